/*
 * Drives the economic calendar page of the information screen against the broker server. It first
 * waits for the list with no date picked, then picks the second entry of the category wheel, and
 * checks that the list shrinks and the label reads Holidays. Last, it picks a day five days ahead
 * and checks the empty view's holiday-specific text. Every answer arrives asynchronously, so each
 * check after an action goes through InfoBroker.await, which idles the main looper until the
 * condition holds.
 */
package com.zalnotix.module.information;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zalnotix.module.information.economics.view.EconomicsFragment;
import com.zalnotix.module.information.module.InformationActivity;
import com.zalnotix.module.information.module.InformationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class EconomicsOptionsTest {

    @Test
    public void holidaysOptionListsHolidaysAndADayWithoutAnySaysSo() throws Exception {
        InfoBroker.start();
        InformationActivity activity = Robolectric.buildActivity(InformationActivity.class).setup().get();
        InformationFragment info = (InformationFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Page index 2 is the calendar tab. Its fragment only exists once the pager creates it, so
        // the wait needs more than two child fragments before get(2) can succeed.
        info.selectPage(2);
        InfoBroker.await(() -> info.getChildFragmentManager().getFragments().size() > 2);
        EconomicsFragment calendar = (EconomicsFragment) info.getChildFragmentManager().getFragments().get(2);
        InfoBroker.await(() -> calendar.adapter.getData().size() > 0);
        assertEquals(5, calendar.adapter.getData().size()); // no date picked yet: every event

        calendar.requireView().findViewById(R.id.ll_select_desc).performClick();
        // Idling lets the click's posted work open the option dialog before getDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = calendar.optionPop.getDialog();
        // Wheel position 1 is the entry whose label the test then expects to read Holidays.
        calendar.optionPop.wheelView.setSelectedItemPosition(1);
        picker.findViewById(R.id.btn_picker_done).performClick();
        InfoBroker.await(() -> calendar.adapter.getData().size() > 0);
        assertEquals(3, calendar.adapter.getData().size());
        assertEquals("Holidays", calendar.tvSelectDesc.getText().toString());

        Calendar later = Calendar.getInstance();
        later.add(Calendar.DATE, 5);
        // The date is passed straight to onDateSelected without a picker. The holidays option is
        // still chosen, so the day five days on is expected to have none and the empty layout
        // shows.
        calendar.onDateSelected(later);
        View empty = calendar.requireView().findViewById(R.id.emptyLay);
        InfoBroker.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("No holidays for this day", ((TextView) calendar.requireView().findViewById(R.id.emptyText)).getText().toString());
    }
}
