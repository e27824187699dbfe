/*
 * Checks two bridge rules of the web screen. An expired-session error reported by the page clears
 * the stored session token and shows a dialog asking to log in again. A closePage call with empty
 * data finishes the activity.
 */
package com.zalnotix.module.core.web;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BridgeRulesTest {

    @Test
    public void expiredSessionFromThePageLogsOutAndAsksToLogInAgain() throws Exception {
        Hawk.put("Session-Token", "token-1");
        WebActivity activity = WebActivityTest.open("https://app.broker.example/h5/payment/deposit/init");
        // Error code 10009 is the one this test expects the screen to treat as an expired session.
        WebActivityTest.call(activity, "sendError", "{\"error\":{\"errCode\":10009}}");
        assertFalse(Hawk.contains("Session-Token"));
        assertTrue(activity.webFragment.thirdDialog.isShowing());
    }

    @Test
    public void closePageWithoutDataClosesTheScreen() throws Exception {
        WebActivity activity = WebActivityTest.open("https://app.broker.example/h5/help/index.html");
        WebActivityTest.call(activity, "closePage", "");
        assertTrue(activity.isFinishing());
    }
}
