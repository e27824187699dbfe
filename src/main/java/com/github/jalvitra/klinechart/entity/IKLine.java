package com.github.jalvitra.klinechart.entity;

/**
 * One candle with every indicator value the main chart and the sub-charts draw. Values not yet
 * computed are NaN.
 */
public interface IKLine extends IATR, ICCI, IDMA, IDMI {

    float getOpenPrice();

    float getHighPrice();

    float getLowPrice();

    float getClosePrice();

    String getDate();

    float getVolume();

    float getMA5Volume();

    float getMA10Volume();

    float getDea();

    float getDif();

    float getMacd();

    float getK();

    float getD();

    float getJ();

    float getR();

    float getR2();

    float getRsi1();

    float getRsi2();

    float getRsi3();

    float getUp();

    float getMb();

    float getDn();

    float getMACDMax();

    float getMACDMin();

    float getDKJMax();

    float getKDJMin();

    float getWRMax();

    float getWRMin();

    float getRSIMax();

    float getRSIMin();

    float getMainMaMax(boolean[] select);

    float getMainMaMin(boolean[] select);

    float getMainEMaMax(boolean[] select);

    float getMainEMaMin(boolean[] select);

    float getMainBollMax();

    float getMainBollMin();

    float[] getMA();

    float[] getEMA();

    float getTrima();

    float getTrix();

    /**
     * Drops the cached value ranges so they are rebuilt from the current values.
     */
    void clear();
}
