package com.zalnotix.module.core.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebLinkRoutingTest {

    @Test
    public void outsideLinksLeaveTheAppOwnPagesStayAndDepositChannelsWarnThePageBeforeAPaymentApp() {
        WebActivity activity = WebActivityTest.open("https://app.broker.example/h5/payment/deposit/channel");
        WebView web = activity.webFragment.webView;
        WebViewClient client = shadowOf(web).getWebViewClient();

        // false means the web view loads the link itself, and no activity is started for it.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://app.broker.example/h5/payment/deposit/init"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        assertTrue(client.shouldOverrideUrlLoading(web, "https://www.example.org/terms"));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.example.org/terms", opened.getDataString());

        // The UPI link also returns false, yet the page is told first through a script evaluated
        // in the web view.
        assertFalse(client.shouldOverrideUrlLoading(web, "upi://pay?pa=merchant@bank"));
        assertEquals("javascript:thirdPartyBefore()", shadowOf(web).getLastEvaluatedJavascript());
    }
}
