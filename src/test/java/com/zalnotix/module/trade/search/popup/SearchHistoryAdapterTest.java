/*
 * Checks that SearchHistoryAdapter binds history strings to rows, reports taps with their position
 * and shows entries appended by addData. The view holder is overridden to use a bare TextView
 * carrying tvItemTitle. The RecyclerView is never attached to a window, so layOut measures and
 * lays it out by hand after each change.
 */
package com.zalnotix.module.trade.search.popup;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnotix.module.trade.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchHistoryAdapterTest {

    @Test
    public void bindsEachEntryToItsRowAndReportsTheTappedPosition() {
        // The row is built in code with the id convert looks up, so the test doesn't depend on item_search_history.
        SearchHistoryAdapter adapter = new SearchHistoryAdapter(new ArrayList<>(Arrays.asList("EURUSD", "GOLD"))) {
            @Override
            protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
                TextView title = new TextView(parent.getContext());
                title.setId(R.id.tvItemTitle);
                return createBaseViewHolder(title);
            }
        };
        int[] tapped = {-1};
        adapter.setOnItemClickListener((a, view, position) -> tapped[0] = position);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        // Without a measure and layout pass the RecyclerView creates no children, and getChildAt
        // would return null.
        layOut(list);

        assertEquals("EURUSD", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("GOLD", ((TextView) list.getChildAt(1)).getText().toString());
        list.getChildAt(1).performClick();
        assertEquals(1, tapped[0]);

        adapter.addData(Arrays.asList("BTC"));
        // A fresh layout pass binds the appended entry as child 2; the 480 by 800 size leaves room
        // for all three TextView rows.
        layOut(list);
        assertEquals("BTC", ((TextView) list.getChildAt(2)).getText().toString());
    }

    /**
     * Measures exactly 480 by 800 px and lays the view out at the origin, giving the RecyclerView
     * bounds to fill with rows.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }
}
