package instruments;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.base.net.exception.ExceptionMessages;
import com.zalnotix.module.core.provider.IUserProvider;
import com.zalnotix.module.trade.trade.model.InstrumentMapping;
import com.zalnotix.module.trade.trade.model.TradeSortMixModel;

import api3.MarketApi2;

import app.trade.config.OrderCacheHolder;

import java.util.Iterator;
import java.util.List;

import app.data.RetrofitClient;

import io.reactivex.Observer;

import schedulers.SchedulerProvider;

import service.registry.ServiceRegistry;

import subscriptions.SubscriptionToken;

import uithread.MainThreadScheduler;

/**
 * Loads the instrument list and keeps it in a static field for the rest of the process.
 */
public final class InstrumentRepository {
    public static List<InstrumentMapping> cachedInstruments;

    public interface InstrumentCallback {
        void onInstrumentsLoaded(List<InstrumentMapping> instruments);
        void onLoadFailed();
    }

    /**
     * Lookup order is memory, then a non-empty order cache, then the network. Cache hits call back
     * synchronously on the caller's thread. Calls made before the first load finishes each start
     * their own request.
     */
    public static void getAllInstruments(final InstrumentCallback callback) {
        List<InstrumentMapping> memoryCache = cachedInstruments;
        if (memoryCache != null) {
            callback.onInstrumentsLoaded(memoryCache);
            return;
        }

        List<InstrumentMapping> orderCache = OrderCacheHolder.orderCache.cache;
        // An empty order cache counts as a miss, so the request below still runs.
        if (orderCache != null && orderCache.size() > 0) {
            // Keeps the same list object as the order cache, not a copy.
            cachedInstruments = orderCache;
            callback.onInstrumentsLoaded(orderCache);
            return;
        }

        IUserProvider userProvider = ServiceRegistry.getInstance().userProvider;
        String token = userProvider.getUserToken2();
        String countryCode = userProvider.getCountryCode();
        // guest when no password is set. Otherwise the user info decides between gray and normal.
        String userType = "guest";
        if (userProvider.isPasswordSet()) {
            userType = userProvider.getUserInfo().isGray() ? "gray" : "normal";
        }

        // The request runs on the io scheduler and results come back on the main thread.
        RetrofitClient.instance.getService(MarketApi2.class)
                .getMixedCmsData(token, countryCode, userType)
                .subscribeOn(SchedulerProvider.ioScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(SubscriptionToken d) {}

                    @Override
                    public void onNext(Object o) {
                        BaseInfo value = (BaseInfo) o;
                        // A response without a value is reported as a failure, not as an empty
                        // list.
                        if (value.getValue() != null) {
                            List<InstrumentMapping> instruments = ((TradeSortMixModel) value.getValue()).instruments;
                            // Removal goes through the iterator, because removing from the list
                            // while looping would throw ConcurrentModificationException.
                            Iterator<InstrumentMapping> iterator = instruments.iterator();
                            while (iterator.hasNext()) {
                                InstrumentMapping item = iterator.next();
                                if (OrderCacheHolder.orderCache.isExcluded(item.getSymbol())) {
                                    iterator.remove();
                                }
                            }
                            // Only successful loads are cached. After a failure the field stays
                            // null, so the next call retries.
                            cachedInstruments = instruments;
                            callback.onInstrumentsLoaded(instruments);
                        } else {
                            callback.onLoadFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ExceptionMessages.handle(throwable);
                        callback.onLoadFailed();
                    }

                    @Override
                    public void onComplete() {}
                });
    }
}
