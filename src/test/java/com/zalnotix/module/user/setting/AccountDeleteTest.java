/*
 * Both tests reach the e-mail step through openEmailStep, which signs in, ticks the agreement and
 * passes the eligibility check. They then drive the steps of the navigation graph hosted in
 * navHostAccountDelete. Progress is read from NavController's current destination, because each
 * step is a fragment swapped under the same activity. The first test closes the account; the
 * second stops at a phone-number error.
 */
package com.zalnotix.module.user.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.zalnotix.module.user.R;
import com.zalnotix.module.user.UserBroker;
import com.zalnotix.module.user.setting.delete.view.AccountDeleteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.user.session.UserSession;

/** Agreeing and the stand-in's eligibility check lead an e-mail account to verification by e-mail, its code and
 * the final question. */
@RunWith(RobolectricTestRunner.class)
public class AccountDeleteTest {
    /** The e-mail step checks the address; the stand-in's code leads on; "Keep my account" keeps it, "Delete" closes it. */
    @Test
    public void emailAccountIsDeletedThroughItsCodeStep() throws Exception {
        AccountDeleteActivity activity = openEmailStep("close@example.com");
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostAccountDelete)).getNavController();
        ((EditText) activity.findViewById(R.id.etEmail)).setText("close@example.com");
        activity.findViewById(R.id.btnNext).performClick();
        // A matching address moves the graph to getCodeFragment; the check goes through
        // UserBroker, so the test waits on the destination.
        UserBroker.await(() -> nav.getCurrentDestination().getId() == R.id.getCodeFragment);
        activity.findViewById(R.id.tvGetCode).performClick();
        // For an e-mail account the code is kept under the address itself, while phone codes are
        // keyed by calling code and number.
        UserBroker.await(() -> UserBroker.code("close@example.com") != null);
        ((EditText) activity.findViewById(R.id.etCode)).setText(UserBroker.code("close@example.com"));
        activity.findViewById(R.id.btnNext).performClick();
        UserBroker.await(() -> nav.getCurrentDestination().getId() == R.id.deleteFinalFragment);
        activity.findViewById(R.id.tvReason).performClick();
        // The reason tap opens a picker dialog; waiting for btn_picker_done ensures the latest
        // dialog is the picker before it is confirmed.
        UserBroker.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_picker_done) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_picker_done).performClick();

        activity.findViewById(R.id.btnNext).performClick();
        TextView keep = ShadowDialog.getLatestDialog().findViewById(R.id.tvCommit);
        // In this dialog tvCommit is the keep-account button, and tvCancel, used below, is the one
        // that deletes.
        assertEquals(activity.getString(R.string.dialog_delete_account_confirm_no), keep.getText().toString());
        keep.performClick();
        UserBroker.settle(); // a close request, had one gone out, is answered by now
        assertTrue(UserSession.isLoggedIn());

        activity.findViewById(R.id.btnNext).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        // Deleting ends the session, so the test waits for the logout rather than for a screen
        // change.
        UserBroker.await(() -> !UserSession.isLoggedIn());
        assertFalse(UserSession.isLoggedIn());
    }

    /** The phone step (switched to from the e-mail step) refuses a number that isn't the account's, saying so. */
    @Test
    public void aWrongPhoneNumberShowsItsError() throws Exception {
        AccountDeleteActivity activity = openEmailStep("phoneless@example.com");
        activity.findViewById(R.id.tvSwitchToPhone).performClick();
        // The phone step's views are looked up inside delete_container2; waiting for etPhone
        // covers the fragment being added.
        View phoneStep = activity.findViewById(R.id.delete_container2);
        UserBroker.await(() -> phoneStep.findViewById(R.id.etPhone) != null);
        ((EditText) phoneStep.findViewById(R.id.etPhone)).setText("7700900123");
        phoneStep.findViewById(R.id.btnNext).performClick();
        TextView error = phoneStep.findViewById(R.id.tvError);
        // The account signed up with an e-mail only, so the typed number is not its own and the
        // step shows the phone error.
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(activity.getString(R.string.delete_account_error_phone), error.getText().toString());
    }

    private static AccountDeleteActivity openEmailStep(String email) throws Exception {
        UserBroker.signIn(email, "secret12");
        AccountDeleteActivity activity = Robolectric.buildActivity(AccountDeleteActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostAccountDelete);
        ((CheckBox) activity.findViewById(R.id.chbAgree)).setChecked(true);
        activity.findViewById(R.id.btnNext).performClick();
        // The first btnNext tap leaves the agreement step for deleteCheckFragment, where the
        // second tap runs the eligibility check.
        UserBroker.await(() -> host.getNavController().getCurrentDestination().getId() == R.id.deleteCheckFragment);
        activity.findViewById(R.id.btnNext).performClick();
        UserBroker.await(() -> host.getNavController().getCurrentDestination().getId() != R.id.deleteCheckFragment);
        // An account signed up by e-mail is expected to land on the e-mail step and not on any
        // other destination the check could pick.
        assertEquals(R.id.deleteByEmailFragment, host.getNavController().getCurrentDestination().getId());
        return activity;
    }
}
