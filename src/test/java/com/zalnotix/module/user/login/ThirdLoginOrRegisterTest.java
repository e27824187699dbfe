/*
 * Starts ThirdLoginOrRegisterActivity directly with a ThirdAccountInfo extra and checks the labels
 * it derives from that extra. It then taps the next-step button and checks that MainActivity is
 * started. No UserBroker call is made, so every check runs straight after setup without waiting.
 */
package com.zalnotix.module.user.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zalnotix.app.main.view.MainActivity;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.login.model.ThirdAccountInfo;
import com.zalnotix.module.user.login.view.ThirdLoginOrRegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The confirmation after a new Google account signed up, with the extra LoginActivity.showThirdAccountInfo passes
 * (the sign-in SDK and the oauth sign-up before it are not run; the screen itself calls no server).
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdLoginOrRegisterTest {
    @Test
    public void showsTheNewAccountAndGoesOnToTheMainScreen() {
        // The first argument is the kind of third-party action. With google_register the screen
        // titles the account Google and labels its button as a successful sign-up, as the
        // assertions below expect. The second and third arguments appear as the account name and
        // detail.
        ThirdAccountInfo info = new ThirdAccountInfo("google_register", "Ann Lee", "ann@gmail.example");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThirdLoginOrRegisterActivity.class).putExtra("thirdAccountInfo", info);
        ThirdLoginOrRegisterActivity activity = Robolectric.buildActivity(ThirdLoginOrRegisterActivity.class, intent).setup().get();
        assertEquals("Google", ((TextView) activity.findViewById(R.id.tvThirdNickTitle)).getText().toString());
        assertEquals("Ann Lee", ((TextView) activity.findViewById(R.id.tvAccountName)).getText().toString());
        assertEquals("ann@gmail.example", ((TextView) activity.findViewById(R.id.tvAccountDetail)).getText().toString());
        assertEquals(activity.getString(R.string.third_register_success), ((TextView) activity.findViewById(R.id.btnThirdNextStep)).getText().toString());
        activity.findViewById(R.id.btnThirdNextStep).performClick();
        // getNextStartedActivity returns the intent Robolectric recorded for startActivity;
        // MainActivity itself is not launched.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
