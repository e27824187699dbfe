/*
 * Fetches one notification's detail and marks a notification as read through the NoticeApi
 * service, then reports each outcome to the attached view. Each method builds an anonymous
 * CacheDataResource: its getRemoteObservable supplies the API call, and a DataCallback routes the
 * result. Every callback checks getMvpView for null before use, so a view that has detached while
 * a request was in flight is skipped. loadDetail shows the loading state first and turns all four
 * failure kinds into showError. sendHasRead shows no loading state and passes failure text to
 * showMessage instead.
 */
package com.zalnotix.module.user.message.notifications.presenter;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.user.message.notifications.model.NotifyDetailModel;

import app.notice.api.NoticeApi;

import notifications.NotificationPresenterBase;

import response.EmptyResponse;

import data.ApiClient;
import app.data.CacheDataResource;
import app.data.DataCallback;

import io.reactivex.Observable;

public class NotificationDetailsPresenter extends NotificationPresenterBase {
    @Override
    public void loadDetail(String str) {
        getMvpView().showLoading();
        // The service is fetched once and kept final so the anonymous getRemoteObservable below
        // can capture it.
        final NoticeApi apiNotification = ApiClient.INSTANCE.getService(NoticeApi.class);
        new CacheDataResource<NotifyDetailModel>(new DataCallback<NotifyDetailModel>() {
            @Override
            public void onFailure(Throwable th, boolean z) {
                if (NotificationDetailsPresenter.this.getMvpView() != null) {
                    NotificationDetailsPresenter.this.getMvpView().showError();
                }
            }

            @Override
            public void fail(int i, String str) {
                if (NotificationDetailsPresenter.this.getMvpView() != null) {
                    NotificationDetailsPresenter.this.getMvpView().showError();
                }
            }

            @Override
            public void onLoginTimeOut(int i, String str) {
                if (NotificationDetailsPresenter.this.getMvpView() != null) {
                    NotificationDetailsPresenter.this.getMvpView().showError();
                }
            }

            @Override
            public void netError(String str) {
                if (NotificationDetailsPresenter.this.getMvpView() != null) {
                    NotificationDetailsPresenter.this.getMvpView().showError();
                }
            }

            @Override
            public void success(NotifyDetailModel notifyDetailModel) {
                if (NotificationDetailsPresenter.this.getMvpView() != null) {
                    NotificationDetailsPresenter.this.getMvpView().showDetail(notifyDetailModel);
                }
            }
        }) {
            @Override
            public Observable<BaseInfo<NotifyDetailModel>> getRemoteObservable() {
                return apiNotification.getNotificationDetail(str);
            }
        };
    }

    @Override
    public void sendHasRead(String str) {
        final NoticeApi apiNotification = ApiClient.INSTANCE.getService(NoticeApi.class);
        new CacheDataResource<EmptyResponse>(new DataCallback<EmptyResponse>() {
            @Override
            public void onFailure(Throwable th, boolean z) {
                if (NotificationDetailsPresenter.this.getMvpView() != null) {
                    NotificationDetailsPresenter.this.getMvpView().showMessage(th.getLocalizedMessage());
                }
            }

            @Override
            public void fail(int i, String str) {
                if (NotificationDetailsPresenter.this.getMvpView() != null) {
                    NotificationDetailsPresenter.this.getMvpView().showMessage(str);
                }
            }

            @Override
            public void onLoginTimeOut(int i, String str) {
                if (NotificationDetailsPresenter.this.getMvpView() != null) {
                    NotificationDetailsPresenter.this.getMvpView().showMessage(str);
                }
            }

            @Override
            public void netError(String str) {
                if (NotificationDetailsPresenter.this.getMvpView() != null) {
                    NotificationDetailsPresenter.this.getMvpView().showMessage(str);
                }
            }

            @Override
            public void success(EmptyResponse emptyResponse) {
                // On success the view is told via onMarkedAsRead, which the activity turns into a
                // NotificationReadEvent broadcast.
                if (NotificationDetailsPresenter.this.getMvpView() != null) {
                    NotificationDetailsPresenter.this.getMvpView().onMarkedAsRead();
                }
            }
        }) {
            @Override
            public Observable<BaseInfo<EmptyResponse>> getRemoteObservable() {
                return apiNotification.markRead(str);
            }
        };
    }
}
