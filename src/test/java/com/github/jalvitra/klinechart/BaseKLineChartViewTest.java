/*
 * Checks how BaseKLineChartView picks its visible candle range as data, scroll and scale change.
 * Chart is a minimal subclass that records side callbacks in sides. The test sets a MainDraw and a
 * KLineChartAdapter, lays the view out at 300 by 200, and draws into a bitmap canvas after each
 * change before reading the start and stop indexes.
 */
package com.github.jalvitra.klinechart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import com.github.jalvitra.klinechart.draw.MainDraw;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseKLineChartViewTest {

    static final class Chart extends BaseKLineChartView {
        /**
         * Records onLeftSide and onRightSide calls in order, so the test can read the latest side
         * reached.
         */
        final List<String> sides = new ArrayList<>();

        Chart() {
            super(RuntimeEnvironment.getApplication());
        }

        public boolean addTabView() { return true; }
        public boolean addChildTabView() { return true; }
        public boolean isMini() { return false; }
        public void initRectMainFinish(Rect mainRect) { }
        public void onLeftSide() { sides.add("left"); }
        public void onRightSide() { sides.add("right"); }
    }

    @Test
    public void drawsScrollsAndScalesWithTheAdapter() {
        Chart chart = new Chart();
        chart.setMainDraw(new MainDraw(chart));
        KLineChartAdapter adapter = new KLineChartAdapter();
        chart.setAdapter(adapter);
        chart.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 300, 200);
        Canvas canvas = new Canvas(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888));
        // Drawing once with an empty adapter makes sure the first draw copes with no candles.
        chart.draw(canvas);

        float[] closes = new float[100];
        for (int i = 0; i < closes.length; i++) {
            // Closes cycle from 10 to 16 (i % 7 is 0 to 6), so prices vary.
            closes[i] = 10 + (i % 7);
        }
        adapter.addFooterData(DataHelperTest.candles(closes));
        adapter.notifyDataSetChanged();
        chart.draw(canvas);
        // 100 candles of 6 px do not fit in 300 px: the newest 50 are shown.
        assertEquals(99, chart.getStopIndex());
        assertEquals(50, chart.getStartIndex());

        chart.scrollByX(60);
        chart.draw(canvas);
        // Scrolling by 60 px moves the window back 60 / 6 = 10 candles, so the stop index goes
        // from 99 to 89.
        assertEquals(89, chart.getStopIndex());
        // A scroll far past the oldest candle stops at index 0, and the last side callback must be
        // left.
        chart.scrollByX(10000);
        chart.draw(canvas);
        assertEquals(0, chart.getStartIndex());
        assertEquals("left", chart.sides.get(chart.sides.size() - 1));

        // Replacing the data returns the view to the newest candle; zooming in shows fewer.
        chart.notification();
        // Scale 2 makes candles 12 px wide, so 300 px fits 25 of them: indexes 75 to 99.
        chart.setScakeX(2);
        chart.draw(canvas);
        assertEquals(99, chart.getStopIndex());
        assertEquals(75, chart.getStartIndex());

        adapter.clearData();
        adapter.notifyDataSetChanged();
        chart.draw(canvas);
        // With the data cleared, the scroll offset returns to 0.
        assertEquals(0, chart.getScrollXOffset(), 0);
    }
}
