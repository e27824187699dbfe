/*
 * Implements the trade module's provider, routed at /trade/provider. Most methods build an RxJava
 * chain that runs a Retrofit or user-provider call on the io scheduler and hands the outcome to a
 * caller's callback on the main thread. Most observers turn stream errors into a failed BaseInfo
 * or an empty list for the callback, so exceptions do not reach callers. Several methods read or
 * reset the shared OrderCache held by OrderCacheHolder, and clearTradeCache ends by calling
 * queryTradeStatus after wiping it.
 */
package peldavik;

import android.content.Context;

import androidx.room.ssWssssw_2;
import androidx.room.ssWsssswsW_2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.base.net.exception.ExceptionMessages;
import com.zalnotix.module.core.model.BalanceInfo;
import com.zalnotix.module.core.model.CallBack;
import com.zalnotix.module.core.model.ConfigInfo;
import com.zalnotix.module.core.model.DepositLimitInfo;
import com.zalnotix.module.core.model.SimpleQuotationInfo;
import com.zalnotix.module.core.model.WithdrawLimitInfo;
import com.zalnotix.module.core.provider.IPeldaVik;
import com.zalnotix.module.core.provider.IUserProvider;
import com.zalnotix.module.core.web.WebPageCallback;
import com.zalnotix.module.trade.market.model.QuotationInfo;
import com.zalnotix.module.trade.trade.model.InstrumentMapping;
import com.zalnotix.module.trade.trade.model.MixOrder;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import io.reactivex.disposables.Disposable;

import app.deeplink.LocalFavourites;
import data.QuoteSubscription;
import app.deeplink.WatchlistFavourites;

import app.flow.KycCallback;

import app.fund.api.FundApi;

import mainthread.MainScheduler;

import api3.MarketApi2;

import app.data.RetrofitClient;

import app.trade.order.OrderStatus;

import io.reactivex.Observable;
import io.reactivex.Observer;

import service.registry.ServiceRegistry;

import schedulers.SchedulerProvider;

import app.config.ConfigRepository;

import io.reactivex.observers.DisposableObserver;

import tasks.ListTask;
import app.trade.click.BoundCallbacks;

import text.PlaceholderReplacer;

import tradedata.ExecutorHolder;
import app.trade.config.OrderCache;
import app.trade.config.OrderCacheHolder;
import app.trade.config.ThrowableToBaseInfoMapper;
import app.trade.config.TradeSocketHandler;

@Route(name = "trade", path = "/trade/provider")
public final class PeldaVik implements IPeldaVik {
    /**
     * init keeps no state, so no other method here depends on it having run.
     */
    @Override
    public final void init(Context context) {
    }

    /**
     * flatMap starts the upload only after the fetch has emitted, so onNext below sees only the
     * upload response, never the fetched list.
     */
    @Override
    public final void refreshTradeData() {
        // Fetches the server watchlist and uploads only the local favourites it lacks. After a
        // successful upload the local favourites are dropped from memory and storage.
        RetrofitClient.instance.getService(MarketApi2.class)
                .getWatchLists()
                .subscribeOn(SchedulerProvider.io)
                .flatMap(new FavouriteFilterFunction())
                .observeOn(MainScheduler.mainThread())
                .subscribe(new Observer<BaseInfo>() {
                    @Override
                    public final void onSubscribe(Disposable d) {
                    }

                    @Override
                    public final void onNext(BaseInfo baseInfo) {
                        // A failed upload response also leaves local favourites untouched, so the
                        // next refresh sends them again.
                        if (!baseInfo.isSuccessful()) {
                            return;
                        }
                        String obj = (String) baseInfo.getValue();
                        // Local favourites are cleared only once the upload succeeded.
                        LocalFavourites.getInstance().favourites.clear();
                        Hawk.delete("LOCAL_FAVOURITES");
                    }

                    @Override
                    public final void onError(Throwable e) {
                        e.getMessage();
                        // Local favourites are kept for a later attempt.
                    }

                    @Override
                    public final void onComplete() {
                    }
                });
    }

    @Override
    public final void loadDepositLimit(final CallBack<BaseInfo<DepositLimitInfo>> callBack) {
        // On success the callback gets a fresh BaseInfo marked successful that holds the limit. On
        // a failed or empty response it gets the value, successful false and the server errCode.
        // On a stream error it gets a BaseInfo whose message comes from ExceptionMessages.
        RetrofitClient.instance.getService(FundApi.class)
                .checkDeposit()
                .subscribeOn(SchedulerProvider.io)
                .observeOn(MainScheduler.mainThread())
                .subscribe(new Observer<BaseInfo<DepositLimitInfo>>() {
                    @Override
                    public final void onSubscribe(Disposable d) {

                    }

                    @Override
                    public final void onNext(BaseInfo<DepositLimitInfo> info) {
                        BaseInfo data = new BaseInfo();
                        data.setValue(info.getValue());
                        // A successful response with a null value is treated as a failure and
                        // passes the server's errCode on.
                        if (info.isSuccessful() && info.getValue() != null) {
                            data.setSuccessful(true);
                            callBack.complete(data);
                        } else if (callBack != null) {
                            data.setSuccessful(false);
                            data.setErrCode(info.getErrCode());
                            callBack.complete(data);
                        }
                    }

                    @Override
                    public final void onError(Throwable e) {
                        if (callBack != null) {
                            BaseInfo info = ssWssssw_2.ssssWssssssw(false);
                            info.setMessage(ExceptionMessages.toMessage(e));
                            callBack.complete(info);
                        }
                    }

                    @Override
                    public final void onComplete() {

                    }
                });
    }

    @Override
    public final void loadWithdrawLimit(final CallBack<BaseInfo<WithdrawLimitInfo>> callBack) {
        // Uses the same result mapping as loadDepositLimit, applied to the checkWithdraw response.
        RetrofitClient.instance.getService(FundApi.class)
                .checkWithdraw()
                .subscribeOn(SchedulerProvider.io)
                .observeOn(MainScheduler.mainThread())
                .subscribe(new Observer<BaseInfo<WithdrawLimitInfo>>() {
                    @Override
                    public final void onSubscribe(Disposable d) {
                    }

                    @Override
                    public final void onNext(BaseInfo<WithdrawLimitInfo> info) {
                        BaseInfo data = new BaseInfo();
                        data.setValue(info.getValue());
                        if (info.isSuccessful() && info.getValue() != null) {
                            data.setSuccessful(true);
                            callBack.complete(data);
                        } else if (callBack != null) {
                            data.setSuccessful(false);
                            data.setErrCode(info.getErrCode());
                            callBack.complete(data);
                        }
                    }

                    @Override
                    public final void onError(Throwable e) {
                        if (callBack != null) {
                            BaseInfo info = ssWssssw_2.ssssWssssssw(false);
                            info.setMessage(ExceptionMessages.toMessage(e));
                            callBack.complete(info);
                        }
                    }

                    @Override
                    public final void onComplete() {
                    }
                });
    }

    @Override
    public final void handleOrder(final KycCallback callBack) {
        // Fetches the user's verification status and lets CallBackObserver report it. The
        // KycCallback learns only whether it succeeded, not the status value.
        ServiceRegistry.getInstance().userProvider
                .fetchVerificationStatus()
                .subscribeOn(SchedulerProvider.io)
                .observeOn(MainScheduler.mainThread())
                .subscribe(new CallBackObserver(callBack));
    }

    @Override
    public final void loadQuotations(String str, final CallBack<List<SimpleQuotationInfo>> callBack) {
        // The callback always receives a list: mapped quotations on success, or an empty list on a
        // failed response or a stream error. Callers therefore cannot tell a failure apart from no
        // data.
        RetrofitClient.instance.getService(MarketApi2.class)
                .getQuotations(str)
                .subscribeOn(SchedulerProvider.io)
                .observeOn(MainScheduler.mainThread())
                .subscribe(new DisposableObserver<BaseInfo<List<QuotationInfo>>>() {
                    @Override
                    public final void onComplete() {
                    }

                    @Override
                    public final void onError(@NonNull Throwable e) {
                        callBack.complete(new ArrayList<>());
                    }

                    @Override
                    public final void onNext(@NonNull BaseInfo<List<QuotationInfo>> info) {
                        if (info.isSuccessful()) {
                            List<QuotationInfo> quotations = info.getValue();
                            ArrayList<SimpleQuotationInfo> arrayList = new ArrayList<>();
                            // Each QuotationInfo becomes one SimpleQuotationInfo in input order;
                            // for example, three quotations give a three-element list.
                            for (QuotationInfo quotationInfo : quotations) {
                                SimpleQuotationInfo simpleQuotationInfo = new SimpleQuotationInfo();
                                simpleQuotationInfo.setSymbol(quotationInfo.getSymbol());
                                simpleQuotationInfo.setName(quotationInfo.getSymbol());
                                simpleQuotationInfo.setType(quotationInfo.getType());
                                simpleQuotationInfo.setSellPrice(quotationInfo.getSellPrice());
                                simpleQuotationInfo.setBuyPrice(quotationInfo.getBuyPrice());
                                simpleQuotationInfo.setSellPrice(quotationInfo.getSellPrice());
                                simpleQuotationInfo.setDailyChangeInPercentage(quotationInfo.getDailyChangeInPercentage());
                                simpleQuotationInfo.setDailyChangeInValue(quotationInfo.getDailyChangeInValue());
                                arrayList.add(simpleQuotationInfo);
                            }
                            callBack.complete(arrayList);
                        } else {
                            callBack.complete(new ArrayList<>());
                        }
                    }
                });
    }

    @Override
    public final void setSubscribedSymbols(List<String> symbols) {
        // The subscription change runs on QuoteSubscription's own executor, so this returns before
        // subscribe has run.
        QuoteSubscription quotes = QuoteSubscription.getInstance();
        quotes.getExecutor().execute(() -> quotes.subscribe(symbols));
    }

    @Override
    public final void openTradePage(Context activity, String symbolCode, WebPageCallback callBack) {
        // Looks the symbol up through getQuotations; TradeDetailsObserver decides whether the
        // details screen opens and whether the callback hears back.
        RetrofitClient.instance.getService(MarketApi2.class)
                .getQuotations(symbolCode)
                .subscribeOn(SchedulerProvider.io)
                .observeOn(MainScheduler.mainThread())
                .subscribe(new TradeDetailsObserver(activity, callBack));
    }

    /** Returns the comma-separated symbols of all instruments of the given type. */
    @Override
    public final String formatSymbol(String type) {
        OrderCache orderCache = OrderCacheHolder.orderCache;
        StringBuilder builder = new StringBuilder();
        // Symbols come out in the order of the cached instrumentMappings list;
        // PlaceholderReplacer.matches decides which mappings belong to the type.
        for (InstrumentMapping mapping : orderCache.instrumentMappings) {
            if (PlaceholderReplacer.matches(mapping.getType(), type)) {
                builder.append(mapping.getSymbol());
                builder.append(",");
            }
        }
        // Drops the trailing comma: symbols A and B build "A,B," and come out as "A,B". With no
        // match the result is the empty string.
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    @Override
    public final void updateFavorites(ArrayList arrayList) {
        // If ExecutorHolder has no executor, the update is dropped without notice. Otherwise a
        // ListTask over the list runs on that executor after this method returns.
        Executor executor = ExecutorHolder.instance.executor;
        if (executor != null) {
            executor.execute(new ListTask(arrayList, 1));
        }
    }

    @Override
    public final void queryTradeStatus(final CallBack<BaseInfo<Boolean>> callBack) {
        // Creates the shared TradeSocketHandler on first use. The second null check inside the
        // class lock keeps two threads that both saw null from each creating one.
        if (TradeSocketHandler.instance == null) {
            synchronized (TradeSocketHandler.class) {
                if (TradeSocketHandler.instance == null) {
                    TradeSocketHandler.instance = new TradeSocketHandler();
                }
            }
        }
        TradeSocketHandler loader = TradeSocketHandler.instance;
        Observable orders;
        if (!ServiceRegistry.getInstance().userProvider.isLoggedIn()) {
            // Guests get an empty order set instead of a server request
            BaseInfo info = ssWssssw_2.ssssWssssssw(true);
            info.setValue(new MixOrder());
            // Observable.just emits the guest result at once, so zip waits only on the other three
            // sources.
            orders = Observable.just(info);
        } else {
            // Executed and pending orders are requested together as "EXECUTED,PENDING".
            // onErrorReturn turns a failure into a BaseInfo so that this source does not end the
            // zip with an error.
            orders = RetrofitClient.instance.getService(MarketApi2.class)
                    .getMixedInstrumentData(OrderStatus.EXECUTED.name() + "," + OrderStatus.PENDING.name())
                    .subscribeOn(SchedulerProvider.io)
                    .onErrorReturn(new ThrowableToBaseInfoMapper());
        }
        IUserProvider userProvider = ServiceRegistry.getInstance().userProvider;
        String userId = userProvider.getUserToken2();
        String accountId = userProvider.getCountryCode();
        // userType is "guest" when logged out; otherwise it is "gray" or "normal" according to the
        // user info's isGray flag.
        String userType = userProvider.isLoggedIn() ? userProvider.getUserInfo().isGray() ? "gray" : "normal" : "guest";
        // zip emits only once all four sources have produced an item. BoundCallbacks.mergeResults receives
        // them in this order.
        Observable.zip(orders,
                RetrofitClient.instance.getService(MarketApi2.class)
                        .getMixedCmsData(userId, accountId, userType)
                        .subscribeOn(SchedulerProvider.io)
                        .onErrorReturn(new ThrowableToBaseInfoMapper())
                        .doOnNext(new android.support.v4.media.sssWsssssWw_2()),
                ConfigRepository.fetchSwitchConfig(),
                TradeSocketHandler.fetchAccountInfo(),
                new BoundCallbacks(loader))
                .doOnSubscribe(new ssWsssswsW_2(2))
                .compose(new android.support.v4.media.ssssWssssssw())
                .observeOn(MainScheduler.mainThread())
                .subscribe(new DisposableObserver<BaseInfo>() {
                    // Errors that still reach here, for example from the config or account
                    // sources, which get no onErrorReturn in this chain, are reported with errCode
                    // 404 and a readable message.
                    @Override
                    public final void onError(Throwable e) {
                        BaseInfo info = new BaseInfo<>();
                        info.setErrCode(404);
                        info.setMessage(ExceptionMessages.toMessage(e));
                        callBack.complete(info);
                    }

                    @Override
                    public final void onNext(BaseInfo info) {
                        // The BaseInfo merged by BoundCallbacks is passed on unchanged.
                        callBack.complete(info);
                    }

                    @Override
                    public final void onComplete() {
                    }
                });
    }

    @Override
    public final BalanceInfo getBalanceInfo() {
        // Returns the cached field itself, so the value is only as current as the last update to
        // OrderCache.
        return OrderCacheHolder.orderCache.balance;
    }

    @Override
    public final List<ConfigInfo.InstrumentKeyPair> getInstrumentKeyPairs() {
        return OrderCacheHolder.orderCache.keyPairs;
    }

    @Override
    public final void clearTradeCache() {
        // Watchlist favourites are cleared both in memory and under the WATCHLIST_FAVOURITES key
        // before the order cache is reset.
        WatchlistFavourites.getInstance().favourites.clear();
        Hawk.delete("WATCHLIST_FAVOURITES");
        OrderCache orderCache = OrderCacheHolder.orderCache;
        // orders and executedOrderCount are reset together so that the count matches the empty list.
        orderCache.orders.clear();
        orderCache.executedOrderCount = 0;
        // Reloads trade status after the wipe with a callback that ignores the result, so nothing
        // waits on the reload.
        queryTradeStatus(new CallBack<BaseInfo<Boolean>>() {
            @Override
            public final void complete(BaseInfo<Boolean> booleanBaseInfo) {
            }
        });
    }
}
