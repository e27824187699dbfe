package trade.order.list;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.trade.trade.model.InstrumentInfo;
import com.zalnotix.module.trade.trade.model.OrderInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.quotation.alert.EventBusOrder;

import app.handlers.StringUtils;

import app.trade.chart2.QuoteRepository;

import app.trade.config.OrderCacheHolder;

import events.EventDispatcher;

import io.reactivex.Observer;

import subscription.SubscriptionHandle;

/**
 * Caches the received instruments, then saves the orders once every related symbol has instrument
 * info.
 */
public final class InstrumentObserver implements Observer {

    public final List orders;

    public InstrumentObserver(List orders) {
        this.orders = orders;
    }

    @Override
    public final void onNext(Object o) {
        BaseInfo baseInfo = (BaseInfo) o;
        // Failed or empty responses are ignored, so the orders are neither saved nor announced.
        if (baseInfo.isSuccessful() && baseInfo.getValue() != null) {
            for (InstrumentInfo instrumentInfo : (List<InstrumentInfo>) baseInfo.getValue()) {
                OrderCacheHolder.orderCache.saveInstrument(instrumentInfo);
            }

            List list = this.orders;
            // A set, so a symbol shared by several orders is checked and queried once.
            HashSet symbols = new HashSet<>();
            for (OrderInfo orderInfo : (List<OrderInfo>) list) {
                symbols.addAll(OrderCacheHolder.orderCache.getRelatedSymbols(orderInfo.getInstrumentSymbol()));
            }

            // 缓存中还没有交易对信息的代码
            ArrayList<String> missingSymbols = new ArrayList<>();
            for (String symbol : (HashSet<String>) symbols) {
                if (OrderCacheHolder.orderCache.instruments.get(symbol) == null) {
                    missingSymbols.add(symbol);
                }
            }

            // Symbols still uncached are fetched in one comma-joined query, and
            // InstrumentSaveObserver then saves the orders.
            if (missingSymbols.size() > 0) {
                QuoteRepository.queryQuotations(StringUtils.joinWithComma(missingSymbols)).subscribe(new InstrumentSaveObserver(list));
            } else {
                // All symbols are cached already, so save and notify at once.
                OrderCacheHolder.orderCache.saveOrders(list);
                EventDispatcher.getDefault().post(new EventBusOrder());
            }
        }

    }

    /**
     * Errors are dropped, and the orders are not saved.
     */
    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(SubscriptionHandle handle) {
    }
}
