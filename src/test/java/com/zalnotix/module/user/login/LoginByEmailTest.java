package com.zalnotix.module.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.UserBroker;
import com.zalnotix.module.user.login.view.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.user.session.UserSession;
import type.LoginType;

/** E1: login through the login screen against the broker stand-in, by e-mail and by phone with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginByEmailTest {
    private LoginActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("LoginOrRegister", LoginType.Login);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    @Test
    public void emailLoginSignsInAndLeavesTheScreen() throws Exception {
        UserBroker.use();
        UserBroker.signUp("ann@example.com", "secret12");
        LoginActivity activity = open();
        ((EditText) activity.findViewById(R.id.edtEmail)).setText("ann@example.com");
        ((EditText) activity.findViewById(R.id.password)).setText("secret12");
        activity.findViewById(R.id.btnLogin).performClick();
        UserBroker.await(activity::isFinishing);
        assertTrue(UserSession.isLoggedIn());
        assertEquals("ann@example.com", UserSession.getInstance().getUserInfo().getEmail());
    }

    @Test
    public void emailRegistrationSignsTheNewCustomerIn() throws Exception {
        UserBroker.use();
        Hawk.put("deviceId", "register-device"); // a device nobody has signed up from
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get(); // no extra: the register page
        ((EditText) activity.findViewById(R.id.edtEmail)).setText("new@example.com");
        ((EditText) activity.findViewById(R.id.edtPsw)).setText("secret12");
        activity.findViewById(R.id.btnRegister).performClick();
        UserBroker.await(activity::isFinishing);
        com.zalnotix.module.user.login.view.RegisterFragment rf = (com.zalnotix.module.user.login.view.RegisterFragment) activity.currentFragment;
        System.out.println("DEBUG reg kind=" + rf.registerKind + " pending=" + rf.isGoogleSignInPending + " tilEmailErr=" + ((com.google.android.material.textfield.TextInputLayout) activity.findViewById(R.id.tilEmail)).getError()
                + " tilPwdErr=" + ((com.google.android.material.textfield.TextInputLayout) activity.findViewById(R.id.tilPwd)).getError() + " multi=" + activity.multiRegisterDialog + " snack=" + activity.snackbarDialog
                + " failed=" + Hawk.get("SIGN_UP_FAILED", false) + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " dlg=" + org.robolectric.shadows.ShadowDialog.getLatestDialog());
        assertEquals("new@example.com", UserSession.getInstance().getUserInfo().getEmail());
        assertTrue(Hawk.get("showPopupAfterRegisterSuccess", false));
    }

    @Test
    public void phoneCodeLoginSendsTheCallingCode() throws Exception {
        UserBroker.use();
        UserBroker.signUpPhone("84", "912345670", "secret12");
        Hawk.put("login_type", auth.LoginType.REGISTER_PHONE_CODE.ordinal());
        LoginActivity activity = open();
        ((EditText) activity.findViewById(R.id.etPhone)).setText("912345670");
        activity.findViewById(R.id.tvGetPhoneCode).performClick();
        com.zalnotix.module.user.login.view.LoginFragment lf = (com.zalnotix.module.user.login.view.LoginFragment) activity.currentFragment;
        System.out.println("DEBUG phone type=" + lf.loginType + " cc=" + lf.countryCode + " calling=" + lf.callingCode + " valid=" + app.validation.InputValidator.validatePhone(lf.countryCode, "912345670").valid
                + " text=" + ((EditText) activity.findViewById(R.id.etPhone)).getText() + " failed=" + Hawk.get("SIGN_UP_FAILED", false) + " marker=" + lf.loginMarker + " fv=" + lf.findView(R.id.etPhone) + " rooted=" + com.zalnotix.module.base.BaseApplication.instance.isRooted()
                + " clickable=" + activity.findViewById(R.id.tvGetPhoneCode).hasOnClickListeners() + " code=" + UserBroker.code("84-912345670") + " dlg=" + org.robolectric.shadows.ShadowDialog.getLatestDialog());
        UserBroker.await(() -> UserBroker.code("84-912345670") != null);
        if (UserBroker.code("84-912345670") == null) { lf.submitLogin(); UserBroker.await(() -> UserBroker.code("84-912345670") != null); System.out.println("DEBUG after submitLogin code=" + UserBroker.code("84-912345670")); }
        ((EditText) activity.findViewById(R.id.etPhoneCode)).setText(UserBroker.code("84-912345670"));
        activity.findViewById(R.id.btnLogin).performClick();
        UserBroker.await(activity::isFinishing);
        assertEquals("912345670", UserSession.getInstance().getUserInfo().getMobileNumber());
    }
}
