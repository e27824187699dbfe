package com.zalnotix.module.user.setting.security.contract;

import mvp.MvpPresenter;

/** Resets the password with a code sent by SMS. */
public abstract class ResetMobilePwdPresenterContract extends MvpPresenter<ResetMobilePwdView> {
    /** Verifies the SMS code and sets the new password with the ticket the verification returns. */
    public abstract void changePassword(String callingCode, String mobileNumber, String smsCode, String newPassword);

    /** Sends a reset code by SMS; captcha is the reCAPTCHA token, or "" when none was asked. */
    public abstract void verifyPasswordCode(String countryCode, String mobile, String captcha);
}
