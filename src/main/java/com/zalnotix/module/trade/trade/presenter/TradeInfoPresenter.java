/*
 * Loads instrument data for a symbol through CacheDataResource and shows the result in the search
 * view. loadData builds the resource with a callback that forwards each outcome to the view, and
 * overrides getRemoteObservable to supply the instrument query for that symbol.
 */
package com.zalnotix.module.trade.trade.presenter;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.trade.trade.model.InstrumentInfo;

import java.util.List;

import app.data.CacheDataResource;
import app.data.DataCallback;

import mvp.MvpPresenter;

import io.reactivex.Observable;

import app.trade.chart.SearchPresenter;

import app.trade.chart2.QuoteRepository;

public class TradeInfoPresenter extends SearchPresenter {
    @Override
    public void loadData(final String symbol) {
        new CacheDataResource<List<InstrumentInfo>>(new DataCallback<List<InstrumentInfo>>() {
            @Override
            public void success(List<InstrumentInfo> data) {
                if (getMvpView() != null) {
                    // Only the first instrument of the delivered list is shown.
                    getMvpView().showInstrument(data.get(0));
                }
            }

            @Override
            public void netError(String error) {
                if (getMvpView() != null) {
                    getMvpView().showMessage(error);
                }
            }

            @Override
            public void fail(int code, String error) {
                if (getMvpView() != null) {
                    getMvpView().showMessage(error);
                }
            }

            @Override
            public void onLoginTimeOut(int code, String result) {
                if (getMvpView() != null) {
                    getMvpView().showMessage(result);
                }
            }

            // Unlike the other failure callbacks, this one takes its text from the throwable's
            // localized message and ignores the netWork flag.
            @Override
            public void onFailure(Throwable e, boolean netWork) {
                if (getMvpView() != null) {
                    getMvpView().showMessage(e.getLocalizedMessage());
                }
            }
        }) {
            @Override
            public Observable<BaseInfo<List<InstrumentInfo>>> getRemoteObservable() {

                // The remote source is the same instrument query the detail presenter uses, passed
                // through the shared rxSchedulerHelper transformer.
                return QuoteRepository.queryInstruments(symbol).compose(MvpPresenter.<BaseInfo<List<InstrumentInfo>>>rxSchedulerHelper());
            }
        };
    }
}
