/*
 * Opens the information screen against the broker server and checks that each of its three pages
 * fills a list. The strategies list is rl_list at index 0; news and calendar use recyclerView at
 * indexes 1 and 2. Every test starts with openWithTradeStatus, which starts the server and
 * completes the trade-status load before the activity is built. rows then waits for a page's
 * fragment and for its adapter to hold items before counting them. The other tests filter the
 * strategies by the Commodities tab, and on a taller screen check that each list lays out a second
 * row.
 */
package com.zalnotix.module.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.model.CallBack;
import com.zalnotix.module.information.module.InformationActivity;
import com.zalnotix.module.information.module.InformationFragment;
import com.zalnotix.module.information.strategy.view.StrategyFragment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import service.registry.ServiceRegistry;

@RunWith(RobolectricTestRunner.class)
public class InformationTabTest {

    @Test
    public void tabsListTheStandInsStrategiesNewsAndCalendar() throws Exception {
        InformationFragment info = openWithTradeStatus();
        assertTrue(rows(info, 0, R.id.rl_list) > 0);
        info.selectPage(1);
        // Exactly 7 news rows, the same count NewsErrorTest expects after its retry.
        assertEquals(7, rows(info, 1, R.id.recyclerView));
        info.selectPage(2);
        assertTrue(rows(info, 2, R.id.recyclerView) > 0);
    }

    @Test
    public void strategyTypeTabListsOnlyThatTypesStrategies() throws Exception {
        InformationFragment info = openWithTradeStatus();
        StrategyFragment strategies = (StrategyFragment) info.getChildFragmentManager().getFragments().get(0);
        // Tabs are only touched once the first, unfiltered load has filled the adapter.
        InfoBroker.await(() -> !strategies.adapter.getData().isEmpty());
        RadioGroup tabs = strategies.requireView().findViewById(R.id.rg_tab);
        // The button is found by its visible text. If no tab is labelled Commodities, nothing is
        // checked and the wait below never holds.
        for (int i = 0; i < tabs.getChildCount(); i++)
            if (((RadioButton) tabs.getChildAt(i)).getText().toString().equals("Commodities")) ((RadioButton) tabs.getChildAt(i)).setChecked(true);
        // The wait needs both the filtered count of four and XAUUSD in first place, so an earlier
        // list of the same size cannot pass it.
        InfoBroker.await(() -> strategies.adapter.getData().size() == 4 && "XAUUSD".equals(strategies.adapter.getData().get(0).getSymbol()));
        assertEquals("XAUUSD", strategies.adapter.getData().get(0).getSymbol());
        assertEquals("XTIUSD", strategies.adapter.getData().get(1).getSymbol());
    }

    @Test
    @Config(qualifiers = "h1200dp") // room for two strategy rows
    public void eachTabShowsItsListBelowTheTabBar() throws Exception {
        InformationFragment info = openWithTradeStatus();
        for (int page = 0; page < 3; page++) {
            info.selectPage(page);
            int listId = page == 0 ? R.id.rl_list : R.id.recyclerView;
            // At least two rows are needed so that findViewByPosition(1) has a second row to find.
            assertTrue(rows(info, page, listId) > 1);
            RecyclerView list = info.getChildFragmentManager().getFragments().get(page).requireView().findViewById(listId);
            // Each round advances the main looper by 20 ms so that layout passes run, then looks
            // for the second row.
            InfoBroker.await(() -> { // frames go by: the rows are laid out
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                return list.getLayoutManager().findViewByPosition(1) != null;
            });
            // Rows that wrap their content let two of them fit in the 1200dp height. A row as tall
            // as the list would push position 1 off screen and leave it null.
            assertNotNull("page " + page, list.getLayoutManager().findViewByPosition(1)); // rows wrap their content
        }
    }

    /** The information tab after the start's trade-status load, which fills the instrument types the strategy tabs list. */
    private static InformationFragment openWithTradeStatus() throws Exception {
        InfoBroker.start();
        AtomicReference<BaseInfo<Boolean>> loaded = new AtomicReference<>();
        // The callback runs once the answer arrives, and the screen is only built after it has
        // run.
        ServiceRegistry.getInstance().peldaVik.queryTradeStatus(new CallBack<BaseInfo<Boolean>>() {
            @Override
            public void complete(BaseInfo<Boolean> result) {
                loaded.set(result);
            }
        });
        InfoBroker.await(() -> loaded.get() != null);
        // The answer's message becomes the failure text, so a failed load reports its reason.
        assertTrue(loaded.get().getMessage(), loaded.get().isSuccessful());
        InformationActivity activity = Robolectric.buildActivity(InformationActivity.class).setup().get();
        return (InformationFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private static int rows(InformationFragment info, int page, int listId) throws Exception {
        // The page's fragment may not exist yet right after selectPage, so this waits for its
        // creation before looking up the list.
        InfoBroker.await(() -> info.getChildFragmentManager().getFragments().size() > page);
        RecyclerView list = info.getChildFragmentManager().getFragments().get(page).requireView().findViewById(listId);
        InfoBroker.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Returns 0 instead of throwing when the list never got an adapter.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
