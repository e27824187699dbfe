/*
 * Drives QuotationFragment inside a Robolectric FragmentActivity and checks its child quote lists.
 * openHome calls QuotesBroker.instruments, attaches the fragment and waits until the popular list
 * child exists. list then finds a child list fragment by its type string, so each test reaches the
 * adapter and RecyclerView of the tab it needs. Rows appear only after loads complete, so tests
 * wait on QuotesBroker.await instead of asserting at once. QuotesBroker.start runs once per class
 * before any test.
 */
package com.zalnotix.module.trade.quotation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalnotix.module.trade.QuotesBroker;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.quotation.QuotationAdapterInfo;
import app.data.BrokerStandIn;
import androidx.recyclerview.widget.RecyclerView;
import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.model.CallBack;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.market.model.QuotationInfo;
import com.zalnotix.module.trade.widgets.QuotationView;
import com.zalnotix.module.trade.widgets.QuotationWithOrders;
import service.registry.ServiceRegistry;
import androidx.viewpager2.widget.ViewPager2;
import api3.MarketApi2;
import app.data.RetrofitClient;
import app.user.session.UserSession;
import user.repository.UserRepository;
import com.zalnotix.module.user.UserBroker;

/** The quotes home opens on the popular tab, lists the stand-in's popular instruments with prices and keeps them live. */
@RunWith(RobolectricTestRunner.class)
public class QuotationFragmentTest {
    /**
     * Started once for the whole class; every openHome call and each QuotesBroker.await below rely
     * on it.
     */
    @BeforeClass
    public static void broker() throws Exception {
        QuotesBroker.start();
    }

    /**
     * Returns the first attached child QuotationListFragment whose getType equals type, or null
     * while none is attached yet; that null is what openHome's wait polls on.
     */
    static QuotationListFragment list(QuotationFragment home, String type) {
        for (Fragment f : home.getChildFragmentManager().getFragments())
            if (f instanceof QuotationListFragment && type.equals(((QuotationListFragment) f).getType())) return (QuotationListFragment) f;
        return null;
    }

    static QuotationFragment openHome() {
        // Called before the fragment exists, so whatever QuotesBroker.instruments prepares is in
        // place for the fragment's first load.
        QuotesBroker.instruments();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QuotationFragment home = new QuotationFragment();
        // commitNow attaches synchronously, so the child fragment manager can be queried straight
        // after.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // The tab fragments are created after the home itself, so the wait lasts until the popular
        // tab's list is attached.
        QuotesBroker.await(() -> list(home, "type_popular") != null);
        return home;
    }

    @Test
    public void popularTabShowsQuotes() {
        QuotationFragment home = openHome();
        QuotationListFragment popular = list(home, "type_popular");
        QuotesBroker.await(() -> !popular.getAdapter().getData().isEmpty());
        // Only a non-empty symbol and a positive sell price are checked, because the actual values
        // come from the broker.
        QuotationAdapterInfo row = (QuotationAdapterInfo) popular.getAdapter().getData().get(0);
        assertTrue(row.getSymbol().length() > 0);
        assertTrue(row.getQuotation().getSellPrice().signum() > 0);
    }

    /** Once trading has started the socket, the rows on screen are subscribed and follow the stand-in's price pushes. */
    @Test
    public void rowsFollowSocketPushes() throws Exception {
        QuotationListFragment popular = list(openHome(), "type_popular");
        QuotesBroker.await(() -> !popular.getAdapter().getData().isEmpty());
        // The trade-status query runs with an empty callback; the test needs the call to be made,
        // not its result.
        ServiceRegistry.getInstance().peldaVik.queryTradeStatus(new CallBack<BaseInfo<Boolean>>() {
            @Override
            public void complete(BaseInfo<Boolean> result) {
            }
        });
        BrokerStandIn.startedSocketService();
        RecyclerView rows = popular.requireView().findViewById(R.id.recyclerView);
        QuotesBroker.await(() -> rows.getChildCount() > 0);
        // Each row view is a QuotationWithOrders wrapper; the QuotationView inside it holds the
        // bound quotation.
        QuotationView row = ((QuotationWithOrders) rows.getChildAt(0)).getContentChild();
        // The first quotation object is kept so that a different instance later proves the row was
        // rebound; the comparison is by identity, not by value.
        QuotationInfo shown = row.getQuotation();
        QuotesBroker.await(() -> row.getQuotation() != shown);
        // The new quotation must still carry the row's own symbol, so a push for another
        // instrument landing on this row would fail here.
        assertEquals(row.getSymbol(), row.getQuotation().getSymbol());
    }

    /** A signed-in customer on the real-money account takes a symbol off the favourites tab, and it leaves the watch list. */
    @Test
    public void signedInStarTakesTheSymbolOffTheWatchList() throws Exception {
        // Builds a real-money session before the home loads: sign in, open and switch to the real
        // account, refresh the profile and wait until the session is no longer demo, then put
        // XAUUSD on the watch list.
        UserBroker.signIn("watch@example.com", "secret12");
        UserBroker.post("/api/v1/customers/open-real");
        UserBroker.post("/api/v1/customers/switch-account", "mode", "REAL_MONEY");
        UserRepository.fetchUserInfo().subscribe();
        QuotesBroker.await(() -> !UserSession.getInstance().isDemo());
        UserBroker.post("/api/v1/customers/watch-lists", "instrumentSymbols", "XAUUSD");
        QuotationFragment home = openHome();
        ((ViewPager2) home.requireView().findViewById(R.id.vpQuotation)).setCurrentItem(0, false);
        // The pager was moved to page 0 without animation, which the test relies on being the
        // favourites tab.
        QuotationListFragment favourites = list(home, "type_favourite");
        RecyclerView rows = favourites.requireView().findViewById(R.id.recyclerView);
        // Waits for exactly one row, the XAUUSD added above, and for its view to be a
        // QuotationWithOrders, so that ivFavourite can be found on it.
        QuotesBroker.await(() -> favourites.getAdapter().getData().size() == 1 && rows.getChildAt(0) instanceof QuotationWithOrders);
        rows.getChildAt(0).findViewById(R.id.ivFavourite).performClick();
        MarketApi2 market = RetrofitClient.instance.getService(MarketApi2.class);
        // The watch list is read straight through MarketApi2 and polled with BrokerStandIn.await
        // until XAUUSD is gone, since the removal finishes asynchronously.
        assertTrue("the symbol left the watch list", BrokerStandIn.await(() -> !market.getWatchLists().blockingFirst().getValue().contains("XAUUSD")));
    }
}
