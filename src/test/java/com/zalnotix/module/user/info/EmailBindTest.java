package com.zalnotix.module.user.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.zalnotix.module.user.R;
import com.zalnotix.module.user.UserBroker;
import com.zalnotix.module.user.info.verify.view.EmailBindActivity;
import com.zalnotix.module.user.info.verify.view.EmailPhoneBoundActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.user.session.UserSession;

/** Binding the session's e-mail at the stand-in; the screen then finds it verified and shows it bound. */
@RunWith(RobolectricTestRunner.class)
public class EmailBindTest {
    @Test
    public void submittedEmailBecomesVerified() throws Exception {
        UserBroker.signIn("bind@example.com", "secret12");
        EmailBindActivity first = Robolectric.buildActivity(EmailBindActivity.class).setup().get();
        UserBroker.settle(); // the status check on opening: not yet verified, the screen stays
        assertFalse(first.isFinishing());
        assertEquals(first.getString(R.string.button_send_email), ((TextView) first.findViewById(R.id.tvSubmit)).getText().toString()); // the button has its label before any countdown
        first.findViewById(R.id.tvSubmit).performClick();
        UserBroker.await(() -> !first.findViewById(R.id.tvSubmit).isEnabled());

        EmailBindActivity again = Robolectric.buildActivity(EmailBindActivity.class).setup().get();
        UserBroker.await(again::isFinishing);
        assertTrue(UserSession.getInstance().hasVerifiedEmail());
        assertEquals(EmailPhoneBoundActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
