package contract;

import mvp.MvpPresenter;

/** Binds and activates the customer's e-mail address. */
public abstract class IEmailBindPresenter extends MvpPresenter<IEmailBindView> {
    /** Sends the activation mail to this address. */
    public abstract void changeVerifyEmail(String emailAddr);

    /** Refreshes the verification statuses and reports whether the e-mail is verified. */
    public abstract void checkEmailVerifyStatus();
}
