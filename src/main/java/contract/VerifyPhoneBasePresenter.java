package contract;

import mvp.MvpPresenter;

/** Binds a phone number with an SMS code. */
public abstract class VerifyPhoneBasePresenter extends MvpPresenter<VerifyPhoneView> {
    /** Requests an SMS code; scene is the reCAPTCHA token, or "" when none was asked. */
    public abstract void getPhoneSMSCode(String countryCode, String phone, String scene);

    /** Verifies the code and binds the number. */
    public abstract void verifyPhone(String countryCode, String phone, String verificationCode);
}
