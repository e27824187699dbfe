package contract;

import mvp.MvpView;

/** The bind phone screen. */
public interface VerifyPhoneView extends MvpView {
    /** The SMS code was sent; the resend countdown starts. */
    void onSmsCodeSent();

    /** The code request was refused after a failed sign-up: a reCAPTCHA must be passed first. */
    void onNeedCaptcha();

    /** The phone number was verified and bound. */
    void submitPhoneBind();
}
