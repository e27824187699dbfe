package app.trade.config;

import com.zalnotix.module.trade.trade.model.OrderStatisticsInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Waits for the quotation of an order's symbol that the socket did not carry yet. When it arrives
 * (QuoteRepository caches it), the order is cached and the symbol and the pairs its profit is
 * converted with are added to the socket subscription through SymbolSubscriber.
 */
public final class QuotationLoadObserver implements Observer<Object> {
    public final String symbol;
    public final OrderStatisticsInfo statisticsInfo;
    public final boolean pending;
    public final String quotationSymbols;

    public QuotationLoadObserver(String symbol, OrderStatisticsInfo statisticsInfo, boolean pending, String quotationSymbols) {
        this.symbol = symbol;
        this.statisticsInfo = statisticsInfo;
        this.pending = pending;
        this.quotationSymbols = quotationSymbols == null ? "" : quotationSymbols;
    }

    @Override
    public void onNext(Object value) {
        new SymbolSubscriber(this, OrderCacheHolder.orderCache.getConversionSymbols(symbol)).onNext(value);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
