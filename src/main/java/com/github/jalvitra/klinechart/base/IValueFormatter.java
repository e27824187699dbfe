package com.github.jalvitra.klinechart.base;

/**
 * Turns a chart value into the text shown for it.
 */
public interface IValueFormatter {

    String format(float value);
}
