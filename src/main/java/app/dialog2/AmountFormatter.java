/*
 * Multiplies BigDecimal factors and renders the product with digit grouping and exactly two
 * decimals, truncating toward zero rather than rounding, e.g. 12.3456 × 100 = 1234.56 →
 * "1,234.56".
 */
package app.dialog2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Formats calculated amounts to 2 decimal places
 */
public final class AmountFormatter {
  public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#,##0.00");

  public static String formatTotal(BigDecimal amount, BigDecimal quantity, BigDecimal price) {
    // Three factors: 2 × 1.5 × 3.333 = 9.999, which RoundingMode.DOWN cuts to 9.99 instead of
    // rounding up to 10.00.
    return DECIMAL_FORMAT.format(amount.multiply(quantity).multiply(price).setScale(2, RoundingMode.DOWN));
  }

  public static String format(BigDecimal value, BigDecimal rate) {
    return DECIMAL_FORMAT.format(value.multiply(rate).setScale(2, RoundingMode.DOWN));
  }
}
