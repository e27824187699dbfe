/*
 * Drives the chart settings screens by building each Robolectric activity by hand from the intents
 * the previous screen recorded. The first test follows the chart type result flow. Settings starts
 * ChartTypeActivity for a result, the picked row sets RESULT_OK, and that result is handed back to
 * settings, which must then show the Lines label. The second test finds the MACD row among the
 * default indicators and opens its indicator screen, then checks the colour swatches of the DIF
 * and DEA lines.
 */
package com.zalnotix.module.trade.market.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnotix.module.trade.QuotesBroker;
import com.zalnotix.module.trade.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.trade.chartmodel.ChartType;
import app.trade.chartmodel.IndicatorType;

/** Chart settings -> chart type; the picked type is kept and shown back on the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class ChartSettingsTest {

    @Test
    public void pickedChartTypeShowsOnSettings() {
        ChartSettingsActivity settings = Robolectric.buildActivity(ChartSettingsActivity.class).setup().get();
        settings.findViewById(R.id.ll_chart_type).performClick();
        // The click only records the request. The type screen is then built from that same intent,
        // so any extras settings put in it reach it.
        ShadowActivity.IntentForResult request = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(ChartTypeActivity.class.getName(), request.intent.getComponent().getClassName());

        ChartTypeActivity types = Robolectric.buildActivity(ChartTypeActivity.class, request.intent).setup().get();
        RecyclerView rows = types.findViewById(R.id.recycler_view);
        // Waits until one row per chart type is laid out, so that every index up to the last
        // ordinal has a child.
        QuotesBroker.await(() -> rows.getChildCount() == ChartType.values().length);
        // Assumes the rows follow ChartType declaration order, so the Lines ordinal picks the
        // Lines row.
        rows.getChildAt(ChartType.Lines.ordinal()).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(types).getResultCode());

        // Hands the type screen's result intent to settings as if that screen had finished.
        shadowOf(settings).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(types).getResultIntent());
        // The label is compared with the Lines string resource rather than fixed text.
        String expected = settings.getString(ChartType.Lines.getResId());
        assertEquals(expected, ((TextView) settings.findViewById(R.id.tv_desc)).getText().toString());
    }

    /** Before any indicator was saved, the settings list the default indicators; one with coloured lines (MACD) opens
     * with each line's colour. */
    @Test
    @Config(qualifiers = "h2000dp") // room for all of MACD's lines
    public void defaultIndicatorsListedAndOpenWithTheirColours() {
        ChartSettingsActivity settings = Robolectric.buildActivity(ChartSettingsActivity.class).setup().get();
        RecyclerView rows = settings.findViewById(R.id.recycler_view);
        QuotesBroker.await(() -> rows.getChildCount() > 0);
        // Finds MACD's index in the settings' indicator list and clicks the child view at that
        // same index. That only works if every row up to MACD is laid out, which the taller screen
        // allows; if MACD is absent, get throws.
        int macd = 0;
        while (settings.indicatorList.get(macd).title != IndicatorType.MACD) macd++;
        rows.getChildAt(macd).performClick();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        IndicatorActivity indicator = Robolectric.buildActivity(IndicatorActivity.class, opened).setup().get();
        RecyclerView lines = indicator.findViewById(R.id.recycler_view);
        QuotesBroker.await(() -> lines.getChildCount() > 2);
        int coloured = 0;
        for (int i = 0; i < lines.getChildCount(); i++) {
            View line = lines.getChildAt(i);
            TextView name = line.findViewById(R.id.tv_name);
            // Skips rows without a name view and rows named other than DIF or DEA.
            if (name == null || !"DIF".contentEquals(name.getText()) && !"DEA".contentEquals(name.getText())) continue;
            // The swatch's background is a GradientDrawable, and its colour state list's default
            // colour is the line's colour.
            int colour = ((GradientDrawable) line.findViewById(R.id.tv_color).getBackground()).getColor().getDefaultColor();
            assertEquals(Color.parseColor("DIF".contentEquals(name.getText()) ? "#F5A623" : "#4A90E2"), colour);
            coloured++;
        }
        // Exactly two matches shows that both DIF and DEA were laid out and checked.
        assertEquals(2, coloured);
    }
}
