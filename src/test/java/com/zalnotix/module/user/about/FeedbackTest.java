/*
 * Signs in through UserBroker, types feedback with surrounding spaces into FeedbackActivity and
 * submits it, then waits for the activity to finish. The form closes on a delayed step after the
 * answer, so each poll advances the main looper's clock by 100 ms. Real waiting alone would not
 * run that delayed step.
 */
package com.zalnotix.module.user.about;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.zalnotix.module.user.R;
import com.zalnotix.module.user.UserBroker;
import com.zalnotix.module.user.about.feedback.view.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Feedback typed in the form is posted to the stand-in; on its answer the form closes. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @Test
    public void sentFeedbackClosesTheForm() throws Exception {
        UserBroker.signIn("say@example.com", "secret12");
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_feedback)).setText("  charts load slowly ");
        activity.findViewById(R.id.btn_submit).performClick();
        UserBroker.await(() -> { // the form closes 2.5 s after the answer
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return activity.isFinishing();
        });
        assertTrue(activity.isFinishing());
    }
}
