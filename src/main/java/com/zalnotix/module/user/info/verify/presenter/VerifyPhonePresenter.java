/*
 * Handles phone verification in two steps. getPhoneSMSCode asks the server for an SMS code for the
 * number, and verifyPhone submits the number with the received code, calling submitPhoneBind on
 * success. Both show a loading dialog before the request, and each callback skips the view once it
 * is detached. Thrown errors are turned into text by ExceptionMessages and shown.
 */
package com.zalnotix.module.user.info.verify.presenter;

import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.base.net.exception.ExceptionMessages;

import contract.VerifyPhoneBasePresenter;

import api2.AuthApi;

import response.EmptyResponse;

import app.data.RetrofitClient;

import customer.api.VerificationApi;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import io.reactivex.observers.DisposableObserver;

import mvp.MvpPresenter;

public class VerifyPhonePresenter extends VerifyPhoneBasePresenter {

    @Override
    public void getPhoneSMSCode(String countryCode, String phone, String scene) {
        if (getMvpView() != null) {
            getMvpView().showLoadingDialog();
        }

        AuthApi captchaApi = RetrofitClient.INSTANCE.getService(AuthApi.class);
        // Channel "SMS" and purpose "VERIFY_MOBILE_PHONE" are fixed; only the country code, number
        // and scene come from the caller.
        captchaApi.requestVerificationCode(countryCode, phone, "SMS", "VERIFY_MOBILE_PHONE", scene)
                .compose(MvpPresenter.rxSchedulerHelper())
                .subscribe(new Observer<BaseInfo<EmptyResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseInfo<EmptyResponse> baseInfo) {
                        if (getMvpView() != null) {
                            if (baseInfo.isSuccessful()) {
                                getMvpView().onSmsCodeSent();
                            } else if (Hawk.get("SIGN_UP_FAILED", false)) {
                                getMvpView().onNeedCaptcha();
                            } else {
                                getMvpView().showMessage(baseInfo.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null) {
                            String errorMsg = ExceptionMessages.toMessage(e);
                            getMvpView().showMessage(errorMsg);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void verifyPhone(String countryCode, String phone, String verificationCode) {
        if (getMvpView() != null) {
            getMvpView().showLoadingDialog();
        }

        VerificationApi verificationApi = RetrofitClient.INSTANCE.getService(VerificationApi.class);
        // The code is submitted with the fixed type "MOBILE_PHONE".
        verificationApi.sendAutoVerification(countryCode, phone, verificationCode, "MOBILE_PHONE")
                .compose(MvpPresenter.rxSchedulerHelper())
                .subscribe(new DisposableObserver<BaseInfo<EmptyResponse>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null) {
                            String errorMsg = ExceptionMessages.toMessage(e);
                            getMvpView().showMessage(errorMsg);
                        }
                    }

                    @Override
                    public void onNext(BaseInfo<EmptyResponse> baseInfo) {
                        if (getMvpView() != null) {
                            if (baseInfo.isSuccessful()) {
                                // Only a successful reply moves on to submitPhoneBind; any other
                                // reply shows the server message.
                                getMvpView().submitPhoneBind();
                            } else {
                                getMvpView().showMessage(baseInfo.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }

}
