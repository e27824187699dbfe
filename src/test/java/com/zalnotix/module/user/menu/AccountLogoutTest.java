/*
 * Signs in and opens the account page of MenuListActivity, then taps log out and confirms in the
 * dialog. It checks that the session and the stored token are gone and that the page closes.
 */
package com.zalnotix.module.user.menu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.UserBroker;
import com.zalnotix.module.user.mine.view.MenuListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.user.session.UserSession;

/** Logging out from Account & security against the broker stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountLogoutTest {
    @Test
    public void logoutEndsTheSessionAndClosesThePage() throws Exception {
        UserBroker.signIn("leave@example.com", "secret12");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuListActivity.class).putExtra("PageCode", 0); // PageType.accountInfo
        MenuListActivity activity = Robolectric.buildActivity(MenuListActivity.class, intent).setup().get();
        activity.findViewById(R.id.tvLogout).performClick();
        // The logout tap opens a confirmation dialog without returning it, so the test takes the
        // latest dialog ShadowDialog recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvCommit).performClick();
        UserBroker.await(() -> !UserSession.isLoggedIn());
        assertFalse(UserSession.isLoggedIn());
        // Session-Token is the Hawk key the token is kept under; logging out removes it, so the
        // read returns null.
        assertNull(Hawk.get("Session-Token"));
        // The page does not finish at once after logout. Advancing the main looper by one second
        // runs the delayed close before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
    }
}
