/*
 * View callbacks for period lists: the loaded periods, an error message, and confirmation that a
 * save succeeded.
 */
package app.kline.presenter;

import com.zalnotix.module.trade.market.model.PeriodListsBean;

import java.util.List;

import mvp.MvpView;

public interface PeriodView extends MvpView {
    void onPeriodsError(String str);

    void onPeriodsLoaded(List<PeriodListsBean> list);

    void onSaveSuccess();
}
