/*
 * Pages through closed orders inside a date range that the view picks. bindDate stores the range
 * as day strings, and moreList then requests the next page for that range from ClosedOrdersPage.
 * moreList reads startTime and endTime, so bindDate must run first with a view attached. The page,
 * size and maxSize fields persist across calls and track how far the paging has got, and a refresh
 * resets them.
 */
package com.zalnotix.module.trade.position.presenter;

import com.github.jalvitra.klinechart.utils.TimeUtils;
import com.zalnotix.module.core.model.BasePageInfo;
import com.zalnotix.module.trade.trade.model.OrderInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.order.presenter.OrderListView;
import app.order.presenter.OrderHistoryPresenter;

import app.data.DataCallback;

import trade.order.list.ClosedOrdersPage;

public class ClosePresenter extends OrderHistoryPresenter {
    /**
     * Formats only the day part; moreList appends the time of day to each end of the range.
     */
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private static final int pageSize = 20;
    private int page = 1;
    /**
     * With maxSize at 1 and size at 0, size < maxSize holds before any page arrives, so the view
     * is told that more orders can be loaded.
     */
    private int maxSize = 1;
    private int size = 0;
    private String startTime, endTime;

    @Override
    public void bindDate(Calendar startCalendar, Calendar endCalendar) {
        if (getMvpView() != null) {
            startTime = sdf.format(startCalendar.getTime());
            endTime = sdf.format(endCalendar.getTime());
            getMvpView().showOrderNotice(startTime, endTime);
        }
    }

    @Override
    public void moreList(final boolean isRefresh) {
        // A refresh restarts at page 1 with nothing counted, so the next success call counts from
        // zero again.
        if (isRefresh && getMvpView() != null) {
            page = 1;
            size = 0;
            getMvpView().showLoading2();
        }
        // The range runs from the first second of the start day to the last second of the end day,
        // and Local2UTC converts both before the request.
        String startDate = startTime + " 00:00:00";
        String endDate = endTime + " 23:59:59";
        int mPage = page;
        new ClosedOrdersPage(mPage, new DataCallback<BasePageInfo<OrderInfo>>(getMvpView()) {
            @Override
            public void complete() {
                super.complete();
                if (getMvpView() != null) {
                    getMvpView().updateButtons(isRefresh, size < maxSize);
                }
            }

            @Override
            public void success(BasePageInfo<OrderInfo> result) {
                if (getMvpView() != null && result.getResultList() != null) {
                    ((OrderListView) getMvpView()).showOrders(result.getResultList());
                    maxSize = result.getTotal();
                    size += result.getResultList().size();
                    // With a total of 45 and pages of 20, size goes 20, 40, 45 and page goes to 2,
                    // then 3, then stays at 3. At that point size equals maxSize and updateButtons
                    // gets false.
                    if (size < maxSize) {
                        page++;
                    }
                }
            }

            @Override
            public void fail(int errCode, String errDesc) {
                if (getMvpView() != null) {
                    getMvpView().showMessage(errDesc);
                }
            }

            @Override
            public void netError(String msg) {
                if (getMvpView() != null) {
                    getMvpView().showMessage(msg);
                }
            }

            @Override
            public void onLoginTimeOut(int type, String msg) {
                if (getMvpView() != null) {
                    getMvpView().showMessage(msg);
                }
            }

            @Override
            public void onFailure(Throwable throwable, boolean netCheck) {
                if (getMvpView() != null) {
                    getMvpView().showMessage(throwable != null ? throwable.getLocalizedMessage() : "ERROR");
                }
            }
        }, TimeUtils.Local2UTC(startDate), TimeUtils.Local2UTC(endDate));
    }
}
