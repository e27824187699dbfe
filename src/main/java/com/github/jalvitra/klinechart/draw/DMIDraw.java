/*
 * Draws the DMI sub-chart: four lines (PDI, MDI, ADX and ADXR) and a one-row legend with no title.
 * Each line and its legend entry share one paint, which has its own color setter, while
 * setLineWidth and setTextSize change all four paints together. The view calls drawTranslated for
 * each adjacent pair of points and scales the pane from getMaxValue and getMinValue across all
 * four values. drawText formats its numbers with the view's formatValue, not with
 * getValueFormatter.
 */
package com.github.jalvitra.klinechart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.jalvitra.klinechart.BaseKLineChartView;
import com.github.jalvitra.klinechart.R;
import com.github.jalvitra.klinechart.base.IChartDraw;
import com.github.jalvitra.klinechart.base.IValueFormatter;
import com.github.jalvitra.klinechart.entity.IDMI;
import com.github.jalvitra.klinechart.formatter.ValueFormatter;
import com.github.jalvitra.klinechart.utils.MathUtils;

public class DMIDraw implements IChartDraw<IDMI> {

    /**
     * Default colors: MA5 for MDI, green for PDI, MA30 for ADX and blue for ADXR.
     */
    private Paint mMDIPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mPDIPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mADXPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mADXRPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DMIDraw(BaseKLineChartView view) {
        Context context = view.getContext();
        mMDIPaint.setColor(ContextCompat.getColor(context, R.color.chart_ma5));
        mPDIPaint.setColor(ContextCompat.getColor(context, R.color.chart_green));
        mADXPaint.setColor(ContextCompat.getColor(context, R.color.chart_ma30));
        mADXRPaint.setColor(ContextCompat.getColor(context, R.color.chart_blue));
    }

    @Override
    public void drawText(@NonNull Canvas canvas, @NonNull BaseKLineChartView view, int position, float x, float y) {
        // Entries run left to right as PDI, MDI, ADX, ADXR. Each x offset is the width of the
        // previous entry, including its trailing space, measured with the paint that drew it.
        IDMI point = (IDMI) view.getItem(position);
        String text1 = "PDI:";
        String text = text1 + view.formatValue(point.getPDI()) + " ";
        canvas.drawText(text, x, y, mPDIPaint);

        x += mPDIPaint.measureText(text);
        text = "MDI:" + view.formatValue(point.getMDI()) + " ";
        canvas.drawText(text, x, y, mMDIPaint);

        x += mMDIPaint.measureText(text);
        text = "ADX:" + view.formatValue(point.getADX()) + " ";
        canvas.drawText(text, x, y, mADXPaint);

        x += mADXPaint.measureText(text);
        text = "ADXR:" + view.formatValue(point.getADXR()) + " ";
        canvas.drawText(text, x, y, mADXRPaint);
    }

    @Override
    public IValueFormatter getValueFormatter() {
        // Returns a new instance on every call.
        return new ValueFormatter();
    }

    public void setADXColor(int color) {
        mADXPaint.setColor(color);
    }

    public void setADXRColor(int color) {
        mADXRPaint.setColor(color);
    }

    public void setLineWidth(float lineWidth) {
        mPDIPaint.setStrokeWidth(lineWidth);
        mMDIPaint.setStrokeWidth(lineWidth);
        mADXPaint.setStrokeWidth(lineWidth);
        mADXRPaint.setStrokeWidth(lineWidth);
    }

    public void setMDIColor(int color) {
        mMDIPaint.setColor(color);
    }

    public void setPDIColor(int color) {
        mPDIPaint.setColor(color);
    }

    public void setTextSize(float textSize) {
        mPDIPaint.setTextSize(textSize);
        mMDIPaint.setTextSize(textSize);
        mADXPaint.setTextSize(textSize);
        mADXRPaint.setTextSize(textSize);
    }

    @Override
    public void drawTranslated(@Nullable IDMI lastPoint, @NonNull IDMI curPoint, float lastX, float curX, @NonNull Canvas canvas, @NonNull BaseKLineChartView view, int position) {

        // Each of the four lines is tested on its own. A series whose previous value is NaN is
        // skipped, while the other series still draw.
        if (!Float.isNaN(lastPoint.getPDI())) {
            view.drawChildLine( canvas, mPDIPaint, lastX, lastPoint.getPDI(), curX, curPoint.getPDI());
        }
        if (!Float.isNaN(lastPoint.getMDI())) {
            view.drawChildLine( canvas, mMDIPaint, lastX, lastPoint.getMDI(), curX, curPoint.getMDI());
        }

        if (!Float.isNaN(lastPoint.getADX())) {
            view.drawChildLine( canvas, mADXPaint, lastX, lastPoint.getADX(), curX, curPoint.getADX());
        }
        if (!Float.isNaN(lastPoint.getADXR())) {
            view.drawChildLine( canvas, mADXRPaint, lastX, lastPoint.getADXR(), curX, curPoint.getADXR());
        }
    }

    @Override
    public float getMaxValue(IDMI point) {
        // The pane's range covers all four lines.
        return MathUtils.max(point.getADX(), point.getADXR(), point.getMDI(), point.getPDI());
    }

    @Override
    public float getMinValue(IDMI point) {
        return MathUtils.min(point.getADX(), point.getADXR(), point.getMDI(), point.getPDI());
    }
}
