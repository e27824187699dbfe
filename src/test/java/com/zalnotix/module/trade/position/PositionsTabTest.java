/*
 * Tests the positions tab, PositionsUniteFragment, hosted in a bare FragmentActivity. Each test
 * signs in a fresh customer, sets up orders through OrdersStand or OrderApi, adds the tab with
 * commitNow and polls tab.currentFragment until PositionsFragment and its pages exist. The tests
 * check the open-positions row count, that tapping an open row starts PositionsInfoActivity with
 * its order id, and that tapping a closed row starts PositionsCloseInfoActivity. The last test
 * checks that a rejected session swaps the tab for GuideLoginFragment.
 */
package com.zalnotix.module.trade.position;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.position.view.GuideLoginFragment;
import com.zalnotix.module.trade.position.view.PositionsFragment;
import com.zalnotix.module.trade.position.view.PositionsInfoActivity;
import com.zalnotix.module.trade.trade.model.OrderInfo;
import com.zalnotix.module.trade.trade.view.PositionsCloseInfoActivity;
import com.zalnotix.module.trade.widgets.OrderView;
import com.zalnotix.module.trade.position.view.PositionsUniteFragment;

import androidx.viewpager.widget.ViewPager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import api3.OrderApi;
import app.fund.api.FundApi;
import com.orhanobut.hawk.Hawk;
import app.data.RetrofitClient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;


/** The positions tab (as MainActivity hosts it) lists the customer's open position from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PositionsTabTest {
    @BeforeClass
    public static void broker() throws Exception {
        OrdersStand.start();
    }

    @Test
    public void openTabListsPosition() throws Exception {
        OrdersStand.signIn();
        OrdersStand.buy("EURUSD");
        // A bare FragmentActivity keeps the test to the tab fragment and what it loads itself.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PositionsUniteFragment tab = new PositionsUniteFragment();
        // commitNow attaches the fragment synchronously, so currentFragment can be polled straight
        // away.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The inner pages come after the PositionsFragment itself, so both conditions are polled
        // together.
        OrdersStand.await(() -> tab.currentFragment instanceof PositionsFragment && !((PositionsFragment) tab.currentFragment).getFragments().isEmpty());
        OrdersStand.await(() -> {
            // The single buy shows up on page 0, so that page must list exactly one row.
            RecyclerView list = ((PositionsFragment) tab.currentFragment).getFragments().get(0).requireView().findViewById(R.id.recyclerView);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });
    }

    @Test
    @Config(qualifiers = "h1200dp") // room for more than one row
    public void tappedRowOpensPositionDetail() throws Exception {
        OrdersStand.signIn();
        OrdersStand.buy("EURUSD");
        OrdersStand.buy("EURUSD");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PositionsUniteFragment tab = new PositionsUniteFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        OrdersStand.await(() -> tab.currentFragment instanceof PositionsFragment && !((PositionsFragment) tab.currentFragment).getFragments().isEmpty());
        // A one-element array lets the lambda pass the found list out, because a lambda can only
        // capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        OrdersStand.await(() -> {
            list[0] = ((PositionsFragment) tab.currentFragment).getFragments().get(0).requireView().findViewById(R.id.recyclerView);
            return list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 2;
        });
        // Without a layout pass, findViewHolderForAdapterPosition can return null for rows not yet
        // placed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the rows are laid out
        // Position 1 is the second of the two buys. The h1200dp height gives it room to be laid
        // out.
        OrderView row = list[0].findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.orderView);
        row.performClick();
        // getNextStartedActivity also removes the intent it returns from the shadow's queue of
        // started activities.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PositionsInfoActivity.class.getName(), started.getComponent().getClassName());
        // The id sent in the extra must be the one bound to the tapped row, not just any
        // position's id.
        assertEquals(row.orderDetail.orderInfo.getOrderId(), started.getStringExtra("orderId"));
    }

    @Test
    @Config(qualifiers = "h1200dp") // room for more than one row
    public void tappedClosedRowOpensClosedDetail() throws Exception {
        OrdersStand.signIn();
        OrderApi api = RetrofitClient.instance.getService(OrderApi.class);
        // Each pass opens a 0.01-lot buy and closes it at once, leaving two closed positions and
        // no open ones.
        for (int i = 0; i < 2; i++) {
            OrderInfo order = OrdersStand.buy("EURUSD");
            api.closePosition(order.getOpeningPrice().toPlainString(), order.getOrderId(), "0.01").blockingFirst();
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PositionsUniteFragment tab = new PositionsUniteFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        OrdersStand.await(() -> tab.currentFragment instanceof PositionsFragment && !((PositionsFragment) tab.currentFragment).getFragments().isEmpty());
        PositionsFragment positions = (PositionsFragment) tab.currentFragment;
        ((ViewPager) positions.requireView().findViewById(R.id.vpPositions)).setCurrentItem(2, false);
        RecyclerView list = positions.getFragments().get(2).requireView().findViewById(R.id.recyclerView);
        // The closed list fills in asynchronously, so its count of two is polled.
        OrdersStand.await(() -> list.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the rows are laid out
        // Here the row's item view itself is tapped, unlike the OrderView child in the
        // open-position test.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PositionsCloseInfoActivity.class.getName(), started.getComponent().getClassName());
    }

    /** A session the stand-in no longer knows (10009) signs the user out: the tab swaps its positions for the login guide. */
    @Test
    public void signedOutTabShowsLoginGuide() throws Exception {
        OrdersStand.signIn();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PositionsUniteFragment tab = new PositionsUniteFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        OrdersStand.await(() -> tab.currentFragment instanceof PositionsFragment);
        // Both tokens are overwritten in Hawk, so neither one the next request carries was issued
        // by the broker.
        Hawk.put("Session-Token", "expired");
        Hawk.put("Remember-Me-Token", "unknown");
        // Any authenticated call serves as the trigger. The assertion pins the 10009 answer, and
        // the await below checks the tab's reaction to it.
        assertEquals(10009, RetrofitClient.instance.getService(FundApi.class).getBalances().blockingFirst().getErrCode());
        OrdersStand.await(() -> tab.currentFragment instanceof GuideLoginFragment);
    }
}
