/*
 * Side-effect step for the instrument-status request in TradeSocketHandler.pushSocketStatus. Each
 * non-null StatusInfo in a successful result is stored by symbol in the shared OrderCache and
 * posted to the EventBus.
 */
package app.trade.config;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.trade.trade.model.StatusInfo;

import java.util.Iterator;
import java.util.List;

import eventbus.EventBus;

import io.reactivex.functions.Consumer;

public final class StatusListConsumer implements Consumer {
    /**
     * Final and true, so the guard in accept depends only on isSuccessful.
     */
    public final boolean enabled = true;

    public StatusListConsumer() {
    }

    @Override
    public final void accept(Object value) {
        BaseInfo baseInfo = (BaseInfo) value;
        if (baseInfo.isSuccessful() && this.enabled) {
            List list = (List) baseInfo.getValue();
            // A failed result, a null value or an empty list leaves the cache untouched. If two
            // entries share a symbol, the later one stays in the map.
            if (list != null && list.size() != 0) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    StatusInfo statusInfo = (StatusInfo) it.next();
                    if (statusInfo != null) {
                        OrderCache orderCache = OrderCacheHolder.orderCache;
                        orderCache.getClass();
                        orderCache.statusBySymbol.put(statusInfo.getSymbol(), statusInfo);
                        EventBus.getDefault().post(statusInfo);
                    }
                }
            }
        }
    }
}
