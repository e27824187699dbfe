/*
 * Runs SplashActivity against a BrokerServer that reports 9.0.0 as the latest version, checking
 * the update dialog's two buttons and that a splash opened from a push skips the dialog. The
 * server is built once for the class, and each test re-points the app at it with StandIn.use,
 * because other classes share the same class loader and its singletons. Class teardown stops the
 * server and clears the process-wide values it left behind.
 */
package com.zalnotix.app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.swmarkets.nano.R;
import com.zalnotix.app.StandIn;
import com.zalnotix.app.main.view.MainActivity;
import com.zalnotix.app.splash.view.SplashActivity;

import broker.BrokerServer;

import com.google.android.gms.internal.firebase_perf.BaseConstant;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest {
    /**
     * Shared by both tests; created in standInWithANewerVersion and stopped in stop.
     */
    private static BrokerServer newer;

    @BeforeClass
    public static void standInWithANewerVersion() throws Exception {
        // Set only around the constructor, so servers built later keep reporting their usual
        // version.
        System.setProperty("broker.latestVersion", "9.0.0");
        newer = new BrokerServer();
        newer.start(0);
        System.clearProperty("broker.latestVersion");
    }

    @Before
    public void useIt() {
        StandIn.use(newer);
    }

    @AfterClass
    public static void stop() throws Exception {
        newer.stop();
        BaseConstant.UMENG_NOTIFY_PATH_VALUE = null; // the push path its splash kept, which the next main screen would route
        // The property was set by StandIn.use; clearing it keeps this stopped server's address out
        // of the process for later classes.
        System.clearProperty("broker.url");
    }

    @Test
    public void aNewerVersionIsOfferedAndDecliningGoesOnToMain() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent()).setup().get();
        // The wait ends once the splash's dialog field is assigned and showing.
        assertTrue(StandIn.await(() -> splash.dialog != null && splash.dialog.isShowing()));
        // getRootView climbs from the update button to the whole dialog view, so the info text and
        // both buttons can be found from it.
        View prompt = splash.dialog.findViewById(R.id.force_update).getRootView();
        assertTrue(((TextView) prompt.findViewById(R.id.app_update_notification_info)).getText().toString().contains("9.0.0"));

        ShadowActivity shadow = shadowOf(splash);
        // Accepting must start an ACTION_VIEW intent whose data points to the Play Store.
        prompt.findViewById(R.id.force_update).performClick();
        Intent store = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/"));

        // Declining continues the start, and this waits again instead of reading the next intent
        // at once.
        prompt.findViewById(R.id.not_update).performClick();
        assertTrue(StandIn.await(() -> shadow.peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSplashOpenedFromAPushSkipsTheUpdatePrompt() throws Exception {
        // A url extra in the starting intent is expected to bypass the update check: main starts
        // and the dialog field is never assigned.
        Intent push = new Intent().putExtra("url", "{\"page\":\"position_page\"}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, push).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        assertTrue(StandIn.await(() -> shadow.peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertNull(splash.dialog);
    }
}
