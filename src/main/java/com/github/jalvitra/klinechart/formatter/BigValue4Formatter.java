package com.github.jalvitra.klinechart.formatter;

import com.github.jalvitra.klinechart.base.IValueFormatter;

import java.math.BigDecimal;

/**
 * Four decimals, rounded half up and written without exponent, for prices that need more
 * precision than ValueFormatter gives; NaN shows as "--".
 */
public class BigValue4Formatter implements IValueFormatter {
    @Override
    public String format(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return "--";
        }
        return new BigDecimal(Float.toString(value)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
