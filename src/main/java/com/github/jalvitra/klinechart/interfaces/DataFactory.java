/*
 * Supplies the parameters indicators are computed with. Each getter returns a small interface for
 * one indicator, whose methods give its periods or settings as ints. MaFactory and EmaFactory
 * return arrays with one period per line, which MainDraw also reads to label its legend. The other
 * factories each return a fixed set of single values.
 */
package com.github.jalvitra.klinechart.interfaces;

/**
 * Supplies the periods DataHelper computes each indicator with; each getter returns the group of
 * parameters for one indicator.
 */
public interface DataFactory {

    MaFactory getMaFactory();

    EmaFactory getEmaFactory();

    BollFactory getBollFactory();

    MacdFactory getMacdFactory();

    KdjFactory getKdjFactory();

    RsiFactory getRsiFactory();

    WrFactory getWrFactory();

    AtrFactory getAtrFactory();

    CciFactory getCciFactory();

    TrixFactory getTrixFactory();

    DmaFactory getDmaFactory();

    interface MaFactory {
        /**
         * One period per moving-average line, in line order.
         */
        int[] ma();
    }

    /**
     * Like MaFactory, one period per EMA line, in line order; MainDraw uses these to label the EMA
     * legend.
     */
    interface EmaFactory {
        int[] ema();
    }

    interface BollFactory {
        int getPeriods();

        int getWidth();
    }

    interface MacdFactory {
        int getShort();

        int getLong();

        int getM();
    }

    interface KdjFactory {
        int getK();

        int getD();

        int getJ();
    }

    interface RsiFactory {
        int getRsi1();

        int getRsi2();

        int getRsi3();
    }

    interface WrFactory {
        int getWr1();

        int getWr2();
    }

    interface AtrFactory {
        int getAtr1();

        int getTr1();
    }

    interface CciFactory {
        int getCci();
    }

    interface TrixFactory {
        int getN();

        int getM();
    }

    interface DmaFactory {
        int getShort();

        int getLong();

        int getM();
    }
}
