package com.zalnotix.module.trade.widgets.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.jalvitra.klinechart.MinuteView;
import com.github.jalvitra.klinechart.entity.IMinuteLine;
import com.github.jalvitra.klinechart.model.TimeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The instrument page's time-line chart: the page fills in the points, trading periods, their
 * total length and the previous close, then calls refresh to draw them.
 */
public class MMinuteView extends MinuteView {

    public final List<IMinuteLine> points = new ArrayList<>();
    public List<TimeInfo> tradeTimes = new ArrayList<>();
    /** Trading time in milliseconds across the width; 0 leaves the periods' own sum. */
    public int totalDuration;
    private float valueStart = Float.NaN;

    public MMinuteView(Context context) {
        super(context);
    }

    public MMinuteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The previous close: the chart's middle line. */
    public void setValueStart(float valueStart) {
        this.valueStart = valueStart;
    }

    public void refresh() {
        initData(points, tradeTimes, valueStart);
        if (totalDuration > 0) {
            mTotalDuration = totalDuration;
        }
        invalidate();
    }
}
