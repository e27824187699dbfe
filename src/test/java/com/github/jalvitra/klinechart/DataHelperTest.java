/*
 * Checks the indicator values DataHelper.calculate writes into each KLineEntity against
 * hand-worked numbers for five candles. setUp installs Periods on KLineChartManager so calculate
 * uses short periods. Each test sets the static TabMainView.POSTION and TabChildView.POSTION
 * before calculating, and tearDown resets both to 0. maAndMacd checks MA and MACD with both
 * positions at 0; bollAndRsi checks BOLL and RSI with both at 2. Bars before a period fills hold
 * NaN.
 */
package com.github.jalvitra.klinechart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.github.jalvitra.klinechart.interfaces.DataFactory;
import com.github.jalvitra.klinechart.tab.TabChildView;
import com.github.jalvitra.klinechart.tab.TabMainView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Indicators computed by DataHelper.calculate on five candles (closes 10, 11, 13, 12, 15),
 * checked against hand-computed values.
 */
@RunWith(RobolectricTestRunner.class)
public class DataHelperTest {
    /**
     * Absolute tolerance, wide enough for rounded hand values such as 0.6111 and 1.2472.
     */
    private static final float EPS = 1e-3f;

    /** MA 3, EMA 3, BOLL 3/2, MACD 2/3/2, RSI 2/3/4; the rest are not computed here. */
    static final class Periods implements DataFactory {
        public MaFactory getMaFactory() { return () -> new int[]{3}; }
        public EmaFactory getEmaFactory() { return () -> new int[]{3}; }
        public BollFactory getBollFactory() {
            return new BollFactory() {
                public int getPeriods() { return 3; }
                public int getWidth() { return 2; }
            };
        }
        public MacdFactory getMacdFactory() {
            return new MacdFactory() {
                public int getShort() { return 2; }
                public int getLong() { return 3; }
                public int getM() { return 2; }
            };
        }
        public RsiFactory getRsiFactory() {
            return new RsiFactory() {
                public int getRsi1() { return 2; }
                public int getRsi2() { return 3; }
                public int getRsi3() { return 4; }
            };
        }
        /**
         * Unused indicators throw, so if calculate asked for one under these tab positions the
         * test would fail.
         */
        public KdjFactory getKdjFactory() { throw new UnsupportedOperationException(); }
        public WrFactory getWrFactory() { throw new UnsupportedOperationException(); }
        public AtrFactory getAtrFactory() { throw new UnsupportedOperationException(); }
        public CciFactory getCciFactory() { throw new UnsupportedOperationException(); }
        public TrixFactory getTrixFactory() { throw new UnsupportedOperationException(); }
        public DmaFactory getDmaFactory() { throw new UnsupportedOperationException(); }
    }

    static List<KLineEntity> candles(float... closes) {
        List<KLineEntity> list = new ArrayList<>();
        for (float close : closes) {
            KLineEntity entity = new KLineEntity();
            // Open, High and Low are fixed offsets from the close, so the indicators checked here
            // depend only on the closes.
            entity.Open = close - 0.5f;
            entity.Close = close;
            entity.High = close + 1;
            entity.Low = close - 1;
            entity.Date = "2026-01-0" + (list.size() + 1);
            list.add(entity);
        }
        return list;
    }

    @Before
    public void setUp() {
        // The manager is shared, so Periods is installed again before every test.
        KLineChartManager.instantiate().setDataFactory(new Periods());
    }

    @After
    public void tearDown() {
        TabMainView.POSTION = 0;
        TabChildView.POSTION = 0;
    }

    @Test
    public void maAndMacd() {
        TabMainView.POSTION = 0;
        TabChildView.POSTION = 0;
        List<KLineEntity> list = candles(10, 11, 13, 12, 15);
        DataHelper.calculate(list);

        // MA3 needs three closes: bar 1 is NaN, bar 2 is (10 + 11 + 13) / 3 = 11.333 and bar 3 is
        // (11 + 13 + 12) / 3 = 12.
        assertTrue(Float.isNaN(list.get(1).MA[0]));
        assertEquals(34 / 3f, list.get(2).MA[0], EPS);
        assertEquals(12f, list.get(3).MA[0], EPS);
        assertEquals(40 / 3f, list.get(4).MA[0], EPS);

        // EMA3 seeded 11.333 at bar 2 -> 11.667 -> 13.333; EMA2 seeded 12 -> 12 -> 14.
        // DIF 0.667, 0.333, 0.667; DEA (EMA2 of DIF) 0.5 at bar 3, then 0.611.
        assertTrue(Float.isNaN(list.get(2).dif));
        assertEquals(1 / 3f, list.get(3).dif, EPS);
        assertEquals(0.5f, list.get(3).dea, EPS);
        // MACD is twice DIF minus DEA: 2 × (0.333 − 0.5) = −0.333 at bar 3.
        assertEquals(2 * (1 / 3f - 0.5f), list.get(3).macd, EPS);
        assertEquals(2 / 3f, list.get(4).dif, EPS);
        // DEA uses EMA2 weights of 2/3 on the new DIF and 1/3 on the old DEA: 2/3 × 0.667 + 1/3 ×
        // 0.5 = 0.611.
        assertEquals(0.6111f, list.get(4).dea, EPS);
        // 2 × (0.667 − 0.611) = 0.111.
        assertEquals(2 * (2 / 3f - 0.6111f), list.get(4).macd, EPS);
    }

    @Test
    public void bollAndRsi() {
        TabMainView.POSTION = 2;
        TabChildView.POSTION = 2;
        List<KLineEntity> list = candles(10, 11, 13, 12, 15);
        DataHelper.calculate(list);

        // Bar 2: mean 11.333, population deviation sqrt(4.667 / 3) = 1.2472, width 2.
        assertEquals(34 / 3f, list.get(2).mb, EPS);
        // Band is 11.333 ± 2 × 1.2472, so up is 13.828 and dn 8.839. The squared deviations 1.778,
        // 0.111 and 2.778 sum to 4.667.
        assertEquals(34 / 3f + 2 * 1.2472f, list.get(2).up, EPS);
        assertEquals(34 / 3f - 2 * 1.2472f, list.get(2).dn, EPS);
        // BOLL3 needs three closes, so bar 1 has no middle band.
        assertTrue(Float.isNaN(list.get(1).mb));

        // Changes +1, +2, -1, +3 with Wilder averages.
        assertEquals(100f, list.get(2).rsi1, EPS);
        // Bar 3 with Wilder smoothing over 2: gain (1.5 + 0) / 2 = 0.75 and loss (0 + 1) / 2 =
        // 0.5, so 0.75 / 1.25 × 100 = 60.
        assertEquals(60f, list.get(3).rsi1, EPS);
        // Bar 4: gain (0.75 + 3) / 2 = 1.875 and loss 0.5 / 2 = 0.25, so the sum is 2.125.
        assertEquals(1.875f / 2.125f * 100, list.get(4).rsi1, EPS);
        // RSI3 seeds at bar 3 from three changes: average gain 3 / 3 = 1 and loss 1 / 3, so 1 /
        // 1.333 × 100 = 75.
        assertEquals(75f, list.get(3).rsi2, EPS);
        // RSI4 seeds at bar 4 from all four changes: gain 6 / 4 = 1.5 and loss 1 / 4 = 0.25, so
        // 1.5 / 1.75 × 100 = 85.714. Bar 3 has only three changes, hence NaN.
        assertEquals(85.714f, list.get(4).rsi3, EPS);
        assertTrue(Float.isNaN(list.get(3).rsi3));
    }
}
