/*
 * Loads one page of strategies for an instrument type, fills in each entry's daily change and name
 * from a quotation lookup, then hands the page to the view. getList turns the type into a symbol
 * string through a per-presenter cache. It then requests page nextPage + 1 with ten entries on the
 * IO scheduler and observes the result on the scheduler from SchedulerHelper.create(). The
 * subscription is kept in mDisposable, so disposableRequest can cancel the latest request. On
 * success, the page's symbols are joined and passed to loadQuotations, and the merged page reaches
 * renderPage; an unsuccessful response, one without a value, or an error ends in onLoadFinished
 * instead.
 */
package com.zalnotix.module.information.strategy.presenter;

import androidx.annotation.NonNull;

import com.zalnotix.module.base.net.exception.ExceptionMessages;
import com.zalnotix.module.core.model.CallBack;
import com.zalnotix.module.core.model.SimpleQuotationInfo;
import com.zalnotix.module.information.strategy.model.BaseStrategyInfo;
import com.zalnotix.module.information.strategy.model.BaseStrategyPageInfo;
import com.zalnotix.module.information.strategy.model.StrategyModel2;

import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;

import app.data.RetrofitClient;

import io.reactivex.SingleObserver;

import io.reactivex.internal.operators.single.SingleObserveOn;

import schedulers.SchedulerHelper;

import service.registry.ServiceRegistry;

import strategy.StrategyApi;

import strategy2.StrategyListPresenter;

import schedulers.SchedulerProvider;

import app.handlers.LocaleHelper;
import app.handlers.ToastHelper;

public class StrategyPresenter extends StrategyListPresenter {
    /**
     * Maps a type code to its formatted symbol string. getSymbolsByType fills it lazily, and it
     * lives as long as the presenter, since nothing shown clears it.
     */
    private final HashMap<String, String> typeSymbolsMap = new HashMap<>();

    /**
     * Holds only the most recent subscription; onSubscribe replaces it on each getList call, so
     * earlier requests are no longer reachable from here.
     */
    private Disposable mDisposable;

    /**
     * Returns the cached symbols for a type and asks formatSymbol on peldaVik only when the entry
     * is missing or empty. An empty result is stored but fetched again on the next call, because
     * the empty check runs again.
     */
    private String getSymbolsByType(String type) {
        String symbols = typeSymbolsMap.get(type);
        if (symbols == null || symbols.isEmpty()) {
            symbols = ServiceRegistry.getInstance().peldaVik.formatSymbol(type);
            typeSymbolsMap.put(type, symbols);
        }
        return typeSymbolsMap.get(type);
    }

    /**
     * Cancels the latest request if it is still running; it does nothing when no request was made
     * or the last one already finished.
     */
    public void disposableRequest() {
        if (mDisposable !=null && !mDisposable.isDisposed()){
            mDisposable.dispose();
        }
    }

    /**
     * The view's page counter starts at zero while the request's page starts at one, so page 0
     * asks for page 1. The page size is fixed at 10, and the language code is lowercased before it
     * is sent.
     */
    @Override
    public void getList(int nextPage, String typeCode) {
        String symbols = getSymbolsByType(typeCode);
        new SingleObserveOn<>(RetrofitClient
                .instance
                .getService(StrategyApi.class)
                .fetchStrategies(LocaleHelper.getLanguageCode().toLowerCase(), symbols, 10, nextPage + 1)
                .subscribeOn(SchedulerProvider.IO), SchedulerHelper.create())
                .subscribe(new SingleObserver<BaseStrategyInfo<BaseStrategyPageInfo<StrategyModel2>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so disposableRequest can cancel this request.
                        mDisposable = d;
                    }

                    @Override
                    public void onSuccess(@NonNull BaseStrategyInfo<BaseStrategyPageInfo<StrategyModel2>> response) {
                        // The view may have detached while the request ran; in that case the
                        // response is dropped and nothing calls back.
                        if (getMvpView() != null) {
                            if (response.isSuccessful() && response.getValue() != null) {
                                // Joins the symbols in list order with commas, so A, B, C becomes
                                // "A,B,C"; an empty list gives an empty string.
                                StringBuilder builder = new StringBuilder();
                                for (int i = 0; i < response.getValue().getList().size(); i++) {
                                    StrategyModel2 model2 = response.getValue().getList().get(i);
                                    if (i != 0) {
                                        builder.append(",");
                                    }
                                    builder.append(model2.getSymbol());
                                }

                                // The page is rendered only after the quotation lookup completes,
                                // so the view waits on both calls.
                                ServiceRegistry.getInstance().peldaVik.loadQuotations(builder.toString(), new CallBack<List<SimpleQuotationInfo>>() {
                                    @Override
                                    public void complete(List<SimpleQuotationInfo> result) {
                                        // For each strategy, copies the daily change value, the
                                        // percentage and the name from the first quotation with
                                        // the same symbol. Strategies with no match keep their
                                        // current fields.
                                        List<StrategyModel2> list = response.getValue().getList();
                                        for (StrategyModel2 model2 : list) {
                                            for (SimpleQuotationInfo model : result) {
                                                if (model2.getSymbol().equals(model.getSymbol())) {
                                                    model2.setDailyChangeInValue(model.getDailyChangeInValue());
                                                    model2.setDailyChangeInPercentage(model.getDailyChangeInPercentage());
                                                    model2.setSymbolName(model.getName());
                                                    break;
                                                }
                                            }
                                        }
                                        response.getValue().setList(list);
                                        // Checked again because the view can detach while
                                        // quotations are loading.
                                        if (getMvpView() != null) {
                                            getMvpView().renderPage(response.getValue());
                                        }
                                    }
                                });
                            } else {
                                // An unsuccessful response, or one with no value, ends loading
                                // without rendering anything.
                                getMvpView().onLoadFinished();
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The toast is shown even when the view is gone; only the view call is
                        // guarded.
                        ToastHelper.showToast(ExceptionMessages.getMessage(e));
                        if (getMvpView() != null) {
                            getMvpView().onLoadFinished();
                        }
                    }
                });

    }
}
