package com.zalnotix.module.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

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

/** E1: e-mail login through the login screen against the broker stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginByEmailTest {
    @Test
    public void emailLoginSignsInAndLeavesTheScreen() throws Exception {
        UserBroker.use();
        UserBroker.signUp("ann@example.com", "secret12");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("LoginOrRegister", LoginType.Login);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.edtEmail)).setText("ann@example.com");
        ((EditText) activity.findViewById(R.id.password)).setText("secret12");
        activity.findViewById(R.id.btnLogin).performClick();
        UserBroker.await(activity::isFinishing);
        assertTrue(UserSession.isLoggedIn());
        assertEquals("ann@example.com", UserSession.getInstance().getUserInfo().getEmail());
    }
}
