/*
 * Presenter for an OrderListView that is bound to one OrderStatus and follows the host's lifecycle
 * through onResume and onStop.
 */
package app.trade.chart;

import app.trade.order.OrderStatus;

import mvp.MvpPresenter;

public abstract class OrderStatusPresenter extends MvpPresenter<OrderListView> {

    public abstract void bindStatus(OrderStatus orderStatus);

    public abstract void onResume();

    public abstract void onStop();
}
