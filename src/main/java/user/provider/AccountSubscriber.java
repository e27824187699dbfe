package user.provider;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.model.CallBack;

import app.data.RetrofitClient;
import app.user.session.UserSession;

import reactive.ApiCall;
import reactive.ObserveOnCall;

import scheduler.MainScheduler;
import scheduler.ThreadScheduler;

import service.ApiService;

import schedulers.SchedulerProvider;

/**
 * Forwards the password-check result to the callback, possibly after first opening a real account.
 */
public final class AccountSubscriber extends sssWswsWw.sssWsssssws_2 {
    public final CallBack callback;

    public AccountSubscriber(CallBack callback) {
        this.callback = callback;
    }

    @Override
    public final void onNext(Object object) {
        BaseInfo info = (BaseInfo) object;
        UserSession instance = UserSession.getInstance();
        // Opening is attempted only when no-KYC deposit is allowed, user info exists and no real
        // account exists yet.
        boolean canOpenReal = instance.isNoKycDepositAllowed() && instance.hasUserInfo() && !instance.hasRealAccount2();
        // After a successful check, open the real account before reporting back
        if (info.isSuccessful() && canOpenReal) {
            // The request runs on the IO scheduler and its result is observed on the UI scheduler.
            ApiCall call = RetrofitClient.INSTANCE.getService(ApiService.class).openReal().subscribeOn(SchedulerProvider.IO);
            ThreadScheduler mainScheduler = MainScheduler.ui();
            new ObserveOnCall<>(call, mainScheduler).subscribe(new OpenRealSubscriber(this, info));
        } else {
            callback.complete(info);
        }
    }

    @Override
    public final void onError(Throwable exception) {
        // Errors become an unsuccessful BaseInfo with code 110, so callers handle one result type.
        // A null exception message leaves the message unset.
        BaseInfo errorInfo = new BaseInfo<>();
        if (exception.getMessage() != null) {
            errorInfo.setMessage(exception.getMessage());
        }
        errorInfo.setSuccessful(false);
        errorInfo.setErrCode(110);
        callback.complete(errorInfo);
    }

    @Override
    public final void onComplete() {
    }
}
