package com.zalnotix.module.trade.market.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnotix.module.trade.QuotesBroker;
import com.zalnotix.module.trade.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.trade.chartmodel.ChartType;

/** B5: chart settings -> chart type; the picked type is kept and shown back on the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class ChartSettingsTest {

    @Test
    public void pickedChartTypeShowsOnSettings() {
        ChartSettingsActivity settings = Robolectric.buildActivity(ChartSettingsActivity.class).setup().get();
        settings.findViewById(R.id.ll_chart_type).performClick();
        ShadowActivity.IntentForResult request = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(ChartTypeActivity.class.getName(), request.intent.getComponent().getClassName());

        ChartTypeActivity types = Robolectric.buildActivity(ChartTypeActivity.class, request.intent).setup().get();
        RecyclerView rows = types.findViewById(R.id.recycler_view);
        QuotesBroker.await(() -> rows.getChildCount() == ChartType.values().length);
        rows.getChildAt(ChartType.Lines.ordinal()).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(types).getResultCode());

        shadowOf(settings).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(types).getResultIntent());
        String expected = settings.getString(ChartType.Lines.getResId());
        assertEquals(expected, ((TextView) settings.findViewById(R.id.tv_desc)).getText().toString());
    }

    /** Before any indicator was saved, the settings list the default indicators. */
    @Test
    public void defaultIndicatorsListed() {
        ChartSettingsActivity settings = Robolectric.buildActivity(ChartSettingsActivity.class).setup().get();
        RecyclerView rows = settings.findViewById(R.id.recycler_view);
        QuotesBroker.await(() -> rows.getAdapter().getItemCount() > 0);
    }
}
