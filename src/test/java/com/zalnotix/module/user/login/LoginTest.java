/*
 * Each test opens LoginActivity, either through open() for the login page or with no extra for the
 * register page. It fills the fields, taps a button and waits for the activity to finish.
 * UserBroker.use() comes first in every test, and any existing account a test needs is created
 * through UserBroker before the screen opens. Results are read from the UserSession singleton and
 * from Hawk, where the screen stores its flags.
 */
package com.zalnotix.module.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.content.Intent;
import android.widget.EditText;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.UserBroker;
import com.zalnotix.module.user.login.view.LoginActivity;
import com.zalnotix.module.user.login.view.LoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

import app.user.session.UserSession;
import type.LoginType;

/** Login and sign-up through the login screen against the broker stand-in: e-mail, sign-up by e-mail, phone with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * LoginType.Login in the LoginOrRegister extra selects the login page; setup() then takes the
     * activity through create, start and resume.
     */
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
        // The activity finishes only after the sign-in answer arrives, so waiting on isFinishing
        // covers the round trip before the session is checked.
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
        assertEquals("new@example.com", UserSession.getInstance().getUserInfo().getEmail());
        // The register flow leaves this Hawk flag set for the main screen to read later;
        // ContactFeedbackTest starts from the same key.
        assertTrue(Hawk.get("showPopupAfterRegisterSuccess", false));
    }

    @Test
    public void phoneCodeLoginSendsTheCallingCode() throws Exception {
        UserBroker.use();
        UserBroker.signUpPhone("84", "912345670", "secret12");
        // Saved before the screen opens, the login type makes the page start on the phone-and-code
        // form that holds etPhone and etPhoneCode.
        Hawk.put("login_type", auth.LoginType.REGISTER_PHONE_CODE.ordinal());
        LoginActivity activity = open();
        LoginFragment page = (LoginFragment) activity.currentFragment; // act_login has a tvGetPhoneCode of its own before the page's
        ((EditText) page.findView(R.id.etPhone)).setText("912345670");
        page.findView(R.id.tvGetPhoneCode).performClick();
        // signUpPhone registered calling code 84 with the number; no code is typed on the page, so
        // the request uses 84 and the key reads 84-912345670.
        UserBroker.await(() -> UserBroker.code("84-912345670") != null);
        ((EditText) page.findView(R.id.etPhoneCode)).setText(UserBroker.code("84-912345670"));
        page.findView(R.id.btnLogin).performClick();
        UserBroker.await(activity::isFinishing);
        // The session keeps the mobile number without its calling code.
        assertEquals("912345670", UserSession.getInstance().getUserInfo().getMobileNumber());
    }

    /** The Google button starts Google's sign-in; the account it hands back, unknown to the stand-in (10003), brings
     * the sign-up prompt. */
    @Test
    public void googleSignInOfANewAccountOffersTheSignUp() throws Exception {
        UserBroker.use();
        LoginActivity activity = open();
        LoginFragment page = (LoginFragment) activity.currentFragment;
        page.findView(R.id.ivLoginGoogle).performClick();
        // The click starts Google's sign-in activity for a result instead of calling a server, so
        // the test captures that intent and answers it itself below.
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SignInHubActivity.class.getName(), signIn.intent.getComponent().getClassName());
        // the answer Google's sign-in activity hands back (built by the SDK's own factory, under its R8 name)
        GoogleSignInAccount account = GoogleSignInAccount.zaa("1", "google-token-" + System.nanoTime(), "ann@gmail.example",
                "Ann Lee", "Ann", "Lee", null, 0L, "ann", Collections.emptySet());
        // The token built from System.nanoTime() differs on each run; receiveResult delivers the
        // account as if Google's sign-in had returned it.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        // The answer is handled asynchronously, so the test waits for unregisteredDialog to exist
        // and be showing.
        UserBroker.await(() -> activity.unregisteredDialog != null && activity.unregisteredDialog.isShowing());
    }
}
