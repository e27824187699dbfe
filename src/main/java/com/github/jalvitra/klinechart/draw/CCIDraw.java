/*
 * Draws the CCI sub-chart: a single line through each point's CCI value and a legend reading "CCI
 * CCI:value". All three paints share one color, stroke width and text size, set together by the
 * setters. mCCIPaint draws the line and mCCITxtPaint draws the legend value. Unlike the ATR and
 * DMA drawers, it formats values with its own ValueFormatter instead of the view's. The view
 * scales the pane from getMaxValue and getMinValue, which use only the single CCI value.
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
import com.github.jalvitra.klinechart.entity.ICCI;
import com.github.jalvitra.klinechart.formatter.ValueFormatter;
import com.github.jalvitra.klinechart.utils.MathUtils;

/**
 * 说明：商品路径指标
 */
public class CCIDraw implements IChartDraw<ICCI> {
    private Paint mCCITxtPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mCCISelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mCCIPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Created once for the life of the drawer and returned by every getValueFormatter call.
     */
    private ValueFormatter valueFormatter = new ValueFormatter();

    public CCIDraw(BaseKLineChartView view) {
        Context context = view.getContext();
        mCCIPaint.setColor(ContextCompat.getColor(context, R.color.chart_green));
        mCCISelectPaint.setColor(ContextCompat.getColor(context, R.color.chart_green));
        mCCITxtPaint.setColor(ContextCompat.getColor(context, R.color.chart_green));
    }

    @Override
    public void drawText(Canvas canvas, BaseKLineChartView view, int position, float x, float y) {
        ICCI point = (ICCI) view.getItem(position);
        String text = "CCI  ";
        canvas.drawText(text, x, y, view.getTextPaint());

        String text1 = "CCI:";
        // The value starts just after the "CCI  " title, measured with the view's text paint.
        x += view.getTextPaint().measureText(text);
        text = text1 + getValueFormatter().format(point.getCci());
        canvas.drawText(text, x, y, mCCITxtPaint);
    }

    @Override
    public IValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setCCIColor(int color) {
        mCCIPaint.setColor(color);
        mCCISelectPaint.setColor(color);
        mCCITxtPaint.setColor(color);
    }

    public void setLineWidth(float lineWidth) {
        mCCIPaint.setStrokeWidth(lineWidth);
        mCCISelectPaint.setStrokeWidth(lineWidth);
        mCCITxtPaint.setStrokeWidth(lineWidth);
    }

    public void setTextSize(float textSize) {
        mCCIPaint.setTextSize(textSize);
        mCCISelectPaint.setTextSize(textSize);
        mCCITxtPaint.setTextSize(textSize);
    }

    @Override
    public void drawTranslated(ICCI lastPoint, ICCI curPoint, float lastX, float curX, Canvas canvas, BaseKLineChartView baseKLineChartView, int position) {
        // The segment is skipped when the previous CCI is NaN, so no line runs from an undefined
        // starting value.
        if (!Float.isNaN(lastPoint.getCci())) {
            baseKLineChartView.drawChildLine( canvas, mCCIPaint, lastX, lastPoint.getCci(), curX, curPoint.getCci());
        }
    }

    @Override
    public float getMaxValue(ICCI point) {
        return MathUtils.max(point.getCci());
    }

    @Override
    public float getMinValue(ICCI point) {
        return MathUtils.min(point.getCci());
    }
}
