package com.zalnotix.module.trade.position;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.position.view.PositionsFragment;
import com.zalnotix.module.trade.position.view.PositionsUniteFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** C2: the positions tab (as MainActivity hosts it) lists the customer's open position from the stand-in. */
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
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PositionsUniteFragment tab = new PositionsUniteFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        OrdersStand.await(() -> tab.currentFragment instanceof PositionsFragment && !((PositionsFragment) tab.currentFragment).getFragments().isEmpty());
        OrdersStand.await(() -> {
            RecyclerView list = ((PositionsFragment) tab.currentFragment).getFragments().get(0).requireView().findViewById(R.id.recyclerView);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });
    }
}
