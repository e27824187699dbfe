package com.github.jalvitra.klinechart.formatter;

import com.github.jalvitra.klinechart.base.IValueFormatter;

/**
 * Two decimals; a value not computed yet (NaN) shows as "--".
 */
public class ValueFormatter implements IValueFormatter {
    @Override
    public String format(float value) {
        if (Float.isNaN(value)) {
            return "--";
        }
        return String.format(java.util.Locale.US, "%.2f", value);
    }
}
