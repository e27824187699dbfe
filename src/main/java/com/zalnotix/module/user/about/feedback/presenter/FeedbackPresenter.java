/*
 * Posts the user's feedback text to the server and reports the outcome to the attached view.
 * Success calls onFeedbackSent, and each of the four failure callbacks passes a message to
 * showMessage.
 */
package com.zalnotix.module.user.about.feedback.presenter;

import com.zalnotix.module.base.models.BaseInfo;

import feedback.FeedbackPresenter2;

import app.data.RetrofitClient;
import app.data.CacheDataResource;
import app.data.DataCallback;

import api.FeedbackApi;

import io.reactivex.Observable;

import schedulers.SchedulerProvider;

public class FeedbackPresenter extends FeedbackPresenter2 {

    @Override
    public void sendFeedback(String content) {
        FeedbackApi feedbackApi =  RetrofitClient.INSTANCE.getService(FeedbackApi.class);
        // The anonymous CacheDataResource supplies the request through getRemoteObservable and
        // reports to this callback; the instance is not kept.
        new CacheDataResource<String>(new DataCallback<String>() {
            @Override
            public void success(String data) {
                // Every callback checks for an attached view, since the response can arrive after
                // the view is gone.
                if (getMvpView() != null) {
                    getMvpView().onFeedbackSent();
                }
            }

            @Override
            public void fail(int errorCode, String errorMsg) {
                if (getMvpView() != null) {
                    getMvpView().showMessage(errorMsg);
                }
            }

            @Override
            public void onLoginTimeOut(int errorCode, String errorMsg) {
                if (getMvpView() != null){
                    getMvpView().showMessage(errorMsg);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) {
                if (getMvpView() != null) {
                    getMvpView().showMessage(e.getLocalizedMessage());
                }
            }

            @Override
            public void netError(String errStr) {
                if (getMvpView() != null){
                    getMvpView().showMessage(errStr);
                }
            }
        }) {
            @Override
            public Observable<BaseInfo<String>> getRemoteObservable() {
                // subscribeOn puts the post on the IO scheduler. content is sent as given, and
                // FeedbackActivity has already trimmed it.
                return feedbackApi.postFeedback(content)
                        .subscribeOn(SchedulerProvider.IO);
            }
        };
    }

}
