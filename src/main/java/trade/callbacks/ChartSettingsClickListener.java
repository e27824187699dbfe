/*
 * A click handler that opens ChartSettingsActivity from the chart fragment's context via
 * MvpActivity.launchActivity. The same context both builds the explicit intent and launches it,
 * and the intent carries no extras, so nothing about the chart's current state is passed to the
 * settings screen.
 */
package trade.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalnotix.module.base.ui.activity.MvpActivity;
import com.zalnotix.module.trade.market.view.ChartSettingsActivity;
import com.zalnotix.module.trade.trade.view.ChartFragment;

public final class ChartSettingsClickListener implements View.OnClickListener {
    public final ChartFragment chart;

    public ChartSettingsClickListener(ChartFragment chart) {
        this.chart = chart;
    }

    @Override
    public final void onClick(View view) {
        Fragment this$0 = chart;
        int i = ChartFragment.DEFAULT_STATE;
        Context context = this$0.getContext();
        int i2 = ChartSettingsActivity.INITIAL_INDEX;
        MvpActivity.launchActivity(context, new Intent(context, ChartSettingsActivity.class));
    }
}
