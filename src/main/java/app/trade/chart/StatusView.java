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
}
