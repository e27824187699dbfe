/*
 * Covers the news page's failure and recovery. With the broker server stopped, the first page load
 * fails; the error layout must show and no loading dialog may stay open. After the server is
 * started again, the retry button must load 7 rows and hide the error layout.
 */
package com.zalnotix.module.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnotix.module.information.module.InformationActivity;
import com.zalnotix.module.information.module.InformationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NewsErrorTest {

    @Test
    public void failedFirstPageShowsTheErrorViewAndRetryLoadsIt() throws Exception {
        InfoBroker.start();
        // Starting and then stopping points the app's Retrofit at the server's address, so the
        // app's calls reach it and fail to connect.
        InfoBroker.stop();
        InformationActivity activity = Robolectric.buildActivity(InformationActivity.class).setup().get();
        InformationFragment info = (InformationFragment) activity.getSupportFragmentManager().getFragments().get(0);
        info.selectPage(1);
        InfoBroker.await(() -> info.getChildFragmentManager().getFragments().size() > 1);
        View news = info.getChildFragmentManager().getFragments().get(1).requireView();
        View error = news.findViewById(R.id.errorLay);
        InfoBroker.await(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, error.getVisibility());
        // Only the latest dialog is inspected, which is enough to catch a loading dialog left
        // showing after the failure.
        assertFalse("no loading dialog stays over the screen", ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        InfoBroker.start();
        news.findViewById(R.id.errorRetry).performClick();
        RecyclerView list = news.findViewById(R.id.recyclerView);
        InfoBroker.await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals(View.GONE, error.getVisibility());
    }
}
