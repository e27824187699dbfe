/*
 * Abstract presenter for the order history list, taking a paging flag and a start and end date
 * filter.
 */
package app.order.presenter;

import java.util.Calendar;

import mvp.MvpPresenter;

public abstract class OrderHistoryPresenter extends MvpPresenter<OrderListView> {

    public abstract void moreList(boolean isMore);

    public abstract void bindDate(Calendar startTime, Calendar endTime);
}
