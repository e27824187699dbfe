package com.zalnotix.module.user.setting.notifications.presenter;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.user.setting.notifications.model.NotificationInfo;

import java.util.List;

import api.UserService;

import notificationcontract.NotificationPresenter;

import app.data.RetrofitClient;
import app.data.CacheDataResource;
import app.data.DataCallback;

import threading.ThreadSchedulers;

import io.reactivex.Observable;

import schedulers.SchedulerProvider;

/**
 * Fetches the notification options and forwards either the list or an error message to the view.
 */
public class NotificationManagerPresenter extends NotificationPresenter {

    @Override
    public void getOptions() {
        UserService userApi = RetrofitClient.instance.getService(UserService.class);

        // No reference to the resource is kept, so the callbacks below are its only output.
        new CacheDataResource<List<NotificationInfo>>(new DataCallback<List<NotificationInfo>>() {
            @Override
            public void success(List<NotificationInfo> bean) {
                // Every callback checks for a view because the reply can arrive after the view has
                // detached.
                if (getMvpView() != null) getMvpView().showNotifications(bean);
            }

            @Override
            public void onFailure(Throwable e, boolean isLocal) {
                // Local and remote failures are treated alike. Only the localized message is
                // shown.
                if (getMvpView() != null) getMvpView().showMessage(e.getLocalizedMessage());
            }

            @Override
            public void fail(int code, String msg) {
                if (getMvpView() != null) getMvpView().showMessage(msg);
            }

            @Override
            public void netError(String msg) {
                if (getMvpView() != null) getMvpView().showMessage(msg);
            }

            @Override
            public void onLoginTimeOut(int code, String msg) {
                // A login timeout only shows its message here.
                if (getMvpView() != null) getMvpView().showMessage(msg);
            }
        }) {
            @Override
            public Observable<BaseInfo<List<NotificationInfo>>> getRemoteObservable() {
                // The request runs on the IO scheduler, and results come back on the main thread,
                // where view updates must happen.
                return userApi.getNotificationOptions()
                        .subscribeOn(SchedulerProvider.IO)
                        .observeOn(ThreadSchedulers.mainThread());
            }
        };
    }

}
