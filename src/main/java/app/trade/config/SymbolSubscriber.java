/*
 * Finishes an order-status update whose symbol was not yet subscribed. Once the quotation load
 * reports success with a value, it turns the QuotationLoadObserver's statistics into an order,
 * stores it in the shared OrderCache and posts an EventBusOrder. It then sends the WebSocket a
 * quotation subscription list extended with each symbol from its set that the old list lacked.
 * Errors, completion and the subscription handle are ignored.
 */
package app.trade.config;

import android.text.TextUtils;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.socket.WebSocketManager2;
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo;

import java.util.HashSet;
import java.util.Iterator;

import app.quotation.alert.EventBusOrder;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import eventbus.EventBus;

public final class SymbolSubscriber implements Observer {
    public final HashSet symbols;
    public final QuotationLoadObserver loadObserver;

    public SymbolSubscriber(QuotationLoadObserver loadObserver, HashSet symbols) {
        this.loadObserver = loadObserver;
        this.symbols = symbols;
    }

    @Override
    public final void onNext(Object value) {
        BaseInfo baseInfo = (BaseInfo) value;
        if (baseInfo.isSuccessful() && baseInfo.getValue() != null) {
            // The pending flag decides how toOrderInfo builds the order. A null result skips the
            // cache update and the event, but not the resubscription below.
            OrderDetailsInfo orderInfo = this.loadObserver.statisticsInfo.toOrderInfo(this.loadObserver.pending);
            if (orderInfo != null) {
                OrderCache orderCache = OrderCacheHolder.orderCache;
                orderCache.getClass();
                // The second argument is false here, while TradeSocketHandler passes true for a
                // symbol that is already subscribed.
                orderCache.upsertOrder(orderInfo, false);
                EventBus.getDefault().post(EventBusOrder.fromStatistics(this.loadObserver.statisticsInfo));
            }
            // Add symbols not yet subscribed to the quotation subscription list
            StringBuilder stringBuilder = new StringBuilder(this.loadObserver.quotationSymbols);
            Iterator it = this.symbols.iterator();
            while (it.hasNext()) {
                String symbol = (String) it.next();
                // Membership is a whole-entry test on the comma-separated list.
                if (!("," + this.loadObserver.quotationSymbols + ",").contains("," + symbol + ",")) {
                    // With quotationSymbols "EURUSD" and the set {EURUSD, XAUUSD}, only XAUUSD is
                    // appended, giving "EURUSD,XAUUSD".
                    stringBuilder.append(",");
                    stringBuilder.append(symbol);
                }
            }
            if (!TextUtils.isEmpty(stringBuilder)) {
                WebSocketManager2.getInstance().sendQuotationMsg(stringBuilder.toString());
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onError(Throwable throwable) {
    }

    @Override
    public final void onComplete() {
    }
}
