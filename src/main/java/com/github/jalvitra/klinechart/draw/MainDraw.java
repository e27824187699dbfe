/*
 * Draws the main chart one step at a time: for each visible point, drawTranslated paints the
 * current candle, or the close segment from the previous point, then one segment for each shown
 * average of the indicator TabMainView.POSTION picks. getMaxValue and getMinValue give the view
 * the value range of the same indicator, with the same selection of lines the drawing uses.
 * drawText and drawSelector write the legend and the touch box from the same values, through the
 * view's value formatter. Colour and selection lookups go to KLineChartManager on every call, so a
 * change to its factories shows on the next redraw.
 */
package com.github.jalvitra.klinechart.draw;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.jalvitra.klinechart.BaseKLineChartView;
import com.github.jalvitra.klinechart.KLineChartManager;
import com.github.jalvitra.klinechart.base.IChartDraw;
import com.github.jalvitra.klinechart.base.IValueFormatter;
import com.github.jalvitra.klinechart.entity.IKLine;
import com.github.jalvitra.klinechart.interfaces.ColorFactory;
import com.github.jalvitra.klinechart.interfaces.DataFactory;
import com.github.jalvitra.klinechart.interfaces.SelectFactory;
import com.github.jalvitra.klinechart.tab.TabMainView;

/**
 * Main chart: candles (or a close-price line when isLine is set) with the averages chosen in
 * TabMainView: MA (0), EMA (1) or BOLL (2). Line colours come from KLineChartManager's colour
 * factory and the shown MA/EMA lines from its select factory (every line when none is set).
 */
public class MainDraw implements IChartDraw<IKLine> {

    /**
     * Shared by every main chart: true draws the close line instead of candles.
     */
    public static boolean isLine = false;

    /**
     * Zero, the start value, makes the body 80% of view.getPointWidth(); a positive value is used
     * as it is. Either width is then multiplied by the view's scale.
     */
    private float mCandleWidth = 0;
    /**
     * Wick width; zero falls back to 1 before scaling.
     */
    private float mCandleLineWidth = 0;
    private boolean mCandleSolid = true;
    /**
     * Falling candles use this paint and rising ones the green paint below, for both wick and
     * body. drawCandle switches a paint to STROKE only while it draws a hollow body.
     */
    private final Paint mRedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGreenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Draws the close-price line in line mode; setLineWidth sets its width.
     */
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One paint serves every average line; drawAverage resets its colour before each segment.
     */
    private final Paint mAveragePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Legend paint; drawLabel sets its colour for each label.
     */
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectorTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectorBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Used only to reach the value formatter; the drawing methods use the view passed to them.
     */
    private final BaseKLineChartView view;

    /**
     * Default colours stay in place until the setters replace them.
     */
    public MainDraw(BaseKLineChartView view) {
        this.view = view;
        mRedPaint.setColor(Color.RED);
        mGreenPaint.setColor(Color.GREEN);
        mLinePaint.setColor(Color.BLUE);
        mSelectorTextPaint.setColor(Color.WHITE);
        mSelectorBackgroundPaint.setColor(Color.DKGRAY);
    }

    /**
     * Writes the static flag, so every MainDraw instance switches mode, not just this one.
     */
    public void setLine(boolean line) {
        isLine = line;
    }

    public boolean isLine() {
        return isLine;
    }

    /**
     * May return null; each caller then falls back to Color.GRAY.
     */
    private static ColorFactory colors() {
        return KLineChartManager.instantiate().getColorFactory();
    }

    /**
     * Returns null when no select factory is set, which shown() reads as "all lines shown". ema
     * chooses the EMA flags, otherwise the MA flags are used.
     */
    private static boolean[] selection(boolean ema) {
        SelectFactory select = KLineChartManager.instantiate().getSelectFactory();
        if (select == null) {
            return null;
        }
        return ema ? select.getEMaFactory().ema() : select.getMaFactory().ma();
    }

    /**
     * An index past the end of the flags counts as hidden. Example: flags {true,false} give index
     * 0 shown, 1 hidden and 2 hidden; null flags show every index.
     */
    private static boolean shown(boolean[] select, int index) {
        return select == null || (index < select.length && select[index]);
    }

    /**
     * Builds one flag per value, so the range getters get an array as long as the values. Example:
     * 3 values with flags {true} give {true,false,false}.
     */
    private static boolean[] allShown(float[] values, boolean[] select) {
        boolean[] result = new boolean[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = shown(select, i);
        }
        return result;
    }

    /**
     * Wraps the index around the palette. Example: 2 colours and index 3 give palette[1]; a null
     * or empty palette gives gray.
     */
    private static int color(int[] palette, int index) {
        return palette == null || palette.length == 0 ? Color.GRAY : palette[index % palette.length];
    }

    @Override
    public void drawTranslated(@Nullable IKLine lastPoint, @NonNull IKLine curPoint, float lastX, float curX,
                               @NonNull Canvas canvas, @NonNull BaseKLineChartView view, int position) {
        // In line mode the first point draws nothing itself; the segment into each point is drawn
        // when that point is the current one. Candle mode draws the current candle on every call,
        // position 0 included.
        if (isLine) {
            if (lastPoint != null && position > 0) {
                view.drawMainLine(canvas, mLinePaint, lastX, lastPoint.getClosePrice(), curX, curPoint.getClosePrice());
            }
        } else {
            drawCandle(view, canvas, curX, curPoint.getHighPrice(), curPoint.getLowPrice(),
                    curPoint.getOpenPrice(), curPoint.getClosePrice());
        }
        // Averages need a previous point, so the first point returns here after its candle is
        // already drawn.
        if (lastPoint == null || position == 0) {
            return;
        }
        // A value other than 0, 1 or 2 draws no averages.
        switch (TabMainView.POSTION) {
            case 0:
                drawAverages(canvas, view, lastPoint.getMA(), curPoint.getMA(), lastX, curX,
                        selection(false), colors() == null ? null : colors().getMaFactory().ma());
                break;
            case 1:
                drawAverages(canvas, view, lastPoint.getEMA(), curPoint.getEMA(), lastX, curX,
                        selection(true), colors() == null ? null : colors().getEMaFactory().ema());
                break;
            case 2:
                // All three BOLL lines are drawn, with no selection applied; without a colour
                // factory they are gray.
                ColorFactory.BollFactory boll = colors() == null ? null : colors().getBollFactor();
                drawAverage(canvas, view, lastPoint.getUp(), curPoint.getUp(), lastX, curX, boll == null ? Color.GRAY : boll.upper());
                drawAverage(canvas, view, lastPoint.getMb(), curPoint.getMb(), lastX, curX, boll == null ? Color.GRAY : boll.md());
                drawAverage(canvas, view, lastPoint.getDn(), curPoint.getDn(), lastX, curX, boll == null ? Color.GRAY : boll.lower());
                break;
            default:
                break;
        }
    }

    private void drawAverages(Canvas canvas, BaseKLineChartView view, float[] last, float[] cur,
                              float lastX, float curX, boolean[] select, int[] palette) {
        int count = Math.min(last.length, cur.length);
        for (int i = 0; i < count; i++) {
            if (shown(select, i)) {
                drawAverage(canvas, view, last[i], cur[i], lastX, curX, color(palette, i));
            }
        }
    }

    private void drawAverage(Canvas canvas, BaseKLineChartView view, float last, float cur,
                             float lastX, float curX, int color) {
        // A NaN end (a value not computed yet) skips the segment, leaving a gap instead of a line
        // to NaN.
        if (Float.isNaN(last) || Float.isNaN(cur)) {
            return;
        }
        mAveragePaint.setColor(color);
        view.drawMainLine(canvas, mAveragePaint, lastX, last, curX, cur);
    }

    /**
     * A rising (or unchanged) candle is drawn green, a falling one red; the wick spans high to low.
     * A hollow candle draws only the outline of a rising body.
     */
    private void drawCandle(BaseKLineChartView view, Canvas canvas, float x, float high, float low, float open, float close) {
        if (Float.isNaN(open) || Float.isNaN(close)) {
            return;
        }
        // Widths follow the view's scale. Example: point width 10 and scale 1.5 give a body of 10
        // × 0.8 × 1.5 = 12, so half is 6.
        float scale = view.getScakeX();
        float half = (mCandleWidth > 0 ? mCandleWidth : view.getPointWidth() * 0.8f) * scale / 2;
        // Half the wick width. Example: the default 1 at scale 2 gives 1, so the wick spans x−1 to
        // x+1.
        float wick = (mCandleLineWidth > 0 ? mCandleLineWidth : 1) * scale / 2;
        float openY = view.getMainY(open);
        float closeY = view.getMainY(close);
        // An unchanged candle (close == open) counts as rising.
        Paint paint = close >= open ? mGreenPaint : mRedPaint;
        // The wick is drawn first so the body covers its middle. It is skipped when high or low is
        // NaN.
        if (!Float.isNaN(high) && !Float.isNaN(low)) {
            canvas.drawRect(x - wick, view.getMainY(high), x + wick, view.getMainY(low), paint);
        }
        float top = Math.min(openY, closeY);
        // Gives the body a height of at least 1 pixel. Example: openY = closeY = 100 gives top 100
        // and bottom 101, so an unchanged candle still shows.
        float bottom = Math.max(Math.max(openY, closeY), top + 1);
        // Only rising candles can be hollow; the outline is as wide as the wick. The paint goes
        // back to FILL afterwards because the same paint draws the wicks and the following
        // candles.
        if (close >= open && !mCandleSolid) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(wick * 2);
            canvas.drawRect(x - half, top, x + half, bottom, paint);
            paint.setStyle(Paint.Style.FILL);
        } else {
            canvas.drawRect(x - half, top, x + half, bottom, paint);
        }
    }

    /**
     * Legend of the chosen averages for the item at position, e.g. "MA5:1.2345 MA10:1.2340".
     */
    @Override
    public void drawText(@NonNull Canvas canvas, @NonNull BaseKLineChartView view, int position, float x, float y) {
        // The cast needs the view's items to be IKLine.
        IKLine point = (IKLine) view.getItem(position);
        // Supplies the periods used in the labels; with no data factory, labels number the lines
        // from 1.
        DataFactory data = KLineChartManager.instantiate().getDataFactory();
        switch (TabMainView.POSTION) {
            case 0:
                x = drawAverageTexts(canvas, "MA", point.getMA(), data == null ? null : data.getMaFactory().ma(),
                        selection(false), colors() == null ? null : colors().getMaFactory().ma(), x, y);
                break;
            case 1:
                x = drawAverageTexts(canvas, "EMA", point.getEMA(), data == null ? null : data.getEmaFactory().ema(),
                        selection(true), colors() == null ? null : colors().getEMaFactory().ema(), x, y);
                break;
            case 2:
                ColorFactory.BollFactory boll = colors() == null ? null : colors().getBollFactor();
                // drawLabel returns the x after its text, so the three BOLL labels sit side by
                // side.
                x = drawLabel(canvas, "UP:" + format(point.getUp()) + " ", boll == null ? Color.GRAY : boll.upper(), x, y);
                x = drawLabel(canvas, "MB:" + format(point.getMb()) + " ", boll == null ? Color.GRAY : boll.md(), x, y);
                drawLabel(canvas, "DN:" + format(point.getDn()) + " ", boll == null ? Color.GRAY : boll.lower(), x, y);
                break;
            default:
                break;
        }
    }

    /**
     * Hidden or NaN values are skipped and leave no space. A label uses the line's period when one
     * exists, otherwise its 1-based index. Example: periods {5,10} with 3 values give MA5, MA10
     * and MA3.
     */
    private float drawAverageTexts(Canvas canvas, String name, float[] values, int[] periods, boolean[] select,
                                   int[] palette, float x, float y) {
        for (int i = 0; i < values.length; i++) {
            if (!shown(select, i) || Float.isNaN(values[i])) {
                continue;
            }
            String label = name + (periods != null && i < periods.length ? periods[i] : i + 1) + ":";
            x = drawLabel(canvas, label + format(values[i]) + " ", color(palette, i), x, y);
        }
        return x;
    }

    /**
     * Returns the x just past the text, measured with the same paint that drew it.
     */
    private float drawLabel(Canvas canvas, String text, int color, float x, float y) {
        mTextPaint.setColor(color);
        canvas.drawText(text, x, y, mTextPaint);
        return x + mTextPaint.measureText(text);
    }

    /**
     * Uses whatever formatter the view currently holds.
     */
    private String format(float value) {
        return getValueFormatter().format(value);
    }

    /**
     * Box with the selected candle's date and prices, in the top corner away from the finger.
     */
    public void drawSelector(Canvas canvas, BaseKLineChartView view, int position, boolean left) {
        // A null date is shown as an empty first line.
        IKLine point = (IKLine) view.getItem(position);
        String[] lines = {
                point.getDate() == null ? "" : point.getDate(),
                "O:" + format(point.getOpenPrice()),
                "H:" + format(point.getHighPrice()),
                "L:" + format(point.getLowPrice()),
                "C:" + format(point.getClosePrice()),
        };
        Paint.FontMetrics fm = mSelectorTextPaint.getFontMetrics();
        // Example: ascent −30 and descent 10 give a line height of 40 and padding of 10.
        float lineHeight = fm.descent - fm.ascent;
        float padding = lineHeight / 4;
        float width = 0;
        for (String line : lines) {
            width = Math.max(width, mSelectorTextPaint.measureText(line));
        }
        width += padding * 2;
        float height = lineHeight * lines.length + padding * 2;
        // left puts the box at the left edge, otherwise at the right; both sides keep one padding
        // of inset.
        float boxLeft = left ? padding : view.getWidth() - width - padding;
        float boxTop = view.getMainRect().top + padding;
        canvas.drawRect(boxLeft, boxTop, boxLeft + width, boxTop + height, mSelectorBackgroundPaint);
        // Ascent is negative, so subtracting it puts the first line's top at the inner padding.
        float y = boxTop + padding - fm.ascent;
        for (String line : lines) {
            canvas.drawText(line, boxLeft + padding, y, mSelectorTextPaint);
            y += lineHeight;
        }
    }

    /**
     * The default case covers POSTION 0 and any other value, so the range uses MA, matching the
     * lines drawTranslated draws for 0. The MA and EMA ranges get the same shown flags the drawing
     * uses; the BOLL range takes none.
     */
    @Override
    public float getMaxValue(IKLine point) {
        switch (TabMainView.POSTION) {
            case 1:
                return point.getMainEMaMax(allShown(point.getEMA(), selection(true)));
            case 2:
                return point.getMainBollMax();
            default:
                return point.getMainMaMax(allShown(point.getMA(), selection(false)));
        }
    }

    /**
     * Mirrors getMaxValue case by case.
     */
    @Override
    public float getMinValue(IKLine point) {
        switch (TabMainView.POSTION) {
            case 1:
                return point.getMainEMaMin(allShown(point.getEMA(), selection(true)));
            case 2:
                return point.getMainBollMin();
            default:
                return point.getMainMaMin(allShown(point.getMA(), selection(false)));
        }
    }

    @Override
    public IValueFormatter getValueFormatter() {
        return view.getValueFormatter();
    }

    public void setCandleWidth(float candleWidth) {
        mCandleWidth = candleWidth;
    }

    public void setCandleLineWidth(float candleLineWidth) {
        mCandleLineWidth = candleLineWidth;
    }

    /**
     * False draws rising candles hollow.
     */
    public void setCandleSolid(boolean candleSolid) {
        mCandleSolid = candleSolid;
    }

    public void setRedColor(int color) {
        mRedPaint.setColor(color);
    }

    public void setGreenColor(int color) {
        mGreenPaint.setColor(color);
    }

    /**
     * One width serves the close line and every average line.
     */
    public void setLineWidth(float lineWidth) {
        mLinePaint.setStrokeWidth(lineWidth);
        mAveragePaint.setStrokeWidth(lineWidth);
    }

    /**
     * Sets only the legend; the selector box has its own text size.
     */
    public void setTextSize(float textSize) {
        mTextPaint.setTextSize(textSize);
    }

    public void setSelectorTextSize(float textSize) {
        mSelectorTextPaint.setTextSize(textSize);
    }

    public void setSelectorTextColor(int color) {
        mSelectorTextPaint.setColor(color);
    }

    public void setSelectorBackgroundColor(int color) {
        mSelectorBackgroundPaint.setColor(color);
    }
}
