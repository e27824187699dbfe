/*
 * Loads one news article by id and passes it to the attached view. The request runs on
 * SchedulerProvider.io, and results arrive on the main thread. The Disposable is not stored, so
 * this presenter never cancels the call.
 */
package com.zalnotix.module.information.news.presenter;

import androidx.annotation.NonNull;

import com.zalnotix.module.information.news.model.BaseNewsInfo2;
import com.zalnotix.module.information.news.model.NewsDetailsModel;

import newsapi.NewsApi;

import app.news.presenter.NewsDetailsPresenter2;

import app.handlers.ToastHelper;

import threading.MainThreadScheduler;

import io.reactivex.Observer;

import schedulers.SchedulerProvider;

import io.reactivex.disposables.Disposable;

import app.data.RetrofitClient;

public class NewsDetailsPresenter extends NewsDetailsPresenter2 {

    @Override
    public void loadData(long id) {
        RetrofitClient.instance.getService(NewsApi.class).getNewsDetail(id)
                .subscribeOn(SchedulerProvider.io)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new Observer<BaseNewsInfo2<NewsDetailsModel>>(){

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors show as a toast whether or not a view is still attached.
                        ToastHelper.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(@NonNull BaseNewsInfo2<NewsDetailsModel> result) {
                        // Skips delivery when the view has detached or the response carries no
                        // value, so a null never reaches onNewsDetails.
                        if (getMvpView() != null && result.getValue() != null) {
                            getMvpView().onNewsDetails(result.getValue());
                        }
                    }

                    @Override
                    public void onComplete() {}

                    @Override
                    public void onSubscribe(@NonNull Disposable handle) {}
                });
    }
}
