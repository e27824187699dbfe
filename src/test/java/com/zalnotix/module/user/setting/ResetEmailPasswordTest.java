/*
 * Runs the e-mail password reset end to end. It registers an account and requests a code from
 * ResetEmailPwdActivity. It types in the code UserBroker hands back along with a new password, and
 * once the screen moves on it signs in through AuthApi: the old password is refused and the new
 * one accepted.
 */
package com.zalnotix.module.user.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.UserBroker;
import com.zalnotix.module.user.setting.security.view.ResetEmailPwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import api2.AuthApi;
import app.data.RetrofitClient;

/** Password reset by e-mail code against the broker stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ResetEmailPasswordTest {
    @Test
    public void emailCodeSetsTheNewPassword() throws Exception {
        UserBroker.use();
        UserBroker.signUp("forgot@example.com", "secret12");
        ResetEmailPwdActivity activity = Robolectric.buildActivity(ResetEmailPwdActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_email)).setText("forgot@example.com");
        activity.findViewById(R.id.tv_get_code).performClick();
        UserBroker.await(() -> UserBroker.code("forgot@example.com") != null);
        // Waiting for the code link to become disabled means the screen has reacted to the code
        // request before the form is filled and sent.
        UserBroker.await(() -> !activity.findViewById(R.id.tv_get_code).isEnabled());
        ((EditText) activity.findViewById(R.id.et_code)).setText(UserBroker.code("forgot@example.com"));
        ((EditText) activity.findViewById(R.id.et_password)).setText("newSecret9");
        activity.findViewById(R.id.btn_ok).performClick();
        AuthApi auth = RetrofitClient.INSTANCE.createApi(AuthApi.class);
        UserBroker.await(() -> shadowOf(activity).peekNextStartedActivity() != null); // onChangeSuccess: on to the main screen
        // The old password must now fail; isSuccessful is read from the BaseInfo envelope that
        // blockingFirst returns.
        assertFalse(((BaseInfo<?>) auth.signInWithEmail("forgot@example.com", "secret12", false, "").blockingFirst()).isSuccessful());
        assertTrue(((BaseInfo<?>) auth.signInWithEmail("forgot@example.com", "newSecret9", false, "").blockingFirst()).isSuccessful());
    }
}
