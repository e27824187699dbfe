/*
 * A text view for signed percentages and values. Each setter first colours the text by sign
 * through setColor, using the inherited greenColor, redColor or titleColor, and then writes the
 * text. Percentages go through a two-decimal formatter that always uses "." as the decimal
 * separator.
 */
package com.zalnotix.module.core.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.zalnotix.module.base.widgets.ColorTextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class ColorTradeTextView extends ColorTextView {

    /**
     * No grouping, and DecimalFormat's default HALF_EVEN rounding applies. For example, 12.345
     * becomes "12.34" and 12.355 becomes "12.36".
     */
    public DecimalFormat decimalFormat;


    public ColorTradeTextView(Context context) {
        this(context, null);
    }

    public ColorTradeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ColorTradeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new BigDecimal(0);
        decimalFormat = new DecimalFormat("0.00");
        // The symbols start from the default locale. Overriding the separator keeps "." even where
        // that locale would use ",".
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        //设置小数点分隔符为"."
        symbols.setDecimalSeparator('.');
        decimalFormat.setDecimalFormatSymbols(symbols);
    }

    public void setPercent(BigDecimal value) {
        setColor(value);
        // Example: 1.5 gives "1.50%". No "+" is added here.
        setText(String.format("%s%%", decimalFormat.format(value)));
    }

    public void setTradePercent(BigDecimal value) {
        setColor(value);

        // Zero counts as non-negative and gets a "+". For example, 0 gives " (+0.00%)", and -2.5
        // gives " (-2.50%)" with the minus coming from the formatter.
        String text = value.doubleValue() >= 0 ? String.format("+%s%%", decimalFormat.format(value)) : String.format("%s%%", decimalFormat.format(value));
        setText(" (" + text + ")");
    }

    public void setTradePercentNoBrackets(BigDecimal value) {
        setColor(value);

        String text = value.doubleValue() >= 0 ? String.format("+%s%%", decimalFormat.format(value)) : String.format("%s%%", decimalFormat.format(value));
        setText(text);
    }

    public void setValue(BigDecimal value) {
        setColor(value);
        setText(value.toPlainString());
    }

    public void setTradeValue(BigDecimal value) {
        setColor(value);
        // Unlike the percent setters, there is no rounding. For example, 3.10 gives "+3.10".
        String text = value.doubleValue() >= 0 ? String.format("+%s", value.toPlainString()) : String.format("%s", value.toPlainString());
        setText(text);
    }


    /**
     * Null leaves the current colour unchanged, and exactly zero uses titleColor.
     */
    private void setColor(BigDecimal value) {
        if (value == null) {
            return;
        }
        if (value.doubleValue() > 0) {
            setTextColor(greenColor);
        } else if (value.doubleValue() < 0) {
            setTextColor(redColor);
        } else {
            setTextColor(titleColor);
        }
    }


}
