/*
 * Getters for the four DMI values each candle carries.
 */
package com.github.jalvitra.klinechart.entity;

/**
 * DMI sub-chart values.
 */
public interface IDMI {

    float getPDI();

    float getMDI();

    float getADX();

    float getADXR();
}
