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

import store.BaseObserver;

@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {

    @Before
    public void standIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void splashRegistersTheDeviceLoadsConfigAndOpensMain() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent()).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        assertTrue(StandIn.await(() -> shadow.peekNextStartedActivity() != null
                && Hawk.contains("deviceId") && !BaseObserver.getInstance().popups.isEmpty()));
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("a1b2c3", Hawk.get("deviceId"));
        assertEquals("HOME", BaseObserver.getInstance().popups.get(0).type);
    }

    @Test
    public void anUnreachableHostLeavesOnlyTheExitDialog() throws Exception {
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        System.setProperty("broker.url", "http://127.0.0.1:" + closed.getLocalPort());
        closed.close();
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent()).setup().get();
            assertTrue(StandIn.await(() -> ShadowDialog.getLatestDialog() != null));
            TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tvCenterContent);
            assertEquals(splash.getString(R.string.HTTP_ERROR), content.getText().toString());
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            StandIn.start();
        }
    }
}
