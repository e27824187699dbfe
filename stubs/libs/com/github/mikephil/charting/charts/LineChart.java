// Stands in for MPAndroidChart's LineChart: draws its data sets as lines (with optional fill, circles and values), its enabled axes, description and legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;

import chartcomponents.ChartAxis;
import chartdata.LineData;
import chartdata.LineDataSet;

public class LineChart extends View {
    /** When set, the drawing area is the view less the offsets given to setViewPortOffsets (0 until then). */
    public boolean mCustomViewPortEnabled;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final ChartAxis xAxis = new ChartAxis();
    private final ChartAxis axisLeft = new ChartAxis();
    private final ChartAxis axisRight = new ChartAxis();
    private LineData data;
    private boolean touchEnabled = true;
    /**
     * Defaults to true, whereas MPAndroidChart leaves its grid background off until
     * setDrawGridBackground(true).
     */
    private boolean drawGridBackground = true;
    private float offsetLeft;
    private float offsetTop;
    private float offsetRight;
    private float offsetBottom;
    private final RectF content = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public ChartAxis getXAxis() {
        return xAxis;
    }

    public ChartAxis getAxisLeft() {
        return axisLeft;
    }

    public ChartAxis getAxisRight() {
        return axisRight;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** Recomputes the data's bounds and redraws. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    /** Without touch the chart lets touches pass to the views behind it. */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPortEnabled = true;
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
        // Applies the drawing area at once, whereas the library posts this work to run later on
        // the view.
        applyViewPortOffsets();
    }

    /** Sets the drawing area from the view's size and the offsets. */
    public void applyViewPortOffsets() {
        // Without custom offsets each side gets a fixed 15 dp, whereas the library computes
        // offsets from the axis labels and legend and uses 15 dp only as the minimum.
        float inset = mCustomViewPortEnabled ? 0 : 15 * density;
        content.set((mCustomViewPortEnabled ? offsetLeft : inset), (mCustomViewPortEnabled ? offsetTop : inset),
                getWidth() - (mCustomViewPortEnabled ? offsetRight : inset), getHeight() - (mCustomViewPortEnabled ? offsetBottom : inset));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyViewPortOffsets();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Enabled touch gets only View's default handling here, so there is no dragging, zooming
        // or highlighting as with the library's touch listener.
        return touchEnabled && super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        if (data != null) {
            for (int i = 0; i < data.getDataSetCount(); i++) {
                drawDataSet(canvas, data.getDataSetByIndex(i));
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(Color.GRAY);
        if (xAxis.enabled) {
            // The x axis is drawn along the bottom without labels, while the library's x axis
            // defaults to the top and draws labels.
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }
        if (axisLeft.enabled) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
        if (axisRight.enabled) {
            canvas.drawLine(content.right, content.top, content.right, content.bottom, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(10 * density);
        if (description.enabled && description.text != null && !description.text.isEmpty()) {
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.text, getWidth() - 4 * density, getHeight() - 4 * density, paint);
        }
        if (legend.enabled && data != null) {
            float size = 8 * density;
            for (int i = 0; i < data.getDataSetCount(); i++) {
                paint.setColor(data.getDataSetByIndex(i).getColor());
                float left = 4 * density + i * 2 * size;
                // Only a colour square per set is drawn, without the set labels the library's
                // legend writes.
                canvas.drawRect(left, getHeight() - size - 4 * density, left + size, getHeight() - 4 * density, paint);
            }
        }
    }

    private float px(float x) {
        float range = data.getXMax() - data.getXMin();
        return content.left + (range == 0 ? 0.5f : (x - data.getXMin()) / range) * content.width();
    }

    private float py(float y) {
        float range = data.getYMax() - data.getYMin();
        return content.bottom - (range == 0 ? 0.5f : (y - data.getYMin()) / range) * content.height();
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        if (set.values.isEmpty()) {
            return;
        }
        Path line = new Path();
        for (int i = 0; i < set.values.size(); i++) {
            Entry e = set.values.get(i);
            if (i == 0) {
                line.moveTo(px(e.getX()), py(e.getY()));
            } else {
                line.lineTo(px(e.getX()), py(e.getY()));
            }
        }
        if (set.drawFilled) {
            Path fill = new Path(line);
            fill.lineTo(px(set.values.get(set.values.size() - 1).getX()), content.bottom);
            fill.lineTo(px(set.values.get(0).getX()), content.bottom);
            fill.close();
            if (set.fillDrawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                set.fillDrawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                set.fillDrawable.draw(canvas);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                paint.setAlpha(set.fillAlpha);
                canvas.drawPath(fill, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(set.getColor());
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(9 * density);
        for (int i = 0; i < set.values.size(); i++) {
            Entry e = set.values.get(i);
            if (set.drawCircles) {
                paint.setColor(set.circleColors.isEmpty() ? set.getColor() : set.circleColors.get(i % set.circleColors.size()));
                canvas.drawCircle(px(e.getX()), py(e.getY()), set.circleRadius, paint);
                if (set.drawCircleHole) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(px(e.getX()), py(e.getY()), set.circleRadius / 2, paint);
                }
            }
            if (set.drawValues) {
                paint.setColor(set.getColor());
                canvas.drawText(String.valueOf(e.getY()), px(e.getX()), py(e.getY()) - set.circleRadius - 2 * density, paint);
            }
        }
    }
}
