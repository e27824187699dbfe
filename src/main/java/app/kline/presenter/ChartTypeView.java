/*
 * View callback that receives the list of chart types once they are loaded.
 */
package app.kline.presenter;

import com.zalnotix.module.trade.market.model.ChartTypeInfo;

import java.util.List;

import mvp.MvpView;

public interface ChartTypeView extends MvpView {
    void onChartTypesLoaded(List<ChartTypeInfo> list);
}
