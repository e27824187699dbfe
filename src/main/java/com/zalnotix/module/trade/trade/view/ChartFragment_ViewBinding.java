/*
 * Binds ChartFragment's views in ButterKnife style. The constructor looks up the five fields'
 * views by id in the inflated source and assigns them to the fragment. Two more ids, for the
 * container layouts, are looked up only so that a missing view throws, and their results are
 * discarded. unbind nulls the target first and then the five fields, so a second call throws.
 */
package com.zalnotix.module.trade.trade.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.widgets.MinuteTabView;
import com.zalnotix.module.trade.widgets.chart.MMinuteView;
import com.zalnotix.module.trade.widgets.chart.ZalnoTixChartView;

public class ChartFragment_ViewBinding implements Unbinder {
    public ChartFragment target;

    @UiThread
    public ChartFragment_ViewBinding(ChartFragment target, View source) {
        this.target = target;

        target.verticalTabLayout = Utils.findRequiredViewAsType(source, R.id.veticalTabLayout, "field 'verticalTabLayout'", MinuteTabView.class);
        target.ivChartSetting = Utils.findRequiredViewAsType(source, R.id.ivChartSetting, "field 'ivChartSetting'", ImageView.class);
        target.minuteView = Utils.findRequiredViewAsType(source, R.id.minuteView, "field 'minuteView'", MMinuteView.class);
        target.mChartView = Utils.findRequiredViewAsType(source, R.id.mtcv, "field 'mChartView'", ZalnoTixChartView.class);
        target.ivFullScreen = Utils.findRequiredViewAsType(source, R.id.iv_full_screen, "field 'ivFullScreen'", ImageView.class);

        // The result is discarded; the call only requires the view to be present.
        Utils.findRequiredViewAsType(source, R.id.flChartViewDetails, "field 'flChartViewDetails'", FrameLayout.class);
        Utils.findRequiredViewAsType(source, R.id.llChartContent, "field 'llChartContent'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public final void unbind() {
        ChartFragment target = this.target;
        // Clearing target first makes every later unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.verticalTabLayout = null;
        target.ivChartSetting = null;
        target.minuteView = null;
        target.mChartView = null;
        target.ivFullScreen = null;
    }
}
