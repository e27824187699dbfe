package com.github.jalvitra.klinechart.entity;

/**
 * DMA sub-chart values: the difference of two averages and its own average.
 */
public interface IDMA {

    float getDDD();

    float getDDDMA();
}
