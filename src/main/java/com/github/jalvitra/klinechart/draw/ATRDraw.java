/*
 * Draws the ATR sub-chart, made of two lines per data point and a one-row legend. The chart view
 * calls drawTranslated for each pair of neighbouring points and uses getMaxValue and getMinValue
 * to scale the pane. drawText writes the title "ATR", then the TR1 and ATR values in their line
 * colors, from left to right. Values are formatted by the view kept from the constructor, while
 * drawing goes through the view passed into each call.
 */
package com.github.jalvitra.klinechart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.github.jalvitra.klinechart.BaseKLineChartView;
import com.github.jalvitra.klinechart.R;
import com.github.jalvitra.klinechart.base.IChartDraw;
import com.github.jalvitra.klinechart.base.IValueFormatter;
import com.github.jalvitra.klinechart.entity.IATR;
import com.github.jalvitra.klinechart.utils.MathUtils;

public class ATRDraw implements IChartDraw<IATR> {

    /**
     * Draws the getAtr2 series, blue by default; mATRPaint draws the getAtr series in green.
     */
    private Paint mATR2Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mATRPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BaseKLineChartView view;

    public ATRDraw(BaseKLineChartView view) {
        this.view = view;
        Context context = view.getContext();
        mATRPaint.setColor(ContextCompat.getColor(context, R.color.chart_green));
        mATR2Paint.setColor(ContextCompat.getColor(context, R.color.chart_blue));
    }

    @Override
    public void drawText(Canvas canvas, BaseKLineChartView view, int position, float x, float y) {
        IATR point = (IATR) view.getItem(position);
        String text = "ATR  ";
        canvas.drawText(text, x, y,  view.getTextPaint());

        String text1 = "TR1:";
        // Each legend entry starts where the previous one ends. Widths are measured with the
        // view's text paint, not with the colored paints that draw the entries.
        x += view.getTextPaint().measureText(text);
        text = text1 + getValueFormatter().format(point.getAtr());
        canvas.drawText(text, x, y, mATRPaint);

        x += view.getTextPaint().measureText(text);
        text = "ATR:" + getValueFormatter().format(point.getAtr2());
        canvas.drawText(text, x, y, mATR2Paint);

    }

    @Override
    public IValueFormatter getValueFormatter() {
        return view.getValueFormatter();
    }

    public void setATR1Color(int color) {
        mATRPaint.setColor(color);
    }

    public void setATR2Color(int color) {
        mATR2Paint.setColor(color);
    }

    public void setLineWidth(float lineWidth) {
        mATRPaint.setStrokeWidth(lineWidth);
        mATR2Paint.setStrokeWidth(lineWidth);
    }

    public void setTextSize(float textSize) {
        mATRPaint.setTextSize(textSize);
        mATR2Paint.setTextSize(textSize);
    }

    @Override
    public void drawTranslated(IATR lastPoint, IATR curPoint, float lastX, float curX, Canvas canvas, BaseKLineChartView view, int position) {
        // A segment is drawn only when the previous point's value is not NaN, so values still
        // undefined at the start of the series leave no line.
        if (!Float.isNaN(lastPoint.getAtr())) {
            view.drawChildLine( canvas, mATRPaint, lastX, lastPoint.getAtr(), curX, curPoint.getAtr());
        }

        if (!Float.isNaN(lastPoint.getAtr2())) {
            view.drawChildLine( canvas, mATR2Paint, lastX, lastPoint.getAtr2(), curX, curPoint.getAtr2());
        }
    }

    @Override
    public float getMaxValue(IATR point) {
        // The pane's range covers both lines.
        return MathUtils.max(point.getAtr(), point.getAtr2());
    }

    @Override
    public float getMinValue(IATR point) {
        return MathUtils.min(point.getAtr(), point.getAtr2());
    }
}
