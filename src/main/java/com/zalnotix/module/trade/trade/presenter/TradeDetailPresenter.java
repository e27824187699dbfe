/*
 * Presents an instrument detail screen: it loads an instrument by symbol and adds or removes that
 * symbol from the user's favourites. Each public method shows the view's loading dialog first, and
 * each shown result path dismisses it again before reporting back through a view callback. A
 * loaded instrument is written into the shared OrderCacheHolder cache, and every cached order of
 * the same symbol is pointed at it. Favourites go to LocalFavourites for guests and, for logged-in
 * users, to the server through MarketApi2, with WatchlistFavourites changed only after the server
 * reports success. View calls are guarded because getMvpView can return null when a response
 * arrives.
 */
package com.zalnotix.module.trade.trade.presenter;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.base.net.exception.ExceptionMessages;
import com.zalnotix.module.trade.trade.model.InstrumentInfo;
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo;

import java.util.List;

import service.registry.ServiceRegistry;

import app.deeplink.LocalFavourites;
import app.deeplink.WatchlistFavourites;

import app.data.RetrofitClient;

import mvp.MvpPresenter;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import app.trade.chart.InstrumentPresenter;

import app.trade.chart2.QuoteRepository;

import app.trade.config.OrderCache;
import app.trade.config.OrderCacheHolder;

import kotlin.jvm.internal.Intrinsics;

import api3.MarketApi2;

import io.reactivex.observers.DisposableObserver;

public class TradeDetailPresenter extends InstrumentPresenter {
    @Override
    public void loadInstrumentInfo(final String symbol) {
        if (getMvpView() != null) {
            getMvpView().showLoadingDialog();
        }
        // The outcome is handled in onNext or onError below; onComplete does nothing.
        QuoteRepository.queryInstruments(symbol)
                .compose(MvpPresenter.<BaseInfo<List<InstrumentInfo>>>rxSchedulerHelper())
                .subscribe(new DisposableObserver<BaseInfo<List<InstrumentInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null) {
                            getMvpView().dismissLoadingDialog();
                            // A null throwable falls back to the literal text ERROR instead of
                            // being passed to ExceptionMessages.
                            getMvpView().showMessage(e != null ? ExceptionMessages.toMessage(e) : "ERROR");
                            getMvpView().onInstrumentLoadFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseInfo<List<InstrumentInfo>> instrumentInfo) {
                        // All handling, including the cache update, sits inside this check, so a
                        // response that arrives with no view leaves OrderCache untouched.
                        if (getMvpView() != null) {
                            getMvpView().dismissLoadingDialog();
                            // A response counts as loaded only when it is successful and carries a
                            // non-empty list; a successful but empty list takes the failure branch
                            // and shows the response message.
                            if (instrumentInfo.isSuccessful() && instrumentInfo.getValue() != null && !instrumentInfo.getValue().isEmpty()) {
                                // Only index 0 is used, so a query that returns several
                                // instruments keeps just the first.
                                InstrumentInfo instrument = instrumentInfo.getValue().get(0);
                                OrderCache orderCache = OrderCacheHolder.orderCache;
                                orderCache.putInstrument(instrument);
                                // Refresh the instrument held by every cached order of the same symbol
                                for (OrderDetailsInfo orderDetailsInfo : orderCache.orders) {
                                    // Intrinsics.areEqual is a null-safe equals, so an order whose
                                    // instrument has a null symbol matches only when the loaded
                                    // symbol is also null.
                                    if (Intrinsics.areEqual(orderDetailsInfo.instrumentInfo.getSymbol(), instrument.getSymbol()))
                                        orderDetailsInfo.instrumentInfo = instrument;
                                }
                                getMvpView().onInstrumentLoaded();
                            } else {
                                getMvpView().showMessage(instrumentInfo.getMessage());
                                getMvpView().onInstrumentLoadFailed();
                            }
                        }
                    }
                });
    }

    @Override
    public void addFavourite(final String symbol) {
        if (getMvpView() != null) {
            getMvpView().showLoadingDialog();
        }
        // Guests keep their favourites locally, logged-in users on the server
        if (!ServiceRegistry.getInstance().userProvider.isLoggedIn()) {
            LocalFavourites localFavourites = LocalFavourites.getInstance();
            // Removing an existing entry before adding leaves a single copy of the symbol even if
            // the collection allows duplicates; the store is saved after each change.
            if (localFavourites.favourites.contains(symbol)) {
                localFavourites.favourites.remove(symbol);
                localFavourites.save();
            }
            localFavourites.favourites.add(symbol);
            localFavourites.save();
            // The guest path finishes within this call, so the dialog closes and onFavouriteAdded
            // fires before the method returns.
            if (getMvpView() != null) {
                getMvpView().dismissLoadingDialog();
                getMvpView().onFavouriteAdded();
            }

        } else {
            MarketApi2 marketApi = RetrofitClient.instance.getService(MarketApi2.class);
            marketApi.addWatchLists(symbol).compose(MvpPresenter.<BaseInfo<String>>rxSchedulerHelper()).subscribe(new Observer<BaseInfo<String>>() {
                @Override
                public void onError(Throwable e) {
                    // A failed request only closes the dialog and shows a message; neither
                    // favourites store is touched.
                    if (getMvpView() != null) {
                        getMvpView().dismissLoadingDialog();
                        getMvpView().showMessage(ExceptionMessages.toMessage(e));
                    }
                }

                @Override
                public void onNext(BaseInfo<String> stringBaseInfo) {
                    if (getMvpView() != null) {
                        getMvpView().dismissLoadingDialog();
                        // An unsuccessful server response closes the dialog but shows nothing and
                        // fires no callback; the local mirror is written only on success.
                        if (stringBaseInfo.isSuccessful()) {
                            WatchlistFavourites watchlistFavourites = WatchlistFavourites.getInstance();
                            // Same remove-then-add step as the guest path, applied to the local
                            // mirror of the server watchlist.
                            if (watchlistFavourites.favourites.contains(symbol)) {
                                watchlistFavourites.favourites.remove(symbol);
                                watchlistFavourites.save();
                            }
                            watchlistFavourites.favourites.add(symbol);
                            watchlistFavourites.save();
                            getMvpView().onFavouriteAdded();
                        }
                    }
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onSubscribe(Disposable d) {

                }
            });
        }
    }

    @Override
    public void removeFavourite(final String symbol) {
        if (getMvpView() != null) {
            getMvpView().showLoadingDialog();
        }
        // Guests remove from local storage directly; unlike addFavourite there is no presence
        // check, and save runs either way.
        if (!ServiceRegistry.getInstance().userProvider.isLoggedIn()) {
            LocalFavourites localFavourites = LocalFavourites.getInstance();
            localFavourites.favourites.remove(symbol);
            localFavourites.save();
            if (getMvpView() != null) {
                getMvpView().dismissLoadingDialog();
                getMvpView().onFavouriteRemoved();
            }
        } else {
            RetrofitClient.instance.getService(MarketApi2.class).removeWatchLists(symbol).compose(MvpPresenter.<BaseInfo<String>>rxSchedulerHelper()).subscribe(new Observer<BaseInfo<String>>() {

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseInfo<String> stringBaseInfo) {
                    if (getMvpView() != null) {
                        getMvpView().dismissLoadingDialog();
                        // As in addFavourite, the watchlist mirror changes only after the server
                        // confirms; an unsuccessful response just closes the dialog.
                        if (stringBaseInfo.isSuccessful()) {
                            WatchlistFavourites watchlistFavourites = WatchlistFavourites.getInstance();
                            watchlistFavourites.favourites.remove(symbol);
                            watchlistFavourites.save();
                            getMvpView().onFavouriteRemoved();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (getMvpView() != null) {
                        getMvpView().dismissLoadingDialog();
                        getMvpView().showMessage(ExceptionMessages.toMessage(e));
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }
}
