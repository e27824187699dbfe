package trade.order.list;

import com.zalnotix.module.base.models.BaseInfo;

import java.util.List;

import app.quotation.alert.EventBusOrder;

import events.EventDispatcher;

import io.reactivex.Observer;

import app.trade.config.OrderCacheHolder;

import subscription.SubscriptionHandle;

/**
 * 查询交易对信息后保存持仓信息
 */
public final class InstrumentSaveObserver implements Observer {

    public final List orders;

    public InstrumentSaveObserver(List orders) {
        this.orders = orders;
    }

    @Override
    public final void onSubscribe(SubscriptionHandle handle) {
    }

    /**
     * The response is not inspected; the orders are saved whatever the query returns.
     */
    @Override
    public final void onNext(Object _baseInfo) {
        BaseInfo baseInfo = (BaseInfo) _baseInfo;
        //保存持仓信息
        OrderCacheHolder.orderCache.saveOrders(orders);
        EventDispatcher.getDefault().post(new EventBusOrder());
    }

    /**
     * Errors also save and notify, so the list still refreshes when some symbols stay uncached.
     */
    @Override
    public final void onError(Throwable e) {
        //保存持仓信息
        OrderCacheHolder.orderCache.saveOrders(orders);
        EventDispatcher.getDefault().post(new EventBusOrder());
    }

    @Override
    public final void onComplete() {
    }
}
