package com.zalnotix.module.user.mine2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnotix.module.base.widgets.SuperTextView;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.UserBroker;

import app.user.session.UserSession;
import com.zalnotix.module.core.model.VerificationStatus;
import verification.VerifyStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Mine tab of a signed-in customer shows the account and the stand-in's latest unread announcement. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @Test
    public void signedInMineShowsAccountAndAnnouncement() throws Exception {
        UserBroker.signIn("mine@example.com", "secret12");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        UserBroker.await(() -> fragment.getMineViewModel().getAnnouncementsLiveData().getValue() != null);
        assertEquals("mine@example.com", ((TextView) fragment.requireView().findViewById(R.id.tvName)).getText().toString());
        assertFalse(fragment.getMineViewModel().getAnnouncementsLiveData().getValue().read);
        assertNotNull(((SuperTextView) fragment.requireView().findViewById(R.id.tvNotice)).leftTextView); // the menu rows show their labels
    }

    /** A tap on the demo/real switch runs the screen's switch flow: signed out, the change-mode prompt; signed in to a
     * demo account without a real one, the verify-to-trade prompt. */
    @Test
    public void theAccountSwitchRunsTheSwitchFlow() throws Exception {
        UserBroker.use();
        UserSession.getInstance().logout();
        MineFragment signedOut = open();
        signedOut.requireView().findViewById(R.id.accountSwitch).performClick();
        assertTrue(signedOut.getChangeModeDialog().isShowing());

        UserBroker.signIn("switch@example.com", "secret12");
        MineFragment signedIn = open();
        signedIn.requireView().findViewById(R.id.accountSwitch).performClick();
        assertTrue(signedIn.getTradeVerifyDialog().isShowing());
    }

    /** The identity status beside the name: a rejected identity shows "Rejected", a verified one no status. */
    @Test
    public void identityStatusShowsRejectionAndHidesOnceVerified() throws Exception {
        UserBroker.signIn("kyc@example.com", "secret12");
        setIdentityStatus(VerifyStatus.REJECTED); // the broker's review result: the stand-in has no review step
        TextView rejected = open().requireView().findViewById(R.id.tvStatus);
        assertEquals(View.VISIBLE, rejected.getVisibility());
        assertEquals(rejected.getContext().getString(R.string.mine_status_invalid), rejected.getText().toString());
        UserBroker.settle(); // the profile the tab asks for (its e-mail is unverified) lands first
        setIdentityStatus(VerifyStatus.VALID);
        assertEquals(View.GONE, open().requireView().findViewById(R.id.tvStatus).getVisibility());
    }

    private static void setIdentityStatus(VerifyStatus status) {
        for (VerificationStatus each : UserSession.getInstance().getUserInfo().getVerificationStatus())
            if ("ID".equals(each.getType())) each.setStatus(status);
    }

    private static MineFragment open() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }
}
