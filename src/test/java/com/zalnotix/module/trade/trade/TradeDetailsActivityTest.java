package com.zalnotix.module.trade.trade;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zalnotix.module.trade.QuotesBroker;
import com.zalnotix.module.trade.quotation.QuotationPortraitFragment;
import com.zalnotix.module.trade.trade.view.TradeDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** B4: the instrument page loads the instrument from the stand-in and shows its portrait page. */
@RunWith(RobolectricTestRunner.class)
public class TradeDetailsActivityTest {
    @BeforeClass
    public static void broker() throws Exception {
        QuotesBroker.start();
    }

    @Test
    public void instrumentPageOpens() {
        QuotesBroker.quote("GBPUSD");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradeDetailsActivity.class).putExtra("symbol", "GBPUSD");
        TradeDetailsActivity activity = Robolectric.buildActivity(TradeDetailsActivity.class, intent).setup().get();
        Fragment[] page = new Fragment[1];
        QuotesBroker.await(() -> (page[0] = activity.getSupportFragmentManager().findFragmentById(android.R.id.content)) != null
                && page[0].getView() != null);
        assertEquals(QuotationPortraitFragment.class, page[0].getClass());
        assertEquals("GBPUSD", page[0].requireArguments().getString("symbol"));
    }
}
