package app.trade.chart;

import mvp.MvpView;

/**
 * 状态加载，无数据加载，错误
 */
public interface StatusView extends MvpView {

    /**
     * Loading, error and empty states are shown through these calls.
     */
    void showLoading3();

    void hideLoading3();

    void showError();

    void showEmpty();

    /** Results of InstrumentPresenter: the instrument is cached, or its load failed. */
    void onInstrumentLoaded();

    void onInstrumentLoadFailed();

    /** The symbol was added to / removed from the favourites. */
    void onFavouriteAdded();

    void onFavouriteRemoved();
}
