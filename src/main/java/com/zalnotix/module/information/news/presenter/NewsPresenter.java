/*
 * Loads a page of news in the device language and hands the list to the attached NewsView. The
 * request runs on SchedulerProvider.io, and its result is observed on the main thread. Errors go
 * to the view's showMessage, and are dropped when no view is attached.
 */
package com.zalnotix.module.information.news.presenter;

import androidx.annotation.NonNull;

import com.zalnotix.module.information.news.model.BaseNewsInfo2;
import com.zalnotix.module.information.news.model.NewsInfo2;

import java.util.List;

import newsapi.NewsApi;

import app.news.presenter.NewsPresenter2;

import app.news.presenter.NewsView;

import app.handlers.LocaleHelper;

import app.data.RetrofitClient;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import schedulers.SchedulerProvider;

import threading.MainThreadScheduler;

public class NewsPresenter extends NewsPresenter2 {

    @Override
    public void loadEconomicNews(int startRow,int pageSize) {
        // Asks for one row more than pageSize, so startRow 0 with pageSize 20 requests 21 rows;
        // the language code is lowercased before sending.
        RetrofitClient.instance.getService(NewsApi.class)
                .getNews(LocaleHelper.getLanguageCode().toLowerCase(), startRow, pageSize + 1)
                .subscribeOn(SchedulerProvider.io)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new Observer<BaseNewsInfo2<List<NewsInfo2>>>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (getMvpView() != null) {
                            getMvpView().showMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(@NonNull BaseNewsInfo2<List<NewsInfo2>> result) {
                        // The cast needs the attached view to implement NewsView; a null value
                        // delivers nothing.
                        if (getMvpView() != null && result.getValue() != null) {
                            ((NewsView) getMvpView()).showNewsList(result.getValue());
                        }
                    }

                    @Override
                    public void onComplete() {}

                    @Override
                    public void onSubscribe(@NonNull Disposable handle) {}
                });
    }
}
