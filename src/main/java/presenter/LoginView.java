/*
 * Callbacks a login screen implements so its presenter can report loading, SMS countdowns, success
 * or errors, device-registration status and third-party account data, and can toggle the submit
 * control.
 */
package presenter;

import com.zalnotix.module.user.login.model.ThirdAccountInfo;

import auth.LoginType;

import mvp.MvpView;

public interface LoginView extends MvpView {
    void hideLoading4();

    void showCountdown(int secondSpan, String phoneNum);

    void showDeviceRegister(LoginType status);

    void showDeviceRegisterStatus(boolean status, LoginType registerStatus);

    void showError();

    void showLoading4();

    void showLoginSuccess(String countryCode, String number, String email);

    void showPhoneError(String errorMsg, String phoneNum);

    void showRegisterSuccess(String countryCode, String number, String email);

    void showSmsSent();

    /**
     * isRegister tells the view whether the account info came from a registration flow rather than
     * a login.
     */
    void showThirdAccountInfo(ThirdAccountInfo accountInfo, boolean isRegister);

    void setSubmitEnabled(boolean isEnable);
}
