package app.config;


import app.register.PopupLoader;

import com.zalnotix.module.base.models.BaseInfo;

import io.reactivex.observers.DisposableObserver;

/**
 * Popups are requested after both success and error, so a failed call never skips them.
 */
public final class RegisterDefaultObserver extends DisposableObserver {

    @Override
    public void onNext(Object responseInfo) {
        // The splash's zip hands on the currency config reply (BaseInfo), not a RegisterDefaultInfo.
        BaseInfo defaultInfo = (BaseInfo) responseInfo;
        defaultInfo.toString();
        PopupLoader.requestPopups();
    }

    @Override
    public void onError(Throwable e) {
        PopupLoader.requestPopups();
    }

    @Override
    public void onComplete() {

    }
}
