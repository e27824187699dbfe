/*
 * Exercises SearchActivity. results types a query and waits for a SearchListFragment whose
 * RecyclerView has laid-out rows, and both tests work on the list it returns. One test expects a
 * single match whose tap starts TradeDetailsActivity; the other expects the star to add a symbol
 * to LocalFavourites and remove it again.
 */
package com.zalnotix.module.trade.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnotix.module.trade.QuotesBroker;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.trade.view.TradeDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.deeplink.LocalFavourites;

/** Typing a query lists the matching instruments; tapping one loads its quotation and opens its page. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @BeforeClass
    public static void broker() throws Exception {
        QuotesBroker.start();
    }

    private static RecyclerView results(SearchActivity activity, String query) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(query);
        // A one-element array carries the list found inside the wait lambda back out.
        RecyclerView[] list = new RecyclerView[1];
        QuotesBroker.await(() -> {
            // The lookup is redone on every poll because the fragment and its view may appear only
            // after the query is handled; fragments without a view are skipped, since requireView
            // would throw for them.
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (f instanceof SearchListFragment && f.getView() != null) list[0] = f.requireView().findViewById(R.id.recyclerView);
            return list[0] != null && list[0].getChildCount() > 0;
        });
        return list[0];
    }

    @Test
    public void queryListsMatchesAndTapOpensInstrument() {
        QuotesBroker.instruments();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView list = results(activity, "gbp");
        // "gbp" must match exactly one of the instruments QuotesBroker.instruments supplies.
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        Intent[] opened = new Intent[1];
        // The started activity is polled, because the tap first loads the quotation and only then
        // opens the page.
        QuotesBroker.await(() -> (opened[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(TradeDetailsActivity.class.getName(), opened[0].getComponent().getClassName());
    }

    /** A guest's star on a result keeps the symbol in the local favourites; a second tap drops it. */
    @Test
    public void guestStarTogglesLocalFavourite() {
        QuotesBroker.instruments();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        View star = results(activity, "xau").getChildAt(0).findViewById(R.id.ivFavourite);
        star.performClick();
        // The test never signs in; the first tap must put XAUUSD into LocalFavourites and the
        // second must take it out again.
        assertTrue(LocalFavourites.getInstance().favourites.contains("XAUUSD"));
        star.performClick();
        assertFalse(LocalFavourites.getInstance().favourites.contains("XAUUSD"));
    }
}
