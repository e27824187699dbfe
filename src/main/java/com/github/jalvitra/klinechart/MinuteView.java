/*
 * Keeps its own copies of the minute points and trading periods passed to initData, sets a value
 * range centred on the previous close, and draws by mapping each point through getX and getY.
 * Until initData supplies a close, mLastClose stays NaN and onDraw paints nothing. getX places
 * points by trading time elapsed when periods are known, otherwise by index. getY maps values
 * linearly, from mValueMax at the top edge to mValueMin at the bottom.
 */
package com.github.jalvitra.klinechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.jalvitra.klinechart.base.IValueFormatter;
import com.github.jalvitra.klinechart.entity.IMinuteLine;
import com.github.jalvitra.klinechart.formatter.ValueFormatter;
import com.github.jalvitra.klinechart.model.TimeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Time-share chart: one point per minute placed on the trading periods laid end to end across
 * the width, the price line and the average line, and the previous close as a dashed line in
 * the middle with the price range symmetric around it.
 */
public class MinuteView extends View {

    private final List<IMinuteLine> mPoints = new ArrayList<>();
    private final List<TimeInfo> mTimes = new ArrayList<>();
    /**
     * Sum of all period lengths in milliseconds; a period whose end precedes its start adds zero.
     */
    protected long mTotalDuration;
    private float mLastClose = Float.NaN;
    private float mValueMax;
    private float mValueMin;
    private IValueFormatter mValueFormatter = new ValueFormatter();

    private final Paint mPricePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mAvgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mClosePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MinuteView(Context context) {
        this(context, null);
    }

    public MinuteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPricePaint.setColor(Color.BLUE);
        mPricePaint.setStrokeWidth(2);
        mAvgPaint.setColor(Color.rgb(0xF5, 0xA6, 0x23));
        mAvgPaint.setStrokeWidth(2);
        mClosePaint.setColor(Color.GRAY);
        mClosePaint.setStyle(Paint.Style.STROKE);
        mClosePaint.setPathEffect(new DashPathEffect(new float[]{8, 8}, 0));
        mTextPaint.setColor(Color.GRAY);
        mTextPaint.setTextSize(24);
    }

    /**
     * Replaces the points, the trading periods and the previous close, and redraws.
     */
    public void initData(List<? extends IMinuteLine> points, List<TimeInfo> times, float lastClose) {
        // The points are copied into the view's own list, so later changes to the caller's list do
        // not show until initData runs again.
        mPoints.clear();
        if (points != null) {
            mPoints.addAll(points);
        }
        mTimes.clear();
        mTotalDuration = 0;
        if (times != null) {
            mTimes.addAll(times);
            for (TimeInfo time : times) {
                mTotalDuration += Math.max(0, time.endTime - time.startTime);
            }
        }
        mLastClose = lastClose;
        calculateRange();
        invalidate();
    }

    public void setValueFormatter(IValueFormatter valueFormatter) {
        // A null formatter falls back to the default, so the format calls in onDraw always have an
        // object to call.
        mValueFormatter = valueFormatter == null ? new ValueFormatter() : valueFormatter;
        invalidate();
    }

    public IMinuteLine getLast() {
        return mPoints.isEmpty() ? null : mPoints.get(mPoints.size() - 1);
    }

    private void calculateRange() {
        // The half-height of the range is the largest distance of any price, or any positive
        // average price, from the previous close, padded by 10%. With a close of 10 and a farthest
        // price of 10.5, the offset is 0.5, giving a max of 10.55 and a min of 9.45.
        float offset = 0;
        for (IMinuteLine point : mPoints) {
            offset = Math.max(offset, Math.abs(point.getPrice() - mLastClose));
            if (point.getAvgPrice() > 0) {
                offset = Math.max(offset, Math.abs(point.getAvgPrice() - mLastClose));
            }
        }
        if (offset == 0 || Float.isNaN(offset)) {
            offset = Math.abs(mLastClose) * 0.01f;
        }
        // When every point equals the close and the close is zero, the 1% fallback is also zero.
        // An offset of 1 then keeps mValueMax above mValueMin, so getY never divides by zero.
        if (offset == 0 || Float.isNaN(offset)) {
            offset = 1;
        }
        mValueMax = mLastClose + offset * 1.1f;
        mValueMin = mLastClose - offset * 1.1f;
    }

    /**
     * Milliseconds of trading time before the point's date: the periods before its own are
     * counted in full. A date outside every period is placed by the period ending before it.
     */
    private long elapsed(long time) {
        long elapsed = 0;
        // With periods 9:30–11:30 and 13:00–15:00, a point at 13:30 gets 120 + 30 = 150 minutes; a
        // point at 12:00 gets 120.
        for (TimeInfo info : mTimes) {
            if (time >= info.endTime) {
                elapsed += info.endTime - info.startTime;
            } else {
                if (time > info.startTime) {
                    elapsed += time - info.startTime;
                }
                break;
            }
        }
        return elapsed;
    }

    private float getX(IMinuteLine point, int index) {
        float width = getWidth();
        // With a width of 1000, a total of 240 minutes and 150 elapsed, x is 625. Without periods
        // or dates, points are spread by index: five points sit 250 apart, and a single point sits
        // at 0.
        if (mTotalDuration > 0 && point.getDate() != null) {
            return width * elapsed(point.getDate().getTime()) / mTotalDuration;
        }
        return mPoints.size() <= 1 ? 0 : width * index / (mPoints.size() - 1);
    }

    private float getY(float value) {
        // With a max of 10.55, a min of 9.45 and a height of 110, a value of 10 maps to y = 0.55 ×
        // 110 / 1.1 = 55, the middle.
        return (mValueMax - value) * getHeight() / (mValueMax - mValueMin);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (Float.isNaN(mLastClose) || getHeight() == 0) {
            return;
        }
        float closeY = getY(mLastClose);
        canvas.drawLine(0, closeY, getWidth(), closeY, mClosePaint);
        for (int i = 1; i < mPoints.size(); i++) {
            IMinuteLine last = mPoints.get(i - 1);
            IMinuteLine cur = mPoints.get(i);
            float lastX = getX(last, i - 1);
            float curX = getX(cur, i);
            canvas.drawLine(lastX, getY(last.getPrice()), curX, getY(cur.getPrice()), mPricePaint);
            // An average of zero or below counts as absent, as in calculateRange, so a segment is
            // drawn only between two points that both have one.
            if (last.getAvgPrice() > 0 && cur.getAvgPrice() > 0) {
                canvas.drawLine(lastX, getY(last.getAvgPrice()), curX, getY(cur.getAvgPrice()), mAvgPaint);
            }
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // A baseline at -ascent puts the text's top at the view's top; the bottom label is raised
        // by descent to keep descenders inside the view.
        canvas.drawText(mValueFormatter.format(mValueMax), 0, -fm.ascent, mTextPaint);
        canvas.drawText(mValueFormatter.format(mValueMin), 0, getHeight() - fm.descent, mTextPaint);
        // The percent is the range top over the close, for example 10.55 against 10 gives 5.50%.
        // It is right-aligned by subtracting its measured width and is skipped for a zero close.
        if (mLastClose != 0) {
            String percent = String.format(java.util.Locale.US, "%.2f%%", (mValueMax - mLastClose) * 100 / mLastClose);
            canvas.drawText(percent, getWidth() - mTextPaint.measureText(percent), -fm.ascent, mTextPaint);
        }
    }
}
