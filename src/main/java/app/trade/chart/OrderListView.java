/*
 * View contract for an order list, which is told only when a refresh has finished.
 */
package app.trade.chart;

import mvp.MvpView;

public interface OrderListView extends MvpView {

    void onRefreshFinished();
}
