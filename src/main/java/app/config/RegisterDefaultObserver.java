package app.config;

import com.zalnotix.module.core.config.model.RegisterDefaultInfo;

import app.register.PopupLoader;

import io.reactivex.observers.DisposableObserver;

/**
 * Popups are requested after both success and error, so a failed call never skips them.
 */
public final class RegisterDefaultObserver extends DisposableObserver {

    @Override
    public void onNext(Object responseInfo) {
        RegisterDefaultInfo defaultInfo = (RegisterDefaultInfo) responseInfo;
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
