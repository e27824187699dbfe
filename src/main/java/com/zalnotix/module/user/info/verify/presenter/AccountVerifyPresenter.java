/*
 * Checks with the server whether the account is verified and, on a successful reply, shows the
 * verification statuses held by the cached session user. Failures, whether thrown or reported in
 * the response, go to showMessage. Nothing reaches the view once it is detached.
 */
package com.zalnotix.module.user.info.verify.presenter;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.base.net.exception.ExceptionMessages;
import com.zalnotix.module.core.model.UserInfo;
import com.zalnotix.module.core.model.VerificationStatus;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import repository.VerifyStatusRepository;

import contract.IAccountVerifyPresenter;

import io.reactivex.observers.DisposableObserver;

import app.user.session.UserSession;

public class AccountVerifyPresenter extends IAccountVerifyPresenter {

    /**
     * showLoadingDialog() comes before the request, and every outcome with an attached view calls
     * dismissLoadingDialog().
     */
    @Override
    public void loadInitData() {
        if (getMvpView() != null) {
            getMvpView().showLoadingDialog();
        }

        // Only isSuccessful is read; the Boolean value in the response is never looked at. The
        // statuses shown come from the session, not from this reply.
        VerifyStatusRepository.checkAccountVerified()
                .subscribe(new DisposableObserver<BaseInfo<Boolean>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null) {
                            getMvpView().dismissLoadingDialog();
                            getMvpView().showMessage(ExceptionMessages.toMessage(e));
                        }
                    }

                    @Override
                    public void onNext(@NotNull BaseInfo<Boolean> baseInfo) {
                        if (getMvpView() != null) {
                            getMvpView().dismissLoadingDialog();
                            if (baseInfo.isSuccessful()) {
                                UserInfo userInfo = UserSession.getInstance().getUserInfo();
                                List<VerificationStatus> statusList = userInfo.getVerificationStatus();
                                // A null or empty list shows nothing, leaving only the dismissed
                                // dialog.
                                if (statusList != null && !statusList.isEmpty()) {
                                    getMvpView().showVerificationStatus(statusList);
                                }
                            } else {
                                // An unsuccessful reply shows the server's own message.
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
