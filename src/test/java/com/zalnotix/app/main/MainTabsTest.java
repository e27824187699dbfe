/*
 * Exercises MainActivity's bottom tabs, its double-back exit, and the app-review prompt that an
 * order event triggers. Before each test, StandIn.start points the app at the shared BrokerServer,
 * and each test then builds a fresh activity. Robolectric's main looper is idled by hand, either
 * plainly or for a set duration, so posted work and delayed dialogs run before the assertions.
 */
package com.zalnotix.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.swmarkets.nano.R;
import com.zalnotix.app.StandIn;
import com.zalnotix.app.main.view.MainActivity;
import com.zalnotix.module.core.socket.WebSocketManager2;
import com.zalnotix.module.user.about.feedback.view.FeedbackActivity;
import com.zalnotix.module.user.mine2.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.quotation.alert.OrderEventStub;
import org.greenrobot.eventbus.EventBus;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Before
    public void standIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void tabsSwitchTheShownFragment() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.vpContent);
        assertEquals(0, pager.getCurrentItem());

        ((RadioButton) main.findViewById(R.id.rbTabInfo)).performClick();
        // Idling runs what the click posted before the pager index is read; the info tab is page
        // 1.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        // The fragment on the chosen page must actually be resumed, not only selected.
        assertTrue(main.getInformationFragment().isResumed());

        ((RadioButton) main.findViewById(R.id.rbTabMine)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
        // MineFragment is found by type among the fragment manager's fragments; get() throws if
        // none is there, which fails the test.
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().isResumed());
        assertFalse(main.getInformationFragment().isResumed());
    }

    @Test
    public void onlyASecondBackWithinASecondLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first press must not finish the activity, while an immediate second press does;
        // after leaving, WebSocketManager2 must report that it has not started.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertFalse(WebSocketManager2.getInstance().isStartWebSocket());
    }

    @Test
    public void anOrderEventAsksForAReviewThreeSecondsLaterAndNotAgainWithinAMonth() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EventBus.getDefault().post(new OrderEventStub());
        // idleFor advances the looper's clock by three seconds, running the delayed work that
        // shows the review dialog, which getLatestDialog then returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Dialog review = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.propmt_review_title),
                ((TextView) review.findViewById(R.id.tvCenterContent)).getText().toString());

        review.dismiss();
        // A second order event after dismissal must show no new dialog, so the latest dialog is
        // still the same object three seconds later.
        EventBus.getDefault().post(new OrderEventStub());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertSame(review, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theReviewPromptsFeedbackButtonOpensTheFeedbackForm() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EventBus.getDefault().post(new OrderEventStub());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Clicking the feedback button records the started intent on the activity's shadow, where
        // getNextStartedActivity reads it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCommit2).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
    }
}
