package com.zalnotix.module.trade.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

/** B2: typing a query lists the matching instruments; tapping one loads its quotation and opens its page. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @BeforeClass
    public static void broker() throws Exception {
        QuotesBroker.start();
    }

    @Test
    public void queryListsMatchesAndTapOpensInstrument() {
        QuotesBroker.instruments();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_search)).setText("gbp");
        RecyclerView[] list = new RecyclerView[1];
        QuotesBroker.await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (f instanceof SearchListFragment && f.getView() != null) list[0] = f.requireView().findViewById(R.id.recyclerView);
            return list[0] != null && list[0].getChildCount() > 0;
        });
        assertEquals(1, list[0].getAdapter().getItemCount());
        list[0].getChildAt(0).performClick();
        Intent[] opened = new Intent[1];
        QuotesBroker.await(() -> (opened[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(TradeDetailsActivity.class.getName(), opened[0].getComponent().getClassName());
    }
}
