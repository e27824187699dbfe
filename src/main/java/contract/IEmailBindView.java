package contract;

import mvp.MvpView;

/** The bind / activate e-mail screen. */
public interface IEmailBindView extends MvpView {
    /** The activation mail was sent. */
    void onCodeSent();

    /** Too many sends (or another refusal the screen shows in place); null shows nothing. */
    void showMultiSendError(String message);

    /** Whether the e-mail is verified, from the refreshed statuses. */
    void onBindResult(boolean success);
}
