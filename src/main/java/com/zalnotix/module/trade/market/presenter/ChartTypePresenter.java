/*
 * Builds one ChartTypeInfo for each ChartType value, checks the one equal to the current type, and
 * gives the list to the view if it is attached.
 */
package com.zalnotix.module.trade.market.presenter;

import com.zalnotix.module.trade.market.model.ChartTypeInfo;

import java.util.ArrayList;
import java.util.List;

import app.kline.presenter.PeriodPresenter;
import app.kline.presenter.ChartTypeView;

import app.trade.chartmodel.ChartType;

public class ChartTypePresenter extends PeriodPresenter {

    @Override
    public void getData(ChartType currentChartType) {

        List<ChartTypeInfo> chartTypeInfoList = new ArrayList<>();
        // Entries follow the enum declaration order.
        for (ChartType choiceChartType : ChartType.values()) {
            ChartTypeInfo chartTypeInfo = new ChartTypeInfo(choiceChartType, false);
            chartTypeInfoList.add(chartTypeInfo);
        }

        for (ChartTypeInfo chartTypeInfo : chartTypeInfoList) {
            // A null currentChartType matches nothing, so every entry stays unchecked.
            if (currentChartType == chartTypeInfo.getChartType()) {
                chartTypeInfo.setChecked(true);
            }
        }

        if (getMvpView() != null) {
            ((ChartTypeView) getMvpView()).onChartTypesLoaded(chartTypeInfoList);
        }

    }
}
