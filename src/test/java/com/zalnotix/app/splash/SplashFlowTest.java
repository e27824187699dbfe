/*
 * Runs SplashActivity against the BrokerServer that StandIn points the app at, and checks where
 * each start ends. The outcomes are main after device registration and config, main for a
 * signed-in customer, a maintenance notice, or only an exit dialog when nothing listens. Each test
 * builds the splash with an empty intent and waits with StandIn.await until the replies have been
 * handled. Tests that point the app elsewhere call StandIn.start in a finally block, so the next
 * test again starts from the shared server and its singletons.
 */
package com.zalnotix.app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.swmarkets.nano.R;
import com.zalnotix.app.StandIn;
import com.zalnotix.module.user.UserBroker;
import com.zalnotix.app.main.view.MainActivity;
import com.zalnotix.app.splash.view.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import broker.BrokerServer;
import store.BaseObserver;

@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {

    @Before
    public void standIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void splashRegistersTheDeviceLoadsConfigAndOpensMain() throws Exception {
        // A fixed ANDROID_ID lets the test check that the splash saves exactly this value as
        // Hawk's deviceId.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent()).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        // Waiting for all three conditions together keeps the assertions below from reading state
        // the start has not stored yet.
        assertTrue(StandIn.await(() -> shadow.peekNextStartedActivity() != null
                && Hawk.contains("deviceId") && !BaseObserver.getInstance().popups.isEmpty()));
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("a1b2c3", Hawk.get("deviceId"));
        // The first popup loaded from config must be of type HOME.
        assertEquals("HOME", BaseObserver.getInstance().popups.get(0).type);
    }

    /** A signed-in customer's next start (as after a device restart) loads the trade status and reaches the main screen. */
    @Test
    public void aSignedInCustomersStartOpensMain() throws Exception {
        // The nanoTime in the address gives each run a new account, so this sign-in never meets
        // one left on the shared server by an earlier test.
        UserBroker.signIn("restart" + System.nanoTime() + "@example.com", "secret1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent()).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        assertTrue(StandIn.await(() -> shadow.peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    /** During a maintenance window the host still answers its probe and the start shows the maintenance notice. */
    @Test
    public void aMaintenanceWindowShowsTheMaintenanceNotice() throws Exception {
        // The property is set only around the constructor and cleared before start, so only this
        // server sees the maintenance window.
        System.setProperty("broker.maintenanceMinutes", "30");
        BrokerServer maintained = new BrokerServer();
        System.clearProperty("broker.maintenanceMinutes");
        maintained.start(0);
        try {
            // use re-points broker.url, Retrofit and the activity stack at this server for the
            // rest of the test.
            StandIn.use(maintained);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent()).setup().get();
            assertTrue(StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
            TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tvCenterContent);
            String notice = splash.getString(R.string.maintenance_tip);
            // maintenance_tip contains a %s, so only the text before it is compared as a prefix;
            // the message argument prints the actual text on failure.
            assertTrue(content.getText().toString(), content.getText().toString().startsWith(notice.substring(0, notice.indexOf("%s"))));
            // While the notice is up, the splash must not start any activity.
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            maintained.stop();
            StandIn.start();
        }
    }

    @Test
    public void anUnreachableHostLeavesOnlyTheExitDialog() throws Exception {
        // Binding port 0 gets a free local port from the system; closing the socket leaves that
        // port with nothing listening, so every request fails to connect.
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        System.setProperty("broker.url", "http://127.0.0.1:" + closed.getLocalPort());
        closed.close();
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent()).setup().get();
            assertTrue(StandIn.await(() -> ShadowDialog.getLatestDialog() != null));
            TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tvCenterContent);
            // The dialog must show exactly the HTTP_ERROR string, and nothing else may be started.
            assertEquals(splash.getString(R.string.HTTP_ERROR), content.getText().toString());
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            // start resets broker.url to the shared server, undoing the address this test set by
            // hand.
            StandIn.start();
        }
    }
}
