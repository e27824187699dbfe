/*
 * Draws the DMA sub-chart: two lines, DDD and DDDMA, and a legend that lists both after a "DMA"
 * title. The view calls drawTranslated for each pair of adjacent points and scales the pane from
 * getMaxValue and getMinValue over both series. Values are formatted by the view kept from
 * construction. setAMAColor colors the DDD line and its legend entry, and setDMAColor colors the
 * DDDMA ones.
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
import com.github.jalvitra.klinechart.entity.IDMA;
import com.github.jalvitra.klinechart.utils.MathUtils;

public class DMADraw implements IChartDraw<IDMA> {
    private Paint mDDDMAPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mDDDPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BaseKLineChartView view;

    public DMADraw(BaseKLineChartView view) {
        this.view = view;
        Context context = view.getContext();
        mDDDMAPaint.setColor(ContextCompat.getColor(context, R.color.chart_ma5));
        mDDDPaint.setColor(ContextCompat.getColor(context, R.color.chart_green));
    }

    @Override
    public void drawText(@NonNull Canvas canvas, @NonNull BaseKLineChartView view, int position, float x, float y) {
        String text = "DMA  ";
        canvas.drawText(text, x, y, view.getTextPaint());

        // The title is measured with the view's text paint. After that, each entry is measured
        // with the paint that drew it, and the trailing space keeps entries apart.
        x += view.getTextPaint().measureText(text);
        IDMA point = (IDMA) view.getItem(position);
        String text1 = "DDD:";
        text = text1 + getValueFormatter().format(point.getDDD()) + " ";
        canvas.drawText(text, x, y, mDDDPaint);

        // mDDDPaint's text size comes from setTextSize, so the DDDMA entry's position depends on
        // that setting.
        x += mDDDPaint.measureText(text);
        text = "DDDMA:" + getValueFormatter().format(point.getDDDMA()) + " ";
        canvas.drawText(text, x, y, mDDDMAPaint);
    }



    @Override
    public IValueFormatter getValueFormatter() {
        return view.getValueFormatter();
    }

    public void setAMAColor(int color) {
        mDDDPaint.setColor(color);
    }

    public void setDMAColor(int color) {
        mDDDMAPaint.setColor(color);
    }

    public void setLineWidth(float lineWidth) {
        mDDDPaint.setStrokeWidth(lineWidth);
        mDDDMAPaint.setStrokeWidth(lineWidth);
    }

    public void setTextSize(float textSize) {
        mDDDPaint.setTextSize(textSize);
        mDDDMAPaint.setTextSize(textSize);
    }

    @Override
    public void drawTranslated(@Nullable IDMA lastPoint, @NonNull IDMA curPoint, float lastX, float curX,
                               @NonNull Canvas canvas, @NonNull BaseKLineChartView view, int position) {

        // Each line is drawn only when its previous value is not NaN, so values not yet defined at
        // the start of the data leave no segment.
        if (!Float.isNaN(lastPoint.getDDD())) {
            view.drawChildLine( canvas, mDDDPaint, lastX, lastPoint.getDDD(), curX, curPoint.getDDD());
        }
        if (!Float.isNaN(lastPoint.getDDDMA())) {
            view.drawChildLine( canvas, mDDDMAPaint, lastX, lastPoint.getDDDMA(), curX, curPoint.getDDDMA());
        }
    }

    @Override
    public float getMaxValue(IDMA point) {
        // Both series share one vertical scale.
        return MathUtils.max(point.getDDDMA(), point.getDDD());
    }

    @Override
    public float getMinValue(IDMA point) {
        return MathUtils.min(point.getDDDMA(), point.getDDD());
    }
}
