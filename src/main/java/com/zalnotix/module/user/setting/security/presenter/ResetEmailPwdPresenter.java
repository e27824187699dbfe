/*
 * Runs the two server steps of the email password reset. verifyPasswordCode asks the verification
 * service to email a reset code. changePassword checks that code and then sets the new password.
 * changePassword chains both requests into one observable that it hands to a CacheDataResource;
 * its DataCallback turns success into onChangeSuccess and each of its four failure paths into
 * showMessage. verifyPasswordCode subscribes directly and moves to the main thread before it
 * touches the view. Every callback rereads getMvpView and skips the view when it is null, so a
 * reply that arrives after the view is detached is dropped.
 */
package com.zalnotix.module.user.setting.security.presenter;

import androidx.room.ssWssssw_2;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.base.net.exception.ExceptionMessages;

import contract.ResetEmailPwdPresenterBase;

import response.EmptyResponse;

import app.data.RetrofitClient;
import app.data.CacheDataResource;
import app.data.DataCallback;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import schedulers.SchedulerProvider;
import mainthread.MainScheduler;

import password.PasswordResetApi;

import customer.api.VerificationApi;

public class ResetEmailPwdPresenter extends ResetEmailPwdPresenterBase {

    @Override
    public void changePassword(String email, String code, String newPassword) {
        // The service is fetched on each call, and the lambda in getRemoteObservable captures this
        // local, so the local must stay effectively final.
        PasswordResetApi mApiUser = RetrofitClient.INSTANCE.getService(PasswordResetApi.class);
        mApiUser.verifyEmailCode(email, code);
        // The CacheDataResource is created but not kept in a field or variable; this callback is
        // its only link back to the view.
        new CacheDataResource<String>(new DataCallback<String>() {
            @Override
            public void success(String data) {
                if (getMvpView() != null)
                    getMvpView().onChangeSuccess();
            }

            @Override
            public void fail(int errCode, String message) {
                if (getMvpView() != null)
                    getMvpView().showMessage(message);
            }

            @Override
            public void onLoginTimeOut(int errCode, String message) {
                if (getMvpView() != null)
                    getMvpView().showMessage(message);
            }

            @Override
            public void netError(String msg) {
                if (getMvpView() != null)
                    getMvpView().showMessage(msg);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) {

                // This shows the throwable's localized message, which Throwable allows to be null,
                // rather than passing the error through ExceptionMessages.toMessage as
                // verifyPasswordCode's onError does.
                if (getMvpView() != null)
                    getMvpView().showMessage(e.getLocalizedMessage());
            }
        }) {

            @Override
            public Observable<BaseInfo<String>> getRemoteObservable() {
                // Verify the code first, then reset the password with the returned ticket
                return mApiUser.verifyEmailCode(email, code)
                        .subscribeOn(SchedulerProvider.IO)
                        .flatMap(info -> {
                            // A failed verification, or one without a value, becomes a failed
                            // BaseInfo that keeps the server's error code and message. That result
                            // goes down the callback's fail path, and resetPasswordWithTicket is
                            // never called.
                            if (!info.isSuccessful() || info.getValue() == null) {
                                BaseInfo<String> result = ssWssssw_2.ssssWssssssw(false);
                                result.setErrCode(info.getErrCode());
                                result.setMessage(info.getMessage());
                                return Observable.just(result);
                            }
                            // This step is reached only when verification succeeded and returned a
                            // value. The ticket is the only thing the two requests share: the
                            // reset call gets the new password and this ticket, not the email or
                            // the code.
                            String ticket = info.getValue().ticket;

                            return mApiUser.resetPasswordWithTicket(newPassword, ticket)
                                    .subscribeOn(SchedulerProvider.IO);
                        });
            }
        };
    }

    @Override
    public void verifyPasswordCode(String email) {
        // Asks for a code over the EMAIL channel for the RESET_PASSWORD purpose. The request runs
        // on the IO scheduler and its reply is observed on the main thread, because onNext and
        // onError both touch the view.
        RetrofitClient.INSTANCE.getService(VerificationApi.class)
                .requestVerificationCode(email, "EMAIL", "RESET_PASSWORD")
                .subscribeOn(SchedulerProvider.IO)
                .observeOn(MainScheduler.mainThread())
                .subscribe(new DisposableObserver<BaseInfo<EmptyResponse>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null)
                            getMvpView().showMessage(ExceptionMessages.toMessage(e));
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseInfo<EmptyResponse> info) {
                        // A reply that is not successful shows the server's message. Only a
                        // successful reply calls onCodeSent, which makes the screen disable the
                        // get-code link and start its resend countdown.
                        if (info.isSuccessful()) {
                            if (getMvpView() != null) {
                                info.getValue();
                                getMvpView().onCodeSent();
                            }
                        } else {
                            if (getMvpView() != null)
                                getMvpView().showMessage(info.getMessage());
                        }
                    }
                });
    }
}
