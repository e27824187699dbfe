/*
 * Drives email verification in two calls. changeVerifyEmail asks the server to send an activation
 * to the given address and routes the reply to onCodeSent, showMultiSendError or showMessage.
 * checkEmailVerifyStatus fetches the current verification status list, stores it in the session
 * user and reports through onBindResult whether an email is now verified. Both show a loading
 * dialog first and dismiss it in every callback that still has a view.
 */
package com.zalnotix.module.user.info.verify.presenter;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.base.net.exception.ExceptionMessages;
import com.zalnotix.module.core.model.UserInfo;
import com.zalnotix.module.core.model.VerificationStatus;

import java.util.List;

import contract.IEmailBindPresenter;

import response.EmptyResponse;

import app.data.RetrofitClient;

import repository.VerifyStatusRepository;

import mvp.MvpPresenter;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import io.reactivex.observers.DisposableObserver;

import customer.api.VerificationApi;

import app.user.session.UserSession;

public class VerifyEmailPresenter extends IEmailBindPresenter {

    @Override
    public void changeVerifyEmail(String emailAddr) {
        if (getMvpView() != null) {
            getMvpView().showLoadingDialog();
        }

        VerificationApi verificationApi = RetrofitClient.INSTANCE.getService(VerificationApi.class);
        verificationApi.activateEmail(emailAddr)
                .compose(MvpPresenter.rxSchedulerHelper())
                .subscribe(new DisposableObserver<BaseInfo<EmptyResponse>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null) {
                            getMvpView().dismissLoadingDialog();
                            String errorMsg = ExceptionMessages.toMessage(e);
                            getMvpView().showMessage(errorMsg);
                        }
                    }

                    @Override
                    public void onNext(BaseInfo<EmptyResponse> baseInfo) {
                        if (getMvpView() != null) {
                            getMvpView().dismissLoadingDialog();
                            if (baseInfo.isSuccessful()) {
                                getMvpView().onCodeSent();
                            } else if (baseInfo.getErrCode() == 10040){
                                getMvpView().showMultiSendError(baseInfo.getMessage());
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

    @Override
    public void checkEmailVerifyStatus() {
        if (getMvpView() != null) {
            getMvpView().showLoadingDialog();
        }

        // Unlike changeVerifyEmail, no scheduler transformer is composed here, so the threads are
        // those of the repository's observable.
        VerifyStatusRepository.getVerificationStatus().subscribe(new Observer<BaseInfo<List<VerificationStatus>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseInfo<List<VerificationStatus>> baseInfo) {
                if (getMvpView() != null) {
                    getMvpView().dismissLoadingDialog();
                    // verified stays false when the reply fails or its list is null or empty. In
                    // those cases the session is left untouched, but the view still gets
                    // onBindResult(false).
                    boolean verified = false;
                    if (baseInfo.isSuccessful() && baseInfo.getValue() != null && !baseInfo.getValue().isEmpty()) {
                        UserSession userSession = UserSession.getInstance();
                        UserInfo userInfo = userSession.getUserInfo();
                        // The list is stored and the user saved before hasVerifiedEmail is asked,
                        // so the check runs after the fresh statuses are in the session.
                        userInfo.setVerificationStatus(baseInfo.getValue());
                        userSession.saveUser(userInfo);
                        verified = UserSession.getInstance().hasVerifiedEmail();
                    }
                    getMvpView().onBindResult(verified);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (getMvpView() != null) {
                    getMvpView().dismissLoadingDialog();
                    String errorMsg = ExceptionMessages.toMessage(e);
                    getMvpView().showMessage(errorMsg);
                    // A failed request also reports false, so an attached view always receives an
                    // onBindResult.
                    getMvpView().onBindResult(false);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
