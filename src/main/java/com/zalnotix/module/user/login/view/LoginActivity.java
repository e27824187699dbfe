/*
 * Runs the login/register screen, showing a LoginFragment or a RegisterFragment chosen by
 * loginMode and sending the presenter's LoginView callbacks on to whichever of them is current.
 * Most callbacks cast currentFragment to re-enable buttons, start SMS countdowns or retry a
 * submission. Third-party outcomes open dialogs, and showLoginSuccess stores the identity in the
 * pending fields, which startRegister later passes to thirdRegister when no RegisterFragment is
 * current. Successful paths run onLoginComplete, navigate through appProvider and finish. When the
 * activity is finishing, onPause signs out of Facebook and Google.
 */
package com.zalnotix.module.user.login.view;

import android.accounts.Account;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.room.ssWssssw_2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.base.mvp.MVP;
import com.zalnotix.module.base.ui.activity.MvpActivity;
import com.zalnotix.module.base.ui.fragment.BaseFragment;
import com.zalnotix.module.core.socket.WebSocketManager2;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.login.model.ThirdAccountInfo;
import com.zalnotix.module.user.login.presenter.LoginPresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

import presenter.LoginView;
import presenter.LoginPresenter2;

import app.login.callback.LoginMarker;

import app.message.read.UnreadCountCache;

import app.login.helper.FacebookLoginManager;

import app.login.listener.PhoneFillRunnable;
import app.login.listener.LoginDialogClickListener;
import app.login.listener.ThirdLoginDialogClickListener;

import app.user.session.UserSession;





import app.register.PopupLoader;

import service.registry.ServiceRegistry;

import app.event.StatusEvent;

import app.deeplink.LocalFavourites;

import app.handlers.DialogUtils;
import app.handlers.ToastHelper;
import app.handlers.ScreenUtils;

import app.dialog2.DialogClickListener;
import app.dialog2.DialogClickHandler;
import action.ExitObserver;
import action.SignOutOnSubscribe;
import analytics.AnalyticsTracker;

import io.reactivex.Observable;



import type.LoginType;

import router.ARouterHelper;

import schedulers.SchedulerProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * start() navigates to this same route path, so the two strings must stay equal.
 */
@Route(path = "/user/loginActivity")
@MVP(LoginPresenter.class)
public class LoginActivity extends MvpActivity<LoginView, LoginPresenter2> implements LoginView, LoginMarker {

    public static final int DEFAULT_FLAG = 0;


    /**
     * Login or Register, read from the intent.
     */
    public LoginType loginMode;

    /**
     * True when opened from the guide screen; back then goes through the exit flow.
     */
    public boolean isFromGuide;

    /**
     * The fragment container; showPhoneError also posts its delayed PhoneFillRunnable on it.
     */
    public FrameLayout contentLayout;

    /**
     * Set only by switchFragment, to a LoginFragment or a RegisterFragment; several callbacks
     * below cast anything that is not a RegisterFragment straight to LoginFragment.
     */
    public BaseFragment currentFragment;
    /**
     * Third-party openId, type and thirdName saved by showLoginSuccess; startRegister passes them
     * to thirdRegister when the current fragment is not a RegisterFragment. They stay empty
     * strings until then.
     */
    public String pendingAccount = "";
    public String pendingProvider = "";
    public String pendingToken = "";
    /**
     * Kept in fields so their click handlers can dismiss them; multiRegisterDialog is built once
     * and reused, while the others are rebuilt on each callback.
     */
    public Dialog unregisteredDialog;
    public Dialog signInDialog;
    public Dialog phoneNotRegisteredDialog;
    public Dialog multiRegisterDialog;
    public Dialog snackbarDialog;

    /**
     * Always opens in Login mode.
     */
    public static void start(Context context) {
        ARouterHelper.getInstance().navigate("/user/loginActivity")
                .withSerializable("LoginOrRegister", LoginType.Login)
                .navigation(context);
    }

    @Override
    public final int getLayout() {
        return R.layout.act_login;
    }

    @Override
    public final void initListener() {}

    @Override
    public final void initData() {}

    /**
     * Sets the screen up: reads the launch extras, then shows the first fragment. Without a
     * LoginOrRegister extra, loginMode stays null and switchFragment falls through to
     * RegisterFragment.
     */
    @Override
    public final void initView() {
        if (getIntent().getSerializableExtra("LoginOrRegister") != null) {
            loginMode = (LoginType) getIntent().getSerializableExtra("LoginOrRegister");
        }
        contentLayout = findViewById(R.id.flContent);
        isFromGuide = getIntent().getBooleanExtra("is_from_guide", false);
        // -1 is the default for a missing extra, so an index of -1 is never emitted.
        int messageIndex = getIntent().getIntExtra("last_message_index", -1);
        if (messageIndex != -1) {
            StatusEvent.emit(messageIndex);
        }
        // Must run after loginMode is read, because it picks the fragment from it.
        switchFragment();
    }

    @Override
    public final void onBackPressed() {
        // From the guide, back runs SignOutOnSubscribe on the io scheduler and delivers to
        // ExitObserver on the main thread instead of closing straight away.
        if (isFromGuide) {
            // Read on the main thread before the work moves to the io scheduler.
            final boolean sessionEnabled = ssWssssw_2.sssWsssssWw();
            Observable.create(new SignOutOnSubscribe(this, sessionEnabled))
                    .subscribeOn(SchedulerProvider.io)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ExitObserver(this));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Only on a real finish; an ordinary pause, such as another activity covering this one,
        // keeps both third-party sessions.
        if (isFinishing()) {
            // Log out of Facebook: its cached token and profile are cleared and express login is
            // turned off. Any failure there is swallowed so the Google sign-out below still runs.
            try {
                LoginManager.Companion.getInstance().logOut();
            } catch (Exception ignored) {
            }

            // Sign out of Google with the options the sign-in used (id token for the fixed server
            // client id, e-mail).
            GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                    .requestEmail()
                    .build();


            // The outcome is not awaited: onPause returns before the sign-out finishes.
            GoogleSignIn.getClient(this, options).signOut();
        }
    }

    @Override
    public void onClick(View v) {

    }

    public final void requestSmsVerifyCode(String areaCode, String accountName, String captcha) {
        // Only Login mode counts as login; a null loginMode, which also shows RegisterFragment, is
        // sent as register.
        boolean isLogin = loginMode == LoginType.Login;
        getPresenter().getSmsVerifyCode(areaCode, accountName, captcha, isLogin);
    }

    /**
     * Clears the pending-submission flag and re-enables the submit buttons so the user can try
     * again. Each view is null-checked because the fragment's view may not exist yet.
     */
    public final void resetSubmitButtons() {
        if (currentFragment != null && currentFragment instanceof LoginFragment) {
            LoginFragment fragment = (LoginFragment) currentFragment;
            fragment.isGoogleSignInPending = false;
            if (null != fragment.findViewCached(R.id.btnLogin)) {
                fragment.findViewCached(R.id.btnLogin).setEnabled(true);
            }
        } else if (currentFragment != null && currentFragment instanceof RegisterFragment) {
            RegisterFragment fragment = (RegisterFragment) currentFragment;
            fragment.isGoogleSignInPending = false;
            if (null != fragment.btnRegister) {
                fragment.btnRegister.setEnabled(true);
            }
            if (null != fragment.findViewCached(R.id.tvGetPhoneCode)) {
                fragment.findViewCached(R.id.tvGetPhoneCode).setEnabled(true);
            }
        }
    }

    /**
     * Runs onLoginComplete whatever the outcome. When existed is false, the account info goes to
     * the third-party login/register route, and in RegisterFragment a toast is shown too; when it
     * is true, appProvider navigation runs. Both paths finish this activity.
     */
    @Override
    public final void showThirdAccountInfo(ThirdAccountInfo accountInfo, boolean existed) {
        onLoginComplete();
        if (currentFragment instanceof RegisterFragment && !existed) {
            ToastHelper.showToast(getString(R.string.register_to_trade));
        }
        if (!existed) {
            ARouterHelper.getInstance().navigate("/user/thirdLoginOrRegisterActivity")
                    .withParcelable("thirdAccountInfo", accountInfo)
                    .navigation(this);
        } else {
            ServiceRegistry.getInstance().appProvider.navigateTo(this, null, null);
        }
        finish();
    }

    /**
     * Counts finished sign-ups in Hawk: with nothing stored the default 0 is read and 1 is
     * written, and the next call writes 2.
     */
    @Override
    public final void showLoading4() {
        UserSession.getInstance();
        Hawk.put("register_count", Hawk.get("register_count", Integer.valueOf(0)).intValue() + 1);
        AnalyticsTracker.logEvent("Finish_SignUp");
    }

    /**
     * RegisterFragment retries its sign-up; any other fragment is cast to LoginFragment and
     * submits the login.
     */
    @Override
    public final void hideLoading4() {
        if (currentFragment instanceof RegisterFragment) {
            RegisterFragment fragment = (RegisterFragment) currentFragment;
            fragment.retrySignUpIfFailed();
        } else {
            LoginFragment fragment = (LoginFragment) currentFragment;
            fragment.submitLogin();
        }
    }

    /**
     * Re-enables the get-code view so another SMS can be requested.
     */
    @Override
    public final void showError() {
        if (currentFragment instanceof RegisterFragment) {
            final TextView textView = (TextView) ((RegisterFragment) currentFragment).findViewCached(R.id.tvGetPhoneCode);
            if (textView != null) {
                textView.setEnabled(true);
            }
        } else {
            final TextView textView2 = (TextView) ((LoginFragment) currentFragment).findViewCached(R.id.tvGetPhoneCode);
            if (textView2 != null) {
                textView2.setEnabled(true);
            }
        }
    }

    /**
     * Re-enables the login button, then tells the socket about the login, uploads saved
     * favourites, refreshes the unread count and requests popups, in that order.
     */
    public final void onLoginComplete() {
        if (currentFragment instanceof LoginFragment) {
            LoginFragment fragment = (LoginFragment) currentFragment;
            fragment.isGoogleSignInPending = false;
            if (fragment.findViewCached(R.id.btnLogin) != null) {
                fragment.findViewCached(R.id.btnLogin).setEnabled(true);
            }
        }
        // Tell the socket that the user has logged in
        WebSocketManager2.getInstance().sendLoginMsg();
        // Upload favorite symbols saved locally before login
        if (LocalFavourites.getInstance().load() != null && ((ArrayList) LocalFavourites.getInstance().load()).size() > 0) {
            getPresenter().uploadLocalFavoriteSymbols();
        }

        UnreadCountCache.getInstance().refreshUnreadCount();
        PopupLoader.requestPopups();
    }

    /**
     * Each call builds a new fragment, gives it the back-reference to this activity and replaces
     * whatever the container held.
     */
    public final void switchFragment() {
        if (loginMode == LoginType.Login) {
            LoginFragment login = new LoginFragment();
            login.loginMarker = this;
            currentFragment = login;
        } else {
            RegisterFragment register = new RegisterFragment();
            register.loginActivityRef = this;
            currentFragment = register;
        }
        // commit() schedules the transaction rather than running it at once, so the new fragment's
        // views do not exist yet when this returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContent, currentFragment).commit();
    }

    /**
     * With multipleRegister, a non-cancelable dialog lets the user choose between logging in and
     * continuing registration, and both buttons share one LoginDialogClickListener that holds the
     * register kind. Otherwise registration starts straight away.
     */
    @Override
    public final void showDeviceRegisterStatus(boolean multipleRegister, auth.LoginType register) {
        if (multipleRegister) {
            if (this.multiRegisterDialog == null) {
                String title = getString(R.string.multi_register_hint);
                String content = getString(R.string.multi_register_content);
                String cancelText = getString(R.string.have_account_to_login);
                String commitText = getString(R.string.continue_register);
                LoginDialogClickListener clickListener = new LoginDialogClickListener(this, register);
                Dialog dialog = new Dialog(this, com.zalnotix.module.base.R.style.AlertDialogStyle);
                View dialogView = LayoutInflater.from(this).inflate(com.zalnotix.module.base.R.layout.dialog_multi_register, null, false);
                dialog.setContentView(dialogView);
                dialog.setCancelable(false);
                Window dialogWindow = dialog.getWindow();
                if (dialogWindow != null) {
                    // The dialog is 82% of the screen width; for example, 1080 px gives (int)
                    // 885.6 = 885.
                    DialogUtils.applyDialogWindow(dialogWindow, dialog, (int) (ScreenUtils.getScreenWidth() * 0.82));
                }
                TextView tvTitle = dialogView.findViewById(com.zalnotix.module.base.R.id.tvTitle);
                TextView tvContent = dialogView.findViewById(com.zalnotix.module.base.R.id.tvCenterContent);
                TextView tvCancel = dialogView.findViewById(com.zalnotix.module.base.R.id.tvCancel);
                TextView tvCommit = dialogView.findViewById(com.zalnotix.module.base.R.id.tvCommit);
                tvTitle.setText(title);
                tvContent.setText(content);
                tvCancel.setText(cancelText);
                tvCommit.setText(commitText);
                tvCancel.setOnClickListener(clickListener);
                tvCommit.setOnClickListener(clickListener);
                this.multiRegisterDialog = dialog;
            }
            // Showing only when hidden keeps repeated callbacks from showing the same dialog
            // again.
            if (this.multiRegisterDialog != null && !this.multiRegisterDialog.isShowing()) {
                this.multiRegisterDialog.show();
            }
        } else {
            startRegister(register);
        }
    }

    @Override
    public final void showPhoneError(String code, String number) {
        // For example, code "44" and number "123" give "+44 123", which is put into the hint text.
        String phoneText = "+" + code + " " + number;
        String confirmTipText = String.format(getString(R.string.phone_not_register_hint), phoneText);
        phoneNotRegisteredDialog = DialogUtils.createCenterTwoButtonDialog(this, getString(R.string.text_hint), confirmTipText, getString(R.string.fund_decide_later), getString(R.string.to_register_phone_first), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tvCancel) {
                    phoneNotRegisteredDialog.dismiss();
                } else if (id == R.id.tvCommit) {
                    // Accepting switches to Register mode and rebuilds the fragment; after 300 ms
                    // PhoneFillRunnable is given the code and number.
                    loginMode = LoginType.Register;
                    switchFragment();
                    contentLayout.postDelayed(new PhoneFillRunnable(LoginActivity.this, code, number), 300L);
                    phoneNotRegisteredDialog.dismiss();
                }
            }
        });
        phoneNotRegisteredDialog.setCancelable(false);
        if (phoneNotRegisteredDialog != null && !phoneNotRegisteredDialog.isShowing()) {
            phoneNotRegisteredDialog.show();
        }

    }

    /**
     * Only acts on a RegisterFragment: it clears the stored sign-up failure flag and sets the
     * register kind.
     */
    @Override
    public final void showDeviceRegister(auth.LoginType register) {
        if (currentFragment instanceof RegisterFragment) {
            Hawk.put("SIGN_UP_FAILED", Boolean.FALSE);
            ((RegisterFragment) currentFragment).setRegisterKind(register);
        }
    }

    /**
     * On a RegisterFragment, the kind picks the action: email or phone submits, Google starts the
     * sign-in intent and Facebook starts its login. Without a RegisterFragment, the stored
     * third-party identity goes to thirdRegister.
     */
    public final void startRegister(auth.LoginType register) {
        if (currentFragment instanceof RegisterFragment) {
            RegisterFragment registerFragment = (RegisterFragment) currentFragment;
            switch (register) {
                case REGISTER_EMAIL:
                case REGISTER_PHONE:
                    // After a recorded failure, this call only clears the flag and sets the kind
                    // without submitting; a later call will submit.
                    if ((Boolean) Hawk.get("SIGN_UP_FAILED", Boolean.FALSE)) {
                        Hawk.put("SIGN_UP_FAILED", Boolean.FALSE);
                        registerFragment.setRegisterKind(register);
                    } else if (!registerFragment.isGoogleSignInPending) {
                        registerFragment.btnRegister.setEnabled(false);
                        registerFragment.isGoogleSignInPending = true;
                        registerFragment.register2(null);
                    }
                    break;
                case REGISTER_GOOGLE:
                    // Started from the fragment with request code 9001, so the result is delivered
                    // to the fragment.
                    registerFragment.startActivityForResult(registerFragment.googleLoginManager.signInClient.getSignInIntent(), 9001);
                    break;
                case REGISTER_FACEBOOK:
                    FacebookLoginManager.getInstance();
                    FacebookLoginManager.loginWithFacebook(registerFragment);
                    break;
                default:
                    break;
            }
        } else {
            getPresenter().thirdRegister(pendingAccount, pendingProvider, pendingToken);
        }
    }

    /**
     * Used when a third-party account has no registration: the buttons are reset, the session is
     * logged out and the identity is stored for startRegister. The dialog offers to register.
     */
    @Override
    public final void showLoginSuccess(String openId, String type, String thirdName) {
        resetSubmitButtons();
        UserSession.getInstance().logout();
        pendingAccount = openId;
        pendingProvider = type;
        pendingToken = thirdName;
        String registerText = getString(R.string.register_signup);
        String contentText;
        // Any type other than "facebook" gets the Google text.
        if (type.equals("facebook")) {
            contentText = getString(R.string.txt_facebook_unregister_signUp);
        } else {
            contentText = getString(R.string.txt_google_unregister_signUp);
        }
        unregisteredDialog = DialogUtils.createCenterTwoButtonDialog(this, getString(R.string.text_hint), contentText, getString(R.string.all_cancel),
                registerText, new DialogClickListener(this, type, 2));
        unregisteredDialog.show();
    }

    /**
     * Used when the third-party account is already registered: the dialog offers sign-in, and its
     * listener carries openId, type and thirdName instead of the pending fields.
     */
    @Override
    public final void showRegisterSuccess(String openId, String registerType, String thirdName) {
        resetSubmitButtons();
        UserSession.getInstance().logout();
        String loginText = getString(R.string.register_signin);
        String contentText;
        if (registerType.equals("facebook")) {
            contentText = getString(R.string.txt_facebook_registered_signIn);
        } else {
            contentText = getString(R.string.txt_google_registered_signIn);
        }
        signInDialog = DialogUtils.createCenterTwoButtonDialog(this, getString(R.string.text_hint), contentText, getString(R.string.all_cancel),
                loginText, new ThirdLoginDialogClickListener(this, openId, registerType, thirdName));
        signInDialog.show();
    }

    @Override
    public final void showCountdown(int code, String msg) {
        resetSubmitButtons();
        if (code == 10004) {
            if (currentFragment != null && currentFragment instanceof RegisterFragment) {
                RegisterFragment registerFragment = (RegisterFragment) currentFragment;
            }
        }
        // An empty or null message returns early, with no dialog and no logout; otherwise the
        // dialog is shown first and the session is logged out after it.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        String leftButtonText = getString(R.string.snackbar_tip_confirm);
        this.snackbarDialog = DialogUtils.createSingleButtonDialog(this, getString(R.string.text_hint), msg, leftButtonText,
                new DialogClickHandler(this, 4));
        snackbarDialog.show();
        UserSession.getInstance().logout();
    }

    /**
     * RegisterFragment reveals the password row as well; both fragments toast, disable the
     * get-code view and start their countdown timer if one exists.
     */
    @Override
    public final void showSmsSent() {
        if (currentFragment instanceof RegisterFragment) {
            RegisterFragment fragment = (RegisterFragment) currentFragment;
            ((LinearLayout) fragment.findViewCached(R.id.rlPwdRoot)).setVisibility(View.VISIBLE);
            ToastHelper.showToast(fragment.getString(R.string.sms_code_sent));
            ((TextView) fragment.findViewCached(R.id.tvGetPhoneCode)).setEnabled(false);
            if (fragment.countDownTimer != null) {
                fragment.countDownTimer.start();
            }
        } else {
            LoginFragment fragment = (LoginFragment) currentFragment;
            ToastHelper.showToast(fragment.getString(R.string.sms_code_sent));
            ((TextView) fragment.findViewCached(R.id.tvGetPhoneCode)).setEnabled(false);
            if (fragment.countdownTimer != null) {
                fragment.countdownTimer.start();
            }
        }
    }

    /**
     * Runs onLoginComplete, then shows a success toast if opened from the guide or enabled is
     * true. Otherwise it shows the register prompt and sets a Hawk flag for a popup after
     * registration. Both paths then navigate through appProvider and finish.
     */
    @Override
    public final void setSubmitEnabled(boolean enabled) {
        onLoginComplete();
        if (isFromGuide || enabled) {
            ToastHelper.showToast(getString(R.string.msg_login_success));
        } else {
            ToastHelper.showToast(getString(R.string.register_to_trade));
            Hawk.put("showPopupAfterRegisterSuccess", Boolean.TRUE);
        }
        ServiceRegistry.getInstance().appProvider.navigateTo(this, null, null);
        finish();
    }
}
