/*
 * Handles a period's on/off switch in the indicator settings. Each change copies the checked state
 * to the adapter's chartSelected flag, enables or disables the paired NumberView, and stores the
 * choice in the period's tempSelect. The period's committed selection is left untouched.
 */
package chart.indicator.ui;

import android.widget.CompoundButton;

import com.zalnotix.module.trade.market.model.PeriodListsBean;
import com.zalnotix.module.trade.market.view.IndicatorAdapter;
import com.zalnotix.module.trade.widgets.NumberView;

public final class IndicatorSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final PeriodListsBean periodBean;
    public final NumberView numberView;
    public final IndicatorAdapter adapter;

    public IndicatorSwitchListener(IndicatorAdapter adapter, NumberView numberView, PeriodListsBean periodBean) {
        this.adapter = adapter;
        this.numberView = numberView;
        this.periodBean = periodBean;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        adapter.chartSelected = isChecked;

        numberView.setEnabled(isChecked);
        // Only the temp flag is written here. IndicatorManager's reset sets both the temp and
        // committed flags back to their defaults.
        periodBean.tempSelect = isChecked;
    }
}
