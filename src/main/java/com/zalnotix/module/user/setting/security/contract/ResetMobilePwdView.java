package com.zalnotix.module.user.setting.security.contract;

import mvp.MvpView;

/** The reset-password-by-SMS screen. */
public interface ResetMobilePwdView extends MvpView {
    /** The code was verified and the new password set. */
    void onResetSuccess();

    /** The SMS code was sent; the resend countdown starts. */
    void onSendCodeSuccess();

    void showMessage(int resId);
}
