/*
 * Opens the news detail screen for article id 1000 against the broker server. It checks that the
 * loaded title fills tvNewsTitle and that the article's HTML body reaches the WebView through
 * loadDataWithBaseURL.
 */
package com.zalnotix.module.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.zalnotix.module.information.news.view.NewsDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailsTest {

    @Test
    public void showsTheStandInsArticle() throws Exception {
        InfoBroker.start();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NewsDetailsActivity.class).putExtra("id", 1000L);
        NewsDetailsActivity activity = Robolectric.buildActivity(NewsDetailsActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tvNewsTitle);
        // The title stays empty until the detail answer is shown, so a non-empty title marks the
        // load as done.
        InfoBroker.await(() -> title.getText().length() > 0);
        assertEquals("Euro steadies ahead of the ECB decision", title.getText().toString());
        WebView body = activity.findViewById(R.id.webView);
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("<p>Euro steadies"));
    }
}
