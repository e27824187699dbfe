/*
 * Signs a customer in through UserBroker, activates its e-mail there, then opens
 * AccountVerifyActivity and checks the e-mail and phone rows against the statuses the screen
 * loads. The e-mail row should show the bound label with its account info visible. The phone row
 * should stay unverified and offer the bind label.
 */
package com.zalnotix.module.user.info;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.zalnotix.module.user.R;
import com.zalnotix.module.user.UserBroker;
import com.zalnotix.module.user.info.verify.view.AccountVerifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The overview refreshes the profile at the stand-in and shows each verification's status. */
@RunWith(RobolectricTestRunner.class)
public class AccountVerifyTest {
    @Test
    public void showsTheStandInsStatuses() throws Exception {
        UserBroker.signIn("verify@example.com", "secret12");
        UserBroker.post("/api/v1/customers/email/activate", "email", "verify@example.com"); // after the session's profile was read
        AccountVerifyActivity activity = Robolectric.buildActivity(AccountVerifyActivity.class).setup().get();
        // The activity loads the profile after it opens, so the test waits for emailStatus to turn
        // VALID before reading any view. Views read any earlier would still show the profile taken
        // at sign-in.
        UserBroker.await(() -> "VALID".equals(activity.emailStatus));
        TextView email = activity.findViewById(R.id.tvEmailVerify);
        assertEquals(activity.getString(R.string.btn_to_bound), email.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvEmailAccountInfo).getVisibility());
        assertEquals("UNVERIFIED", activity.phoneStatus);
        assertEquals(activity.getString(R.string.btn_to_bind), ((TextView) activity.findViewById(R.id.tvPhoneVerify)).getText().toString());
    }
}
