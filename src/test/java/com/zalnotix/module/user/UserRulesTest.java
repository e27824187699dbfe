/*
 * Checks three refusals in the user area: a login with a wrong password, an account deletion while
 * an order is open, and opening a live account when the required version is higher than the app's.
 * UserBroker.use or signIn first point the app's Retrofit at the broker, and answers are awaited
 * because they are handled asynchronously. The deletion test registers the instance on EventBus
 * only around the dialog tap and collects StatusEvent codes in statuses.
 */
package com.zalnotix.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.zalnotix.module.core.live.view.OpenLiveUpgradeActivity;
import com.zalnotix.module.user.login.view.LoginActivity;
import com.zalnotix.module.user.setting.delete.view.AccountDeleteActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.event.StatusEvent;
import app.flow.OpenAccountDialog;
import app.user.session.UserSession;
import type.LoginType;

/** The refusals the user jobs rest on: a wrong password, a deletion with an open position, opening live on an old app. */
@RunWith(RobolectricTestRunner.class)
public class UserRulesTest {
    @Test
    public void wrongPasswordKeepsTheLoginScreen() throws Exception {
        // use only connects, and signUp creates the customer at the broker without signing the app
        // in, so the login screen starts signed out.
        UserBroker.use();
        UserBroker.signUp("typo@example.com", "secret12");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("LoginOrRegister", LoginType.Login);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.edtEmail)).setText("typo@example.com");
        ((EditText) activity.findViewById(R.id.password)).setText("secret13");
        // The typed password is one character off the registered one, so the login must be
        // refused.
        activity.findViewById(R.id.btnLogin).performClick();
        // snackbarDialog being set is the sign that the refusal reached the screen.
        UserBroker.await(() -> activity.snackbarDialog != null);
        assertFalse(activity.isFinishing());
        assertFalse(UserSession.isLoggedIn());
    }

    @Test
    public void deletionIsRefusedWhileAPositionIsOpen() throws Exception {
        UserBroker.signIn("trader@example.com", "secret12");
        // A BUY order on EURUSD, sent in the signed-in session, gives the customer an open
        // position.
        UserBroker.post("/api/v1/orders/create-order", "instrumentSymbol", "EURUSD", "type", "BUY", "quantity", "0.01");
        AccountDeleteActivity activity = Robolectric.buildActivity(AccountDeleteActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostAccountDelete);
        ((CheckBox) activity.findViewById(R.id.chbAgree)).setChecked(true);
        // With the agreement ticked, the first Next moves to deleteCheckFragment, and the second
        // Next runs the check that is refused.
        activity.findViewById(R.id.btnNext).performClick();
        UserBroker.await(() -> host.getNavController().getCurrentDestination().getId() == R.id.deleteCheckFragment);
        activity.findViewById(R.id.btnNext).performClick();
        UserBroker.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.dialog_cannot_delete_content_a), ((TextView) alert.findViewById(R.id.tvContent)).getText().toString());
        // After the refusal, navigation must still be on deleteCheckFragment.
        assertEquals(R.id.deleteCheckFragment, host.getNavController().getCurrentDestination().getId());
        // Subscribed only for the tap, so events from other steps are not counted; the finally
        // block unregisters even if the click throws.
        EventBus.getDefault().register(this);
        try { // "View" takes the customer to the open positions (the main screen's tab for status 2)
            alert.findViewById(R.id.tvCommit).performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // Exactly one StatusEvent, with code 2, must have been posted by the tap.
        assertEquals(Collections.singletonList(2), statuses);
    }

    /**
     * Filled by onStatus; JUnit makes a new instance for each test, so the list starts empty.
     */
    private final List<Integer> statuses = new ArrayList<>();

    @Subscribe
    public void onStatus(StatusEvent event) {
        statuses.add(event.code);
    }

    @Test
    public void openLiveOnAnOlderAppShowsTheUpgradeScreen() throws Exception {
        UserBroker.signIn("old@example.com", "secret12");
        // Raises the version the broker requires for opening an account above the app's; the
        // finally block restores the app's version, as UserBroker.use sets it, so later tests see
        // the usual rule.
        System.setProperty("broker.openAccountVersion", "99.0");
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            OpenAccountDialog dialog = new OpenAccountDialog(activity, 4);
            dialog.show();
            // The dialog closing marks the open-account answer as handled, after which the upgrade
            // screen must have been started.
            UserBroker.await(() -> !dialog.isShowing());
            assertEquals(OpenLiveUpgradeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            System.setProperty("broker.openAccountVersion", app.handlers.AppInfoUtils.getVersionName());
        }
    }
}
