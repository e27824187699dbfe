/*
 * Drives email, phone and third-party sign-up and sign-in for an MVP login screen. Each public
 * request method shows a loading dialog, sends one AuthApi or DeviceApi request on a background
 * scheduler, and handles the reply on the Android main thread through the attached view.
 * Successful credential requests record the login method and identifier in Hawk storage, then
 * funnel into loadCoreData, whose callback dismisses the dialog and tells the view how to
 * continue. Failures dismiss the dialog and route error codes to showCountdown or to special view
 * paths. Every callback that touches the view first checks getMvpView() and drops the result when
 * no view is attached.
 */
package com.zalnotix.module.user.login.presenter;

import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.base.net.exception.ExceptionMessages;
import com.zalnotix.module.core.model.CallBack;
import com.zalnotix.module.core.model.ThirdRegisterInfo;
import com.zalnotix.module.core.model.UserInfo;
import com.zalnotix.module.user.login.model.ThirdAccountInfo;

import java.util.HashMap;

import device.DeviceApi;
import auth.LoginType;

import api2.AuthApi;

import app.data.RetrofitClient;

import app.user.session.UserSession;

import app.notice.rx.MergeListsFunction;

import response.EmptyResponse;

import service.registry.ServiceRegistry;

import mvp.MvpPresenter;

import app.country2.CountryConfig;

import app.dialog2.CountryRepository;

import presenter.LoginPresenter2;

import app.trade.chart2.ResultMapper;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleObserveOn;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Scheduler;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;

import io.reactivex.observers.DisposableObserver;


import schedulers.SchedulerProvider;

public class LoginPresenter extends LoginPresenter2 {

    /**
     * Hawk key under which the ordinal of the last successful LoginType is stored; because the
     * ordinal is stored, reordering the LoginType constants changes how previously saved values
     * are read back.
     */
    public static final String LOGIN_TYPE = "login_type";
    public static final String PHONE_LOGIN_TYPE = "phone_login_type";

    /**
     * Signs up with email, sending the country's default base currency and rememberMe true. On
     * success the loading dialog is left open here and is only dismissed by the loadCoreData
     * callback once core data has loaded.
     */
    @Override
    public void register(String email, String password,String reCAPTCHAToken) {
        if (getMvpView() != null) {
            getMvpView().showLoadingDialog();
        }
        String baseCurrency = getBaseCurrency();
        // The reply passes through ResultMapper(1) on the background scheduler before observeOn
        // moves delivery to the main thread, where every view call is made.
        RetrofitClient.INSTANCE.createApi(AuthApi.class).signUpWithEmail(email, password,baseCurrency,true,reCAPTCHAToken)
                .subscribeOn(SchedulerProvider.BACKGROUND)//切换到子线程
                .flatMap(new ResultMapper(1))
                .observeOn(AndroidSchedulers.mainThread())//回调主线程
                .subscribe(new DisposableObserver<BaseInfo<Boolean>>() {

                    @Override
                    public void onNext(BaseInfo<Boolean> baseWrapper) {
                        // The view may be detached by the time the reply arrives; the result is
                        // then dropped without saving any login state.
                        if (getMvpView() == null) {
                            return;
                        }
                        if (!baseWrapper.isSuccessful()) {
                            getMvpView().dismissLoadingDialog();
                            // A stored SIGN_UP_FAILED flag, read as false when absent, redirects
                            // any failed sign-up to the device-registration screen instead of
                            // showing the server message.
                            if (Hawk.get("SIGN_UP_FAILED", false)) {
                                getMvpView().showDeviceRegister(LoginType.REGISTER_EMAIL);
                            } else {
                                getMvpView().showCountdown(baseWrapper.getErrCode(),baseWrapper.getMessage());
                            }
                        } else {
                            // Records REGISTER_EMAIL and the email under LOGOUT_EMAIL, then
                            // switches the view to showLoading4 while core data loads; passing
                            // false makes loadCoreData hand false to setSubmitEnabled.
                            saveLoginMethodCache(LoginType.REGISTER_EMAIL);
                            Hawk.put("LOGOUT_EMAIL",email);
                            getMvpView().showLoading4();
                            loadCoreData(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() == null) {
                            return;
                        }

                        getMvpView().dismissLoadingDialog();
                        // Every onError in this class reports the fixed code -2000 with a message
                        // derived from the throwable, so transport failures reach the same
                        // showCountdown display as server error codes.
                        int errCode = -2000;//Exception handling
                        String message = ExceptionMessages.getErrorMessage(e);
                        getMvpView().showCountdown(errCode,message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Stores the enum ordinal, not its name, under LOGIN_TYPE.
     */
    private void saveLoginMethodCache(LoginType loginType) {
        Hawk.put(LOGIN_TYPE, loginType.ordinal());
    }

    /**
     * Read on each request from the CountryConfig singleton's registerDefaultInfo, so a change to
     * that config affects the next sign-up or third-party request.
     */
    private String getBaseCurrency() {
        return CountryConfig.getInstance().registerDefaultInfo.getBaseCurrency();
    }

    /**
     * Phone sign-up mirrors register: same currency, rememberMe and error routing, but it records
     * REGISTER_PHONE and keeps the number under LOGOUT_PHONE.
     */
    @Override
    public void registerPhone(String callingCode, String phoneNumber, String smsCode, String password, String reCAPTCHAToken) {
        if (getMvpView() != null) {
            getMvpView().showLoadingDialog();
        }
        String baseCurrency = getBaseCurrency();
        RetrofitClient.INSTANCE.createApi(AuthApi.class).signUpWithPhone(callingCode, phoneNumber,smsCode, password, baseCurrency,true,reCAPTCHAToken)
                .subscribeOn(SchedulerProvider.BACKGROUND)//切换到子线程
                .flatMap(new ResultMapper(1))
                .observeOn(AndroidSchedulers.mainThread())//回调主线程
                .subscribe(new DisposableObserver<BaseInfo<Boolean>>() {

                    @Override
                    public void onNext(BaseInfo<Boolean> baseWrapper) {
                        if (getMvpView() == null) {
                            return;
                        }
                        if (!baseWrapper.isSuccessful()) {
                            getMvpView().dismissLoadingDialog();
                            if (Hawk.get("SIGN_UP_FAILED", false)) {
                                getMvpView().showDeviceRegister(LoginType.REGISTER_PHONE);
                            } else {
                                getMvpView().showCountdown(baseWrapper.getErrCode(), baseWrapper.getMessage());
                            }
                        } else {
                            saveLoginMethodCache(LoginType.REGISTER_PHONE);
                            // Calling code and number are joined by a dash, e.g. callingCode "44"
                            // and phoneNumber "7000" give "44-7000"; loginPhone writes the same
                            // format.
                            Hawk.put("LOGOUT_PHONE",callingCode + "-" + phoneNumber);
                            getMvpView().showLoading4();
                            loadCoreData(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() == null) {
                            return;
                        }

                        getMvpView().dismissLoadingDialog();
                        int errCode = -2000;//Exception handling
                        String message = ExceptionMessages.getErrorMessage(e);
                        getMvpView().showCountdown(errCode,message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Requests an SMS verification code; checkPhoneRegister picks the purpose sent to the server,
     * true for sign-in and false for registration. Unlike the sign-up and login paths, the dialog
     * is dismissed for every reply because no follow-up loading happens here.
     */
    @Override
    public void getSmsVerifyCode(String callingCode, String phone, String type, boolean checkPhoneRegister) {
        if (getMvpView() != null) {
            getMvpView().showLoadingDialog();
        }
        //登录使用 ： SIGNIN  注册使用：REGISTER
        String purpose = checkPhoneRegister ? "SIGNIN" : "REGISTER";
        // Scheduling comes from MvpPresenter.rxSchedulerHelper() rather than explicit subscribeOn
        // and observeOn calls; the Disposable handed to onSubscribe is not kept.
        RetrofitClient.INSTANCE.createApi(AuthApi.class)
                .requestVerificationCode(callingCode, phone, "SMS", purpose,type)
                .compose(MvpPresenter.rxSchedulerHelper())
                .subscribe(new Observer<BaseInfo<EmptyResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseInfo<EmptyResponse> wrapper) {
                        if (getMvpView() == null) {
                            return;
                        }

                        getMvpView().dismissLoadingDialog();
                        if (!wrapper.isSuccessful()) {
                            // With SIGN_UP_FAILED set, a failed request only calls hideLoading4
                            // and shows no error at all.
                            if (Hawk.get("SIGN_UP_FAILED", false)) {
                                getMvpView().hideLoading4();
                            } else {
                                getMvpView().showError();
                                // Error code 10003 gets the dedicated phone-error display only
                                // when the code was requested for sign-in; for registration, or
                                // for any other code, the server message goes to showCountdown.
                                if (checkPhoneRegister && wrapper.getErrCode() == 10003) {
                                    getMvpView().showPhoneError(callingCode, phone);
                                } else {
                                    getMvpView().showCountdown(wrapper.getErrCode(),wrapper.getMessage());
                                }
                            }
                        } else {
                            getMvpView().showSmsSent();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() == null)
                            return;

                        getMvpView().dismissLoadingDialog();
                        getMvpView().showCountdown(-2000, ExceptionMessages.getErrorMessage(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Email sign-in; the reply goes through MergeListsFunction rather than the ResultMapper(1) the
     * other requests use. On success it skips showLoading4 and calls loadCoreData(true), so
     * setSubmitEnabled later receives true.
     */
    @Override
    public void login(String email, String password,String reCAPTCHAToken) {
        if (getMvpView() != null) {
            getMvpView().showLoadingDialog();
        }
        RetrofitClient.INSTANCE.createApi(AuthApi.class).signInWithEmail(email, password,true,reCAPTCHAToken)
                .subscribeOn(SchedulerProvider.BACKGROUND)//切换到子线程
                .flatMap(new MergeListsFunction())
                .observeOn(AndroidSchedulers.mainThread())//回调主线程
                .subscribe(new DisposableObserver<BaseInfo<Boolean>>() {

                    @Override
                    public void onNext(BaseInfo<Boolean> baseWrapper) {
                        if (getMvpView() == null) {
                            return;
                        }
                        if (!baseWrapper.isSuccessful()) {
                            getMvpView().dismissLoadingDialog();
                            getMvpView().showCountdown(baseWrapper.getErrCode(),baseWrapper.getMessage());
                        } else {
                            // email login
                            saveLoginMethodCache(LoginType.REGISTER_EMAIL);
                            // Sign-in records REGISTER_EMAIL just as sign-up does, so the stored
                            // LOGIN_TYPE cannot tell email sign-up from email sign-in.
                            Hawk.put("LOGOUT_EMAIL",email);
                            loadCoreData(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() == null) {
                            return;
                        }

                        getMvpView().dismissLoadingDialog();
                        int errCode = -2000;//Exception handling
                        String message = ExceptionMessages.getErrorMessage(e);
                        getMvpView().showCountdown(errCode,message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Phone sign-in by password or by SMS code; the secret always arrives in the password
     * parameter and isPwd decides which request field carries it.
     */
    @Override
    public void loginPhone(boolean isPwd,String callingCode,String phone, String password,String reCAPTCHAToken) {
        if (getMvpView() != null) {
            getMvpView().showLoadingDialog();
        }

        // Fields go to signInWithFields as a map, e.g. isPwd false with password "1234" sends
        // smsCode=1234 and no password field at all.
        HashMap<String, Object> params = new HashMap<>();
        params.put("countryCallingCode",callingCode);
        params.put("mobileNumber",phone);
        params.put(isPwd ? "password" : "smsCode",password);
        params.put("rememberMe",true);
        params.put("reCAPTCHAToken",reCAPTCHAToken);
        RetrofitClient.INSTANCE.createApi(AuthApi.class)
                .signInWithFields(params)
                .subscribeOn(SchedulerProvider.BACKGROUND)//切换到子线程
                .flatMap(new ResultMapper(1))
                .observeOn(AndroidSchedulers.mainThread())//回调主线程
                .subscribe(new DisposableObserver<BaseInfo<Boolean>>() {

                    @Override
                    public void onNext(BaseInfo<Boolean> baseWrapper) {
                        if (getMvpView() == null) {
                            return;
                        }
                        if (!baseWrapper.isSuccessful()) {
                            getMvpView().dismissLoadingDialog();
                            getMvpView().showCountdown(baseWrapper.getErrCode(), baseWrapper.getMessage());
                        } else {
                            // The stored method separates password login (REGISTER_PHONE) from
                            // code login (REGISTER_PHONE_CODE); phone sign-up only ever records
                            // REGISTER_PHONE.
                            saveLoginMethodCache(isPwd ? LoginType.REGISTER_PHONE : LoginType.REGISTER_PHONE_CODE);
                            Hawk.put("LOGOUT_PHONE",callingCode + "-" + phone);
                            loadCoreData(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() == null) {
                            return;
                        }

                        getMvpView().dismissLoadingDialog();
                        int errCode = -2000;//Exception handling
                        String message = ExceptionMessages.getErrorMessage(e);
                        getMvpView().showCountdown(errCode,message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //third login
    @Override
    public void thirdLogin(String accessToken, String type, String openId) {
        // Signs in with a third-party access token, its type and the fixed "MOBILE_APP" string;
        // openId is not sent but is used locally as the stored identifier and as the username
        // fallback.
        if (getMvpView() != null) {
            getMvpView().showLoadingDialog();
        }
        String baseCurrency = getBaseCurrency();
        RetrofitClient.INSTANCE.createApi(AuthApi.class).signInWithThirdParty(type,true,accessToken,"MOBILE_APP", baseCurrency)
                .subscribeOn(SchedulerProvider.BACKGROUND)//切换到子线程
                .flatMap(new ResultMapper(1))
                .observeOn(AndroidSchedulers.mainThread())//回调主线程
                .subscribe(new DisposableObserver<BaseInfo<Boolean>>() {

                    @Override
                    public void onNext(BaseInfo<Boolean> baseWrapper) {
                        if (getMvpView() == null) {
                            return;
                        }

                        if (!baseWrapper.isSuccessful()) {
                            getMvpView().dismissLoadingDialog();
                            // Error code 10003 is not shown as an error: the token, type and
                            // openId are handed to showLoginSuccess instead, with the loading
                            // dialog already dismissed.
                            if (baseWrapper.getErrCode() == 10003) {
                                getMvpView().showLoginSuccess(accessToken,type, openId);
                            } else {
                                getMvpView().showCountdown(baseWrapper.getErrCode(),baseWrapper.getMessage());
                            }
                        } else {
                            saveThirdLoginMethodCache(type);
                            // The third-party openId is stored under the same LOGOUT_EMAIL key
                            // that email sign-in uses for the address.
                            Hawk.put("LOGOUT_EMAIL",openId);
                            // Builds the account info with isNewSource true, giving event names
                            // ending in _login, from UserSession's current user info; a non-null
                            // info makes loadCoreData call showThirdAccountInfo instead of
                            // setSubmitEnabled.
                            loadCoreData(generateThirdAccountInfo(true, openId,type,UserSession.getInstance().getUserInfo()), true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() == null) {
                            return;
                        }

                        getMvpView().dismissLoadingDialog();
                        int errCode = -2000;//Exception handling
                        String message = ExceptionMessages.getErrorMessage(e);
                        getMvpView().showCountdown(errCode,message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Maps the third-party type string to a stored LoginType; only exact lowercase "google" and
     * "facebook" are recognised, and any other type is saved as REGISTER_EMAIL.
     */
    private void saveThirdLoginMethodCache(String thirdLoginType) {
        if (thirdLoginType.equals("google")) {
            Hawk.put(LOGIN_TYPE, LoginType.REGISTER_GOOGLE.ordinal());
        } else if (thirdLoginType.equals("facebook")) {
            Hawk.put(LOGIN_TYPE, LoginType.REGISTER_FACEBOOK.ordinal());
        } else {
            Hawk.put(LOGIN_TYPE, LoginType.REGISTER_EMAIL.ordinal());
        }
    }

    /**
     * Third-party sign-up with the same request shape as thirdLogin but through
     * signUpWithThirdParty; here error code 10004, not 10003, is handed to showRegisterSuccess
     * rather than shown as an error.
     */
    @Override
    public void thirdRegister(String accessToken, String type,String openId) {
        if (getMvpView() != null) {
            getMvpView().showLoadingDialog();
        }
        String baseCurrency = getBaseCurrency();
        RetrofitClient.INSTANCE.createApi(AuthApi.class).signUpWithThirdParty(type,true,accessToken,"MOBILE_APP", baseCurrency)
                .subscribeOn(SchedulerProvider.BACKGROUND)//切换到子线程
                .flatMap(new ResultMapper(1))
                .observeOn(AndroidSchedulers.mainThread())//回调主线程
                .subscribe(new DisposableObserver<BaseInfo<Boolean>>() {

                    @Override
                    public void onNext(BaseInfo<Boolean> baseWrapper) {
                        if (getMvpView() == null) {
                            return;
                        }
                        if (!baseWrapper.isSuccessful()) {
                            getMvpView().dismissLoadingDialog();
                            if (baseWrapper.getErrCode() == 10004) {
                                getMvpView().showRegisterSuccess(accessToken,type,openId);
                            } else {
                                getMvpView().showCountdown(baseWrapper.getErrCode(),baseWrapper.getMessage());
                            }
                        } else {
                            saveThirdLoginMethodCache(type);
                            Hawk.put("LOGOUT_EMAIL",openId);
                            // Unlike thirdLogin, the view switches to showLoading4 before core
                            // data loads.
                            getMvpView().showLoading4();
                            // Passes false for isNewSource, unlike sign-in. The upload flag is
                            // false because this is the registration path.
                            loadCoreData(generateThirdAccountInfo(false, openId, type, UserSession.getInstance().getUserInfo()), false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() == null) {
                            return;
                        }

                        getMvpView().dismissLoadingDialog();
                        int errCode = -2000;//Exception handling
                        String message = ExceptionMessages.getErrorMessage(e);
                        getMvpView().showCountdown(errCode,message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks whether this device is registered and reports a boolean to the view together with the
     * LoginType that triggered the check, so the view knows which flow to resume.
     */
    @Override
    public void getDeviceRegisterStatus(LoginType loginType) {
        if (getMvpView() != null) {
            getMvpView().showLoadingDialog();
        }
        Single<BaseInfo<Boolean>> statusRequest = RetrofitClient.INSTANCE.createApi(DeviceApi.class).getDeviceRegisterStatus()
                .subscribeOn(SchedulerProvider.BACKGROUND);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        // SingleObserveOn is the RxJava operator behind Single.observeOn, built directly here so
        // the result is delivered on the main thread.
        new SingleObserveOn<>(statusRequest, mainThread).subscribe(new SingleObserver<BaseInfo<Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseInfo<Boolean> result) {
                        if (getMvpView() == null) {
                            return;
                        }

                        getMvpView().dismissLoadingDialog();
                        // Anything other than a successful reply whose value is true reports
                        // false, e.g. a successful reply with a null value still yields hasDevice
                        // false.
                        boolean hasDevice = false;
                        if (result.isSuccessful()) {
                            Boolean value = result.getValue();
                            if (value != null) {
                                hasDevice = value;
                            }
                        }
                        getMvpView().showDeviceRegisterStatus(hasDevice, loginType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() == null) {
                            return;
                        }

                        getMvpView().dismissLoadingDialog();
                        // A failed request shows no message; it is reported exactly like an
                        // unregistered device.
                        getMvpView().showDeviceRegisterStatus(false, loginType);
                    }
                });
    }

    /**
     * Delegates to refreshTradeData on ServiceRegistry's peldaVik member and does nothing else.
     */
    @Override
    public void uploadLocalFavoriteSymbols() {
        ServiceRegistry.getInstance()
                .peldaVik
                .refreshTradeData();
    }

    /**
     * Any type other than "facebook" gets the google event names, e.g. ("facebook", isNewSource
     * false) gives "facebook_register" and ("google", true) gives "google_login". The username
     * comes from the user's third-party platform list and falls back to openId.
     */
    private ThirdAccountInfo generateThirdAccountInfo(boolean isNewSource, String openId, String thirdType, UserInfo userInfo) {
        String newEventName;
        if (thirdType.equals("facebook")) {
            newEventName = isNewSource ? "facebook_login" : "facebook_register";
        } else {
            newEventName = isNewSource ? "google_login" : "google_register";
        }
        // only the first entry of the matching platform is used
        String thinkingDataUsername = null;
        for (ThirdRegisterInfo info : userInfo.getThirdPlatformList()) {
            if (info.getType().equals(thirdType)) {
                // A matching entry with an empty username still ends the search, so openId is used
                // even if a later entry of the same type has a name.
                if (!TextUtils.isEmpty(info.getUsername())) {
                    thinkingDataUsername = info.getUsername();
                }
                break;
            }
        }
        // Also covers a platform list with no entry of the requested type.
        if (thinkingDataUsername == null) {
            thinkingDataUsername = openId;
        }
        return new ThirdAccountInfo(newEventName, thinkingDataUsername, openId);
    }

    /**
     * Email and phone paths pass null info, which sends the final callback to setSubmitEnabled
     * rather than showThirdAccountInfo.
     */
    private void loadCoreData(boolean needUploadFavoriteSymbol) {
        loadCoreData(null, needUploadFavoriteSymbol);
    }

    private void loadCoreData(ThirdAccountInfo info, boolean needUploadFavoriteSymbol) {
        // This callback is where a successful login or sign-up finally dismisses its loading
        // dialog; it runs for both successful and unsuccessful core-data replies.
        CountryRepository.loadCoreData(true, new CallBack<BaseInfo<Boolean>>() {
            @Override
            public void complete(BaseInfo<Boolean> result) {
                if (getMvpView() != null) {
                    getMvpView().dismissLoadingDialog();
                    // A core-data failure after the server accepted the credentials is reported
                    // with the fixed code -3000 and message "Login Failed"; the login method and
                    // identifier already written to Hawk stay stored.
                    if (!result.isSuccessful()) {
                        getMvpView().showCountdown(-3000,"Login Failed");
                        return;
                    }
                    if (info != null) {
                        // Only the third-party paths reach here, passing true after sign-in and
                        // false after sign-up.
                        getMvpView().showThirdAccountInfo(info, needUploadFavoriteSymbol);
                    } else {
                        // Email and phone paths: the flag passed in, true after sign-in and false
                        // after sign-up, becomes the argument of setSubmitEnabled.
                        getMvpView().setSubmitEnabled(needUploadFavoriteSymbol);
                    }
                }
            }
        });
    }
}
