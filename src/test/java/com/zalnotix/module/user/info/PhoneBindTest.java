/*
 * Drives the phone-bind screen of a signed-in customer: a number is typed, Get code is tapped, and
 * UserBroker records the SMS code under the calling code and number. The code typed back binds the
 * phone and moves on to EmailPhoneBoundActivity. The first test loads the country list before
 * opening the screen, and the second clears it. Both rely on the shared CountryConfig singleton,
 * whose realCountries list carries over from step to step.
 */
package com.zalnotix.module.user.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.zalnotix.module.user.R;
import com.zalnotix.module.user.UserBroker;
import com.zalnotix.module.user.info.verify.view.EmailPhoneBoundActivity;
import com.zalnotix.module.user.info.verify.view.PhoneBindActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.config.ConfigRepository;
import app.country2.CountryConfig;

/** Binding a phone with the SMS code the stand-in sends. */
@RunWith(RobolectricTestRunner.class)
public class PhoneBindTest {
    @Test
    public void smsCodeBindsThePhone() throws Exception {
        UserBroker.signIn("phone@example.com", "secret12");
        // the country list the splash loads, which phone numbers are checked against
        ConfigRepository.fetchRealCountries().subscribe(info -> CountryConfig.getInstance().realCountries = info.getValue());
        // The subscription fills the list asynchronously, and more than one entry shows that it
        // has loaded before the screen opens and checks numbers against it.
        UserBroker.await(() -> CountryConfig.getInstance().realCountries.size() > 1);
        PhoneBindActivity activity = Robolectric.buildActivity(PhoneBindActivity.class).setup().get();
        assertEquals(activity.getString(R.string.login_hint_get_code), ((TextView) activity.findViewById(R.id.tvGetCode)).getText().toString()); // the link has its label before any countdown
        ((EditText) activity.findViewById(R.id.tieInputPhone)).setText("912345678");
        activity.findViewById(R.id.tvGetCode).performClick();
        // No calling code is typed, yet the key starts with 84, so the screen supplies that
        // dialing code itself. The disabled link shows its countdown has begun.
        UserBroker.await(() -> UserBroker.code("84-912345678") != null && !activity.findViewById(R.id.tvGetCode).isEnabled());
        assertFalse("no loading dialog stays over the code field", ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((EditText) activity.findViewById(R.id.tieCodeInput)).setText(UserBroker.code("84-912345678"));
        activity.findViewById(R.id.tvSubmitPhoneBind).performClick();
        // Finishing means the bind was accepted; the intent recorded for the next started activity
        // then names the bound screen.
        UserBroker.await(activity::isFinishing);
        assertEquals(EmailPhoneBoundActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Before the country list has loaded, the dialing code is found in the app's own list (code.json). */
    @Test
    public void smsCodeIsSentBeforeTheCountryListHasLoaded() throws Exception {
        UserBroker.signIn("early@example.com", "secret12");
        // Clearing the singleton's list here affects every later reader in the same process until
        // something reloads it.
        CountryConfig.getInstance().realCountries.clear(); // as it starts, before the splash loads it
        PhoneBindActivity activity = Robolectric.buildActivity(PhoneBindActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.tieInputPhone)).setText("912345679");
        activity.findViewById(R.id.tvGetCode).performClick();
        UserBroker.await(() -> UserBroker.code("84-912345679") != null);
    }
}
