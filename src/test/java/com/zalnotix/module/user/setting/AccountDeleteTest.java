package com.zalnotix.module.user.setting;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;

import androidx.navigation.fragment.NavHostFragment;

import com.zalnotix.module.user.R;
import com.zalnotix.module.user.UserBroker;
import com.zalnotix.module.user.setting.delete.view.AccountDeleteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** E16: agreeing and the stand-in's eligibility check lead an e-mail account on to verification by e-mail. */
@RunWith(RobolectricTestRunner.class)
public class AccountDeleteTest {
    @Test
    public void eligibleAccountGoesOnToEmailVerification() throws Exception {
        UserBroker.signIn("close@example.com", "secret12");
        AccountDeleteActivity activity = Robolectric.buildActivity(AccountDeleteActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostAccountDelete);
        ((CheckBox) activity.findViewById(R.id.chbAgree)).setChecked(true);
        activity.findViewById(R.id.btnNext).performClick();
        UserBroker.await(() -> host.getNavController().getCurrentDestination().getId() == R.id.deleteCheckFragment);
        activity.findViewById(R.id.btnNext).performClick();
        UserBroker.await(() -> host.getNavController().getCurrentDestination().getId() != R.id.deleteCheckFragment);
        assertEquals(R.id.deleteByEmailFragment, host.getNavController().getCurrentDestination().getId());
    }
}
