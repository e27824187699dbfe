package contract;

import mvp.MvpPresenter;

/** Resets the password with a code sent to the e-mail address. */
public abstract class ResetEmailPwdPresenterBase extends MvpPresenter<ResetEmailPwdView> {
    /** Verifies the code and sets the new password with the ticket the verification returns. */
    public abstract void changePassword(String email, String code, String newPassword);

    /** Sends a reset code to the e-mail address. */
    public abstract void verifyPasswordCode(String email);
}
