package com.github.jalvitra.klinechart.base;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.jalvitra.klinechart.BaseKLineChartView;

/**
 * One layer of the chart (the main candles or a sub-chart indicator). The view asks it for the
 * value range of each visible point, lets it draw the segment between neighbouring points, and
 * lets it write its legend.
 */
public interface IChartDraw<T> {

    /**
     * Draws the part between lastPoint (at lastX) and curPoint (at curX); the canvas is already
     * translated by the view's scroll offset.
     */
    void drawTranslated(@Nullable T lastPoint, @NonNull T curPoint, float lastX, float curX,
                        @NonNull Canvas canvas, @NonNull BaseKLineChartView view, int position);

    /**
     * Writes the legend for the item at position, starting at x on baseline y.
     */
    void drawText(@NonNull Canvas canvas, @NonNull BaseKLineChartView view, int position, float x, float y);

    float getMaxValue(T point);

    float getMinValue(T point);

    IValueFormatter getValueFormatter();
}
