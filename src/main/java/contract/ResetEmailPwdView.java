package contract;

import mvp.MvpView;

/** The reset-password-by-e-mail screen. */
public interface ResetEmailPwdView extends MvpView {
    /** The e-mail code was sent; the resend countdown starts. */
    void onCodeSent();

    /** The code was verified and the new password set. */
    void onChangeSuccess();
}
