/*
 * Opens the notification detail screen and hands it a detail record with HTML content. The HTML
 * must load into a bridge web view whose handlers work like the main web screen's. Link routing
 * leaves an unmatched PDF link in the page, getBaseHost answers with the host, and socialShare
 * starts a share intent for the requested platform.
 */
package com.zalnotix.module.core.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.zalnotix.module.information.InfoBroker;
import com.zalnotix.module.user.message.notifications.model.NotifyDetailModel;
import com.zalnotix.module.user.message.notifications.view.NotificationDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationWebViewTest {

    @Test
    public void htmlNotificationShowsInTheBridgeWebViewWhoseHandlersAnswerAndShare() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NotificationDetailsActivity.class).putExtra("EXTRA_ID", "1");
        NotificationDetailsActivity activity = Robolectric.buildActivity(NotificationDetailsActivity.class, intent).setup().get();
        NotifyDetailModel detail = new NotifyDetailModel(); // as the detail request answers it
        detail.id = "1";
        detail.title = "Deposit bonus";
        detail.html = "<p>Claim your <a href=\"https://app.broker.example/h5/bonus\">bonus</a></p>";
        detail.datetimeUTC = "2026-12-16T10:00:00";
        detail.read = true;
        // showDetail is called directly with a record shaped like the detail reply, so no request
        // has to answer. The looper is then idled so queued fragment work runs before the fragment
        // is looked up.
        activity.showDetail(detail);
        shadowOf(Looper.getMainLooper()).idle();
        NotificationWebViewFragment web = (NotificationWebViewFragment) activity.getSupportFragmentManager().findFragmentById(com.zalnotix.module.user.R.id.webViewFl);
        // The HTML goes in through loadDataWithBaseURL, so the loaded data is checked rather than
        // a URL.
        assertTrue(shadowOf(web.webView).getLastLoadDataWithBaseURL().data.contains(detail.html));
        // a PDF link that no route takes loads in the page (the String overload's PDF rule only opens a new page from a WebActivity)
        assertFalse(shadowOf(web.webView).getWebViewClient().shouldOverrideUrlLoading(web.webView, "https://app.broker.example/h5/terms.pdf"));
        // The shared helper sends the call with callback id cb_1, so the answer must be an
        // _onResult for that id.
        String answer = WebActivityTest.call(web.webView, "getBaseHost", "{}");
        assertTrue(answer, answer.startsWith("window.EasyBridge._onResult(\"cb_1\",") && answer.contains("broker.example"));

        // FileProvider's cached roots are cleared so the shared file's content URI is built from
        // this test's folders.
        WebActivityTest.forgetFileProviderRoots();
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WebActivityTest.call(web.webView, "socialShare", "{\"platform\":\"line\",\"type\":\"image\",\"url\":\"" + SocialShareTest.IMAGE + "\"}");
        Intent[] shared = new Intent[1];
        // Sharing completes asynchronously, so the test polls until the share intent has been
        // started.
        InfoBroker.await(() -> (shared[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals("jp.naver.line.android", shared[0].getPackage());
    }
}
