/*
 * Picks the quote style at pager index 2 in QuotationTypeActivity and confirms it, which must
 * finish the screen. The test then opens the quote home through QuotationFragmentTest's helpers
 * and checks that the popular list's adapter uses view type 2. That passes only if the choice
 * outlives the finished activity.
 */
package com.zalnotix.module.trade.quotation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.zalnotix.module.trade.QuotesBroker;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.quotationType.QuotationTypeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The style chosen in the quote-style screen is kept, and the quote lists draw their rows in it. */
@RunWith(RobolectricTestRunner.class)
public class QuotationTypeTest {
    @BeforeClass
    public static void broker() throws Exception {
        QuotesBroker.start();
    }

    @Test
    public void chosenStyleDrivesQuoteRows() {
        QuotationTypeActivity screen = Robolectric.buildActivity(QuotationTypeActivity.class).setup().get();
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(2);
        screen.findViewById(R.id.confirm).performClick();
        assertTrue(screen.isFinishing());

        QuotationListFragment popular = QuotationFragmentTest.list(QuotationFragmentTest.openHome(), "type_popular");
        assertEquals(2, popular.getAdapter().getViewType());
    }
}
