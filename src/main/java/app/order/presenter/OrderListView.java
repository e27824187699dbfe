/*
 * Callbacks an order list presenter uses to render orders, toggle the close buttons, show loading
 * and display a notice.
 */
package app.order.presenter;

import com.zalnotix.module.trade.trade.model.OrderInfo;

import java.util.List;

import mvp.MvpView;

public interface OrderListView extends MvpView {
    void showOrders(List<OrderInfo> data);

    void updateButtons(boolean closingAllowed, boolean autoClosingAllowed);

    void showLoading2();

    void showOrderNotice(String noticeText, String symbolText);
}
