package com.github.jalvitra.klinechart.draw;

/**
 * Which set of averages a main-chart range reads: the simple (MA) or the exponential (EMA) one.
 */
public enum Status {
    SMA,
    EMA
}
