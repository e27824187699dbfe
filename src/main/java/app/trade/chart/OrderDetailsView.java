package app.trade.chart;

import com.zalnotix.module.trade.trade.model.InstrumentInfo;
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo;

import mvp.MvpView;

/**
 * 订单详情视图
 */
public interface OrderDetailsView extends MvpView {

    /**
     * 交易对信息
     */
    void showInstrumentInfo(InstrumentInfo instrumentInfo);

    /**
     * 订单详情信息
     */
    void showOrderDetails(OrderDetailsInfo orderDetails);
}
