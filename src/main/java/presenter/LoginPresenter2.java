/*
 * Abstract presenter bound to LoginView. It declares the login and registration operations by
 * email, phone or third-party account, plus SMS-code requests, device-register status and
 * favourite-symbol upload. Subclasses supply the network logic.
 */
package presenter;

import mvp.MvpPresenter;

import auth.LoginType;

/**
 * The LoginView type argument fixes which view callbacks an implementation can drive.
 */
public abstract class LoginPresenter2 extends MvpPresenter<LoginView> {
    public abstract void getDeviceRegisterStatus(LoginType callback);

    public abstract void getSmsVerifyCode(String countryCode, String phoneNum, String locale, boolean isRegister);

    public abstract void login(String email, String password, String noLoginChecked2);

    public abstract void loginPhone(boolean rememberMe, String countryCode, String phoneNum, String pass, String captcha);

    public abstract void register(String email, String password, String noLoginChecked3);

    public abstract void registerPhone(String countryCode, String phoneNum, String registerCode, String pass, String base);

    public abstract void thirdLogin(String platform, String firstNameAndEmail, String source);

    public abstract void thirdRegister(String platform, String firstNameAndEmail, String baseUrl);

    public abstract void uploadLocalFavoriteSymbols();
}
