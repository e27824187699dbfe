/*
 * Callback given to IndicatorManager.loadIndicators; it passes the loaded indicator list, with the
 * presenter and Context it was built with, to ChartSettingsPresenter.applyDescriptions.
 */
package com.zalnotix.module.trade.market.presenter;

import android.content.Context;

import com.zalnotix.module.trade.market.model.IndicatorInfo;

import java.util.List;

import chart.indicator.IndicatorManager;

public final class ChartSettingsDataConsumer implements IndicatorManager.Callback {
    public final ChartSettingsPresenter presenter;
    /**
     * Used later to resolve the description string resources.
     */
    public final Context context;

    public ChartSettingsDataConsumer(ChartSettingsPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onResult(List<IndicatorInfo> indicatorList) {
        ChartSettingsPresenter.applyDescriptions(this.presenter, this.context, indicatorList);
    }
}
