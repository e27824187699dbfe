/*
 * View callback that receives the loaded list of indicator settings.
 */
package app.kline.presenter;

import com.zalnotix.module.trade.market.model.IndicatorInfo;

import java.util.List;

import mvp.MvpView;

public interface IndicatorListView extends MvpView {
    void onIndicatorsLoaded(List<IndicatorInfo> list);
}
