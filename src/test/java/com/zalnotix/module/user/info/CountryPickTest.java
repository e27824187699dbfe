/*
 * Opens the phone-bind screen for a signed-in customer and taps the dialing-code field to bring up
 * the country picker. It filters the picker by typing, picks the first match, then checks the code
 * shown and the code a request carries. The dialog comes from ShadowDialog because the click that
 * opens it does not return it.
 */
package com.zalnotix.module.user.info;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.zalnotix.module.core.widgets.countrypicker.CountryPickDialog;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.UserBroker;
import com.zalnotix.module.user.info.verify.view.PhoneBindActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The country picker of the phone-bind screen lists the stand-in's countries; the one picked gives the calling code shown and sent. */
@RunWith(RobolectricTestRunner.class)
public class CountryPickTest {
    @Test
    public void pickedCountrySetsTheCallingCode() throws Exception {
        UserBroker.signIn("picker@example.com", "secret12");
        PhoneBindActivity activity = Robolectric.buildActivity(PhoneBindActivity.class).setup().get();
        activity.findViewById(R.id.tieDialingCode).performClick();
        CountryPickDialog picker = (CountryPickDialog) ShadowDialog.getLatestDialog();
        // Waits for the adapter to exist and hold more than eight countries, so the search below
        // filters the loaded list.
        UserBroker.await(() -> picker.adapter != null && picker.adapter.getData().size() > 8);
        picker.searchEdit.setText("Singap");
        // Filtering redraws the list later, so the test waits for a view holder at position 0
        // before clicking it.
        UserBroker.await(() -> picker.recyclerView.findViewHolderForAdapterPosition(0) != null);
        picker.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("+65", ((TextView) activity.findViewById(R.id.tieDialingCode)).getText().toString());
        ((EditText) activity.findViewById(R.id.tieInputPhone)).setText("91234567");
        activity.findViewById(R.id.tvGetCode).performClick();
        // The SMS code is stored under the calling code and the number joined by a hyphen, so +65
        // and 91234567 give the key 65-91234567.
        UserBroker.await(() -> UserBroker.code("65-91234567") != null);
    }
}
