/*
 * Declares the color scheme a chart draws with: one getter per indicator returns a small provider
 * interface, and each provider returns int colors, which the default implementation builds with
 * android.graphics.Color. Callers fetch a provider from the factory and then ask it for individual
 * colors, so an implementation can replace a whole indicator's palette by returning a different
 * provider.
 */
package com.github.jalvitra.klinechart.interfaces;

public interface ColorFactory {

    MaFactory getMaFactory();

    EMaFactory getEMaFactory();

    ChartFactory getChartFactory();

    KdjFactory getKdjFactory();

    MacdFactory getMacdFactory();

    BollFactory getBollFactor();

    RsiFactory getRsiFactory();

    WrFactory getWrFactory();

    AtrFactory getAtrFactory();

    CciFactory getCciFactory();

    TrixFactory getTrixFactory();

    DmaFactory getDmaFactory();

    interface MaFactory {
        /**
         * Returns an array rather than one color; the default implementation supplies eight
         * entries.
         */
        int[] ma();
    }

    interface EMaFactory {
        int[] ema();
    }

    interface BollFactory {
        int upper();

        int md();

        int lower();
    }

    interface MacdFactory {
        int dea();

        int dif();

        int macd();
    }

    interface ChartFactory {
        int backgroundColor();

        /**
         * Returns an array; in the default implementation element 0 holds one color and elements 1
         * to 3 share another.
         */
        int[] getCurrentPriceLineColor();

        int getTextColor();

        int getCurrentPriceTextColor();

        int getSelectLintColor();

        int selectBackgroundColor();

        int getGridLineColor();

        int getGreen();

        int getRed();

        int getOpenCurrentColor();

        int getOrderBuyColor();

        int getOrderSellColor();
    }

    interface RsiFactory {

        int rsi1();

        int rsi2();

        int rsi3();
    }

    interface WrFactory {
        int wr1();

        int wr2();
    }

    interface KdjFactory {
        int k();

        int d();

        int j();
    }

    interface AtrFactory {
        int atr();

        int tr();
    }

    interface CciFactory {

        int cci();
    }


    interface TrixFactory {

        int getTrix();

        int getTrima();
    }

    interface DmaFactory {

        int ama();

        int dma();
    }


}
