package com.zalnotix.module.user.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.zalnotix.module.user.R;
import com.zalnotix.module.user.UserBroker;
import com.zalnotix.module.user.info.verify.view.EmailPhoneBoundActivity;
import com.zalnotix.module.user.info.verify.view.PhoneBindActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** E13: binding a phone with the SMS code the stand-in sends. */
@RunWith(RobolectricTestRunner.class)
public class PhoneBindTest {
    @Test
    public void smsCodeBindsThePhone() throws Exception {
        UserBroker.signIn("phone@example.com", "secret12");
        PhoneBindActivity activity = Robolectric.buildActivity(PhoneBindActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.tieInputPhone)).setText("912345678");
        activity.findViewById(R.id.tvGetCode).performClick();
        UserBroker.await(() -> UserBroker.code("84-912345678") != null);
        ((EditText) activity.findViewById(R.id.tieCodeInput)).setText(UserBroker.code("84-912345678"));
        activity.findViewById(R.id.tvSubmitPhoneBind).performClick();
        UserBroker.await(activity::isFinishing);
        assertEquals(EmailPhoneBoundActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
