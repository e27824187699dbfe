/*
 * Checks that BindIndicatorPageListener reacts to onPageSelected on a MagicIndicator in two ways:
 * it bolds the chosen tab's title, leaves the other tab normal, and passes the position to its
 * callback. The two-tab CommonNavigator's adapter hands back prebuilt CustomTitleView instances,
 * so the assertions read the same views the navigator shows.
 */
package com.zalnotix.module.trade.quotation;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Typeface;

import com.zalnotix.module.base.widgets.CustomTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class BindIndicatorPageListenerTest {

    @Test
    public void aSelectedPageBoldsItsTabAndReachesThePageListener() {
        Context context = RuntimeEnvironment.getApplication();
        CustomTitleView[] titles = {new CustomTitleView(context), new CustomTitleView(context)};
        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context c, int index) {
                return titles[index];
            }

            @Override
            public IPagerIndicator getPagerIndicator(Context c) {
                // The assertions cover only title views, so no pager indicator is supplied.
                return null;
            }
        });
        MagicIndicator indicator = new MagicIndicator(context);
        indicator.setNavigator(navigator);
        // A one-element array lets the lambda record the position; -1 is no valid page, so reading
        // 1 afterwards proves the callback ran with the selected index.
        int[] selected = {-1};

        new BindIndicatorPageListener(indicator, position -> {
            selected[0] = position;
            // The callback is a Kotlin function returning Unit, so the Java lambda must return
            // Unit.INSTANCE explicitly.
            return Unit.INSTANCE;
        }).onPageSelected(1);

        assertEquals(Typeface.BOLD, titles[1].getTypeface().getStyle());
        assertEquals(Typeface.NORMAL, titles[0].getTypeface().getStyle());
        assertEquals(1, selected[0]);
    }
}
