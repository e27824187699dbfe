/*
 * Runs the phone-number password reset. verifyPasswordCode first checks the calling code and
 * number locally and then asks the auth service to send an SMS reset code. changePassword verifies
 * the SMS code and resets the password with the ticket that the verification returns. Results
 * reach the view through getMvpView, which every callback null-checks, so a detached view receives
 * nothing. Local validation failures and server failures both end in showMessage; success ends in
 * onSendCodeSuccess or onResetSuccess. The private validate helper is used only by
 * verifyPasswordCode.
 */
package com.zalnotix.module.user.setting.security.presenter;

import androidx.room.ssWssssw_2;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.base.net.exception.ExceptionMessages;

import app.validation.InputValidator;

import com.zalnotix.module.user.setting.security.contract.ResetMobilePwdPresenterContract;

import response.EmptyResponse;

import app.data.RetrofitClient;
import app.data.CacheDataResource;
import app.data.DataCallback;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;
import io.reactivex.Observable;
import schedulers.SchedulerProvider;

import mvp.MvpView;
import mvp.MvpPresenter;

import password.PasswordResetApi;

import api2.AuthApi;

public class ResetMobilePwdPresenter extends ResetMobilePwdPresenterContract {

    @Override
    public void changePassword(String callingCode, String mobileNumber, String smsCode, String newPassword) {
        PasswordResetApi mApiUser = RetrofitClient.INSTANCE.getService(PasswordResetApi.class);

        // Success goes to onResetSuccess, and the four failure paths (fail, login timeout, network
        // error and throwable) all go to showMessage.
        new CacheDataResource<String>(new DataCallback<String>() {
            @Override
            public void success(String data) {
                if (getMvpView() != null)
                    getMvpView().onResetSuccess();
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

                if (getMvpView() != null)
                    getMvpView().showMessage(e.getLocalizedMessage());
            }
        }) {

            @Override
            public Observable<BaseInfo<String>> getRemoteObservable() {
                // Verify the SMS code first, then reset the password with the returned ticket
                return mApiUser.verifyMobileCode(callingCode, mobileNumber, smsCode)
                        .subscribeOn(SchedulerProvider.IO)
                        .flatMap(info -> {
                            // A failed reply, or one with no value, ends the chain here: the
                            // server's error code and message are copied onto a new result, which
                            // is emitted instead, so resetPasswordWithTicket is not called.
                            if (!info.isSuccessful() || info.getValue() == null) {
                                BaseInfo<String> result = ssWssssw_2.ssssWssssssw(false);
                                result.setErrCode(info.getErrCode());
                                result.setMessage(info.getMessage());
                                return Observable.just(result);
                            }
                            // For example, a correct SMS code returns a value whose ticket is sent
                            // to resetPasswordWithTicket together with newPassword; the calling
                            // code, number and SMS code are not sent again.
                            String ticket = info.getValue().ticket;

                            return mApiUser.resetPasswordWithTicket(newPassword, ticket)
                                    .subscribeOn(SchedulerProvider.IO);
                        });
            }
        };
    }

    @Override
    public void verifyPasswordCode(String countryCode, String mobile, String verifyCode) {
        // Validation runs before any request. When the number is invalid, validate shows the error
        // and the method returns without calling the server.
        InputValidator.ValidationResult result = InputValidator.validatePhone(countryCode, mobile);
        // The view is read once here for the dialog step. The observer below rereads it on each
        // event, because the view may have been detached by then.
        MvpView mvpView = getMvpView();
        if (!validate(result)) {
            return;
        }
        if (mvpView != null) {
            mvpView.dismissLoadingDialog();
        }
        // The request carries the calling code, the number, the SMS channel, the RESET_PASSWORD
        // purpose and the caller's verifyCode. Its threading comes from
        // MvpPresenter.rxSchedulerHelper rather than from explicit schedulers.
        RetrofitClient.INSTANCE.getService(AuthApi.class)
                .requestVerificationCode(countryCode, mobile,
                        "SMS", "RESET_PASSWORD", verifyCode)
                .compose(MvpPresenter.rxSchedulerHelper())
                .subscribe(new Observer<BaseInfo<EmptyResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseInfo<EmptyResponse> info) {
                        // With no attached view, both the success reply and the failure reply are
                        // dropped.
                        if (getMvpView() == null) return;
                        if (info.isSuccessful()) {
                            getMvpView().onSendCodeSuccess();
                        } else {
                            getMvpView().showMessage(info.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null) {
                            // Errors raised by the request are turned into text by
                            // ExceptionMessages.toMessage rather than shown as a raw throwable
                            // message.
                            getMvpView().showMessage(ExceptionMessages.toMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns the result's valid flag. When it is false and a view is attached, it also passes
     * result.errorRes to showMessage, so the caller only needs to return.
     */
    private boolean validate(InputValidator.ValidationResult result) {
        if (result.valid) {
            return true;
        }
        if (getMvpView() != null) {
            getMvpView().showMessage(result.errorRes);
        }
        return false;
    }
}
