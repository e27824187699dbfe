package com.zalnotix.module.core.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.zalnotix.module.information.InfoBroker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SocialShareTest {
    /**
     * A small image given inline as a data URL, also used by the notification web view test, so
     * the image travels with the request itself.
     */
    static final String IMAGE = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGP4z8AARAwQCgAf7gP9i18U1AAAAABJRU5ErkJggg==";

    @Test
    public void pageImageIsSavedAndSharedToWhatsAppAndFacebook() throws Exception {
        // Cleared first so the stream URI is built from this test's app folders rather than roots
        // cached by an earlier test.
        WebActivityTest.forgetFileProviderRoots();
        Application app = ApplicationProvider.getApplicationContext();
        // The image is saved to storage before it is shared, so the write permission is granted up
        // front.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WebActivity activity = WebActivityTest.open("https://app.broker.example/h5/invite/index.html");
        // Each pair is the platform name the page sends and the package the share intent is
        // expected to target.
        String[][] targets = {{"whats_app", "com.whatsapp"}, {"facebook", "com.facebook.katana"}};
        for (String[] target : targets) {
            WebActivityTest.call(activity, "socialShare", "{\"platform\":\"" + target[0] + "\",\"type\":\"image\",\"url\":\"" + IMAGE + "\"}");
            Intent[] shared = new Intent[1];
            // The share finishes asynchronously, so each round polls for its own started intent
            // before checking it.
            InfoBroker.await(() -> (shared[0] = shadowOf(activity).getNextStartedActivity()) != null);
            assertEquals(Intent.ACTION_SEND, shared[0].getAction());
            assertEquals(target[1], shared[0].getPackage());
            assertNotNull(shared[0].<Uri>getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }
}
