package com.github.jalvitra.klinechart.entity;

/**
 * CCI sub-chart value.
 */
public interface ICCI {

    float getCci();
}
