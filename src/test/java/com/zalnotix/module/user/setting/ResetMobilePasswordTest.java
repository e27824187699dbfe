/*
 * Runs the SMS password reset. A phone account is registered under calling code 84, and the
 * country list is loaded into CountryConfig the way the app's start does. ResetMobilePwdActivity
 * then requests a code, and the test enters that code with a new password and submits. Sign-ins
 * through the signIn helper show that only the new password works.
 */
package com.zalnotix.module.user.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.UserBroker;
import com.zalnotix.module.user.setting.security.view.ResetMobilePwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import api2.AuthApi;
import app.config.ConfigRepository;
import app.country2.CountryConfig;
import app.data.RetrofitClient;

/** Password reset by SMS code against the broker stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ResetMobilePasswordTest {
    @Test
    public void smsCodeSetsTheNewPassword() throws Exception {
        UserBroker.use();
        UserBroker.signUpPhone("84", "912345671", "secret12");
        // the country list the splash loads, which phone numbers are checked against
        ConfigRepository.fetchRealCountries().subscribe(info -> CountryConfig.getInstance().realCountries = info.getValue());
        // Polling for more than one country waits for the asynchronous subscribe above to store
        // the list; the activity is built only after that, since its number check reads that list.
        UserBroker.await(() -> CountryConfig.getInstance().realCountries.size() > 1);
        ResetMobilePwdActivity activity = Robolectric.buildActivity(ResetMobilePwdActivity.class).setup().get();
        assertEquals(activity.getString(R.string.login_hint_get_code), ((TextView) activity.findViewById(R.id.tvGetCode)).getText().toString()); // the link has its label before any countdown
        ((EditText) activity.findViewById(R.id.etMobile)).setText("912345671");
        activity.findViewById(R.id.tvGetCode).performClick();
        // The code is looked up under the calling code and number joined by a dash, the same key
        // the sign-up used.
        UserBroker.await(() -> UserBroker.code("84-912345671") != null); // the sign-up used up its own code
        ((EditText) activity.findViewById(R.id.etCode)).setText(UserBroker.code("84-912345671"));
        ((EditText) activity.findViewById(R.id.etPassword)).setText("newSecret9");
        activity.findViewById(R.id.btnOk).performClick();
        UserBroker.await(() -> shadowOf(activity).peekNextStartedActivity() != null); // onResetSuccess: on to the main screen
        assertFalse(signIn("secret12").isSuccessful());
        assertTrue(signIn("newSecret9").isSuccessful());
    }

    /**
     * Signs in by phone and password through the field-map call, blocks for its single answer and
     * returns the envelope so callers can check isSuccessful.
     */
    private static BaseInfo<?> signIn(String password) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("countryCallingCode", "84");
        fields.put("mobileNumber", "912345671");
        fields.put("password", password);
        return (BaseInfo<?>) RetrofitClient.INSTANCE.createApi(AuthApi.class).signInWithFields(fields).blockingFirst();
    }
}
