/*
 * Signs in a customer that has no phone and an unverified e-mail, opens the account page of
 * MenuListActivity and checks the status text of both rows.
 */
package com.zalnotix.module.user.menu;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zalnotix.module.base.widgets.SuperTextView;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.UserBroker;
import com.zalnotix.module.user.mine.view.MenuListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Account & security shows the stand-in's phone and e-mail verification status in its rows. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingTest {
    @Test
    public void phoneAndMailRowsShowTheirStatus() throws Exception {
        UserBroker.signIn("rows@example.com", "secret12");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuListActivity.class).putExtra("PageCode", 0); // PageType.accountInfo
        MenuListActivity activity = Robolectric.buildActivity(MenuListActivity.class, intent).setup().get();
        // Both rows are SuperTextView views whose rightTextView carries the status label.
        SuperTextView phone = activity.findViewById(R.id.stvPhone);
        SuperTextView mail = activity.findViewById(R.id.stvMail);
        // The rows fill in after the profile loads, so the test waits for the mail row's right
        // text to appear. The phone row is read afterwards with no wait of its own.
        UserBroker.await(() -> mail.rightTextView != null && mail.rightTextView.getText().length() > 0);
        assertEquals(activity.getString(R.string.btn_to_bind), phone.rightTextView.getText().toString()); // no phone bound yet
        assertEquals(activity.getString(R.string.btn_to_bind), mail.rightTextView.getText().toString()); // e-mail not yet verified
    }
}
