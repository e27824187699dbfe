/*
 * Drives OpenAccountDialog and PageRouter after signing in through UserBroker, then checks which
 * screen or dialog each flow ends on. Each test builds a bare Activity as host, shows a dialog or
 * opens a page, waits with UserBroker.await for the flow to settle, and inspects what the activity
 * started or showed. Dialog type 4 must start WebActivity. Type 8 must start an activity whose URL
 * extra contains online-deposit. The withdraw_page route must end on a dialog whose centre text is
 * the verify_to_unlimit_withdraw string.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.zalnotix.module.base.R;
import com.zalnotix.module.core.web.PageRouter;
import com.zalnotix.module.core.web.WebActivity;
import com.zalnotix.module.user.UserBroker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** "open live" (OpenAccountDialog type 4) checks the version at the stand-in and opens the account-opening page. */
@RunWith(RobolectricTestRunner.class)
public class OpenLiveFlowTest {
    @Test
    public void openLiveGoesToTheOpeningPageNotTheUpgradeScreen() throws Exception {
        // Each test signs in with its own account before the dialog's checks run.
        UserBroker.signIn("live@example.com", "secret12");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OpenAccountDialog dialog = new OpenAccountDialog(activity, 4);
        dialog.show();
        // Waiting for the dialog to close is how the test knows the asynchronous check is over and
        // the next started activity can be read.
        UserBroker.await(() -> !dialog.isShowing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Type 4 must start WebActivity; any other started screen, such as an upgrade screen,
        // fails here.
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }

    /** Deposit (type 8: Mine's deposit button, the bridge's deposit_page) checks the deposit limit and opens the deposit page. */
    @Test
    public void depositOpensTheDepositPage() throws Exception {
        UserBroker.signIn("deposit@example.com", "secret12");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OpenAccountDialog dialog = new OpenAccountDialog(activity, 8);
        dialog.show();
        UserBroker.await(() -> !dialog.isShowing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        // The URL extra doubles as the failure message, so a wrong page reports the address it
        // actually got.
        assertTrue(next.getStringExtra("URL"), next.getStringExtra("URL").contains("online-deposit"));
    }

    /** The bridge's withdraw_page runs the withdraw check (type 9): the stand-in's unverified customer is asked to verify. */
    @Test
    public void withdrawPageRunsTheWithdrawCheck() throws Exception {
        UserBroker.signIn("withdraw@example.com", "secret12");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // openPage takes a JSON string naming the page, and here the test expects the check to end
        // on a dialog.
        PageRouter.openPage(activity, "{\"page\": \"withdraw_page\"}");
        // Both conditions guard the lookup below: there may be no dialog yet, or the latest one
        // may not contain tvCenterContent.
        UserBroker.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvCenterContent) != null);
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tvCenterContent);
        assertEquals(activity.getString(R.string.verify_to_unlimit_withdraw), content.getText().toString());
    }
}
