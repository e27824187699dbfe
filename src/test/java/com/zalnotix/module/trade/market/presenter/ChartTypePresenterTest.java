/*
 * Checks ChartTypePresenter.getData with Candlesticks in use. A view that only records what
 * onChartTypesLoaded receives must get one entry per ChartType value, with the checked flag set on
 * Candlesticks and on no other entry.
 */
package com.zalnotix.module.trade.market.presenter;

import static org.junit.Assert.assertEquals;

import com.zalnotix.module.trade.market.model.ChartTypeInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.kline.presenter.ChartTypeView;
import app.trade.chartmodel.ChartType;

/** Chart settings: the chart-type list offers every type and marks the one in use, only that one. */
@RunWith(RobolectricTestRunner.class)
public class ChartTypePresenterTest {

    @Test
    public void marksOnlyTheChartTypeInUse() {
        final List<ChartTypeInfo> shown = new ArrayList<>();
        ChartTypePresenter presenter = new ChartTypePresenter();
        presenter.onAttachMvpView(new ChartTypeView() {
            @Override public void onChartTypesLoaded(List<ChartTypeInfo> list) { shown.addAll(list); }
            @Override public void showMessage(String msg) { }
            @Override public void dismissLoadingDialog() { }
            @Override public void showLoadingDialog() { }
        });

        // shown is read right after this call with no looper idle, so getData must report
        // synchronously.
        presenter.getData(ChartType.Candlesticks);

        assertEquals(ChartType.values().length, shown.size());
        for (ChartTypeInfo info : shown) {
            assertEquals(info.getChartType() == ChartType.Candlesticks, info.getChecked());
        }
    }
}
