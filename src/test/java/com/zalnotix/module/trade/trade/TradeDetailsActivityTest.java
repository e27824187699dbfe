/*
 * Opens TradeDetailsActivity for one symbol and inspects the fragments it shows. open calls
 * QuotesBroker.quote for the symbol, starts the activity with the symbol extra and waits until the
 * fragment in android.R.id.content has a view. page then waits for a resumed child fragment of a
 * given class, so the tests touch views only once they exist. The tests switch the page's
 * ViewPager2 by index before asking page for that tab's fragment.
 */
package com.zalnotix.module.trade.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnotix.module.trade.QuotesBroker;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.quotation.QuotationPortraitFragment;
import com.zalnotix.module.trade.widgets.MinuteTabView;
import com.zalnotix.module.trade.trade.view.ChartFragment;
import com.zalnotix.module.trade.trade.view.TradeDataFragment;
import com.zalnotix.module.trade.trade.view.TradeDetailsActivity;
import com.zalnotix.module.trade.trade.view.TradeInfoFragment;

import java.util.List;

import app.trade.chartmodel.ChartPeriod;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The instrument page loads the instrument from the stand-in and shows its portrait page. */
@RunWith(RobolectricTestRunner.class)
public class TradeDetailsActivityTest {
    @BeforeClass
    public static void broker() throws Exception {
        QuotesBroker.start();
    }

    @Test
    public void instrumentPageOpens() {
        Fragment page = open("GBPUSD");
        // The page must be the portrait fragment, and it must receive the symbol as its symbol
        // argument.
        assertEquals(QuotationPortraitFragment.class, page.getClass());
        assertEquals("GBPUSD", page.requireArguments().getString("symbol"));
    }

    /** The chart's period tabs each hold their period's label (in ChartPeriod's tab order) and underline; the K-line
     * chart of the default period shows, the minute view doesn't. */
    @Test
    public void chartTabsCarryTheirPeriodsAndOneChartShows() {
        ChartFragment chart = page(open("EURUSD"), ChartFragment.class);
        MinuteTabView tabs = chart.verticalTabLayout;
        List<ChartPeriod> periods = ChartPeriod.getTabValue();
        // Tab i of verticalTabLayout must show the label of ChartPeriod.getTabValue().get(i), so
        // reordering either the tabs or the periods fails this loop.
        for (int i = 0; i < periods.size(); i++)
            assertEquals(chart.getString(periods.get(i).getResId()), tabs.tabTexts.get(i).getText().toString());
        // The seventh tab is checked only for having some text.
        assertTrue(tabs.tabSevenText.getText().length() > 0);
        // Tab one's text and its underline must share tabOneLayout as their parent.
        assertSame(tabs.tabOneLayout, tabs.tabOneText.getParent());
        assertSame(tabs.tabOneLayout, tabs.tabOneLine.getParent());
        assertEquals(View.VISIBLE, chart.mChartView.getVisibility());
        assertEquals(View.GONE, chart.minuteView.getVisibility());
    }

    /** The Data tab shows the 5M/60M changes as percents (BTCUSD moves well under 10% an hour; its price difference
     * is hundreds), and the profile tab the overnight charge time. */
    @Test
    public void dataAndProfileTabsShowChangesAndChargeTime() {
        Fragment page = open("BTCUSD");
        ViewPager2 pager = page.requireView().findViewById(R.id.viewPager);
        // Index 1 of the page's pager is taken as the Data tab; with no smooth scroll the switch
        // happens at once.
        pager.setCurrentItem(1, false);
        TradeDataFragment data = page(page, TradeDataFragment.class);
        QuotesBroker.await(() -> data.ctvPriceValue1.getText().length() > 0 && data.ctvPriceValue2.getText().length() > 0);
        // The pattern needs a sign, one digit, a point, two digits and a percent sign, such as
        // +0.42%; a price difference such as 123.45 or a move of 10% or more fails it.
        assertTrue(data.ctvPriceValue1.getText().toString(), data.ctvPriceValue1.getText().toString().matches("[+-]\\d\\.\\d\\d%"));
        assertTrue(data.ctvPriceValue2.getText().toString(), data.ctvPriceValue2.getText().toString().matches("[+-]\\d\\.\\d\\d%"));
        // Index 3 is the profile tab that holds TradeInfoFragment.
        pager.setCurrentItem(3, false);
        TradeInfoFragment info = page(page, TradeInfoFragment.class);
        QuotesBroker.await(() -> info.mTvOvernightFundingTime.getText().length() > 0);
        // The text must end with a space and a two-digit hh:mm:ss time, such as " 05:00:00".
        assertTrue(info.mTvOvernightFundingTime.getText().toString(), info.mTvOvernightFundingTime.getText().toString().matches(".* \\d\\d:\\d\\d:\\d\\d"));
    }

    private static Fragment open(String symbol) {
        QuotesBroker.quote(symbol);
        // The symbol travels as the "symbol" extra, which instrumentPageOpens later finds among
        // the portrait fragment's arguments.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradeDetailsActivity.class).putExtra("symbol", symbol);
        TradeDetailsActivity activity = Robolectric.buildActivity(TradeDetailsActivity.class, intent).setup().get();
        Fragment[] page = new Fragment[1];
        // Polled because the page fragment is added after setup, and its view exists only once the
        // fragment has been created.
        QuotesBroker.await(() -> (page[0] = activity.getSupportFragmentManager().findFragmentById(android.R.id.content)) != null
                && page[0].getView() != null);
        return page[0];
    }

    /**
     * Polls the child fragments for the first instance of type and requires it to be resumed, so
     * its view-bound fields are set; the Object array carries the match out of the lambda.
     */
    private static <T extends Fragment> T page(Fragment page, Class<T> type) {
        Object[] found = new Object[1];
        QuotesBroker.await(() -> (found[0] = page.getChildFragmentManager().getFragments().stream().filter(type::isInstance)
                .findFirst().orElse(null)) != null && ((Fragment) found[0]).isResumed());
        return type.cast(found[0]);
    }
}
