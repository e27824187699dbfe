package com.github.jalvitra.klinechart.entity;

/**
 * ATR sub-chart values: getAtr is the smoothed true range, getAtr2 its moving average.
 */
public interface IATR {

    float getAtr();

    float getAtr2();
}
