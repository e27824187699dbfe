/*
 * Converts an amount between two currencies using quotations looked up by concatenated symbol in
 * the shared order cache. convert tries the direct pair, then the inverse pair, then a route
 * through USD. It always prices with the BUY side via priceFor and returns zero when no route is
 * found. Every lookup goes through findQuotation, so a conversion reads whatever the cache holds
 * at call time.
 */
package app.trade.chart2;

import com.zalnotix.module.trade.market.model.QuotationInfo;

import java.math.BigDecimal;

import app.trade.config.OrderCacheHolder;

public final class CurrencyConverter {

    public enum Direction {
        BUY,
        SELL;
    }

    /**
     * A null result is treated by convert as the pair being absent under that exact symbol.
     */
    public static QuotationInfo findQuotation(String symbol) {
        return OrderCacheHolder.orderCache.quotations.get(symbol);
    }

    public static BigDecimal priceFor(Direction side, QuotationInfo quotation) {
        if (side.equals(Direction.BUY)) {
            return quotation.getBuyPrice();
        }
        if (side.equals(Direction.SELL)) {
            return quotation.getSellPrice();
        }
        BigDecimal base = quotation.getSellPrice();
        return base.add(quotation.getBuyPrice()).divide(new BigDecimal("2"))
                .setScale(base.scale(), BigDecimal.ROUND_HALF_UP);
    }

    public static BigDecimal convert(String fromCurrency, String toCurrency, BigDecimal amount) {
        // When both codes match, the same amount instance is returned untouched, with no rounding.
        if (fromCurrency.equals(toCurrency)) {
            return amount;
        }

        BigDecimal result = null;
        Direction side = Direction.BUY;

        // A direct pair multiplies by its buy price, while an inverse pair divides, rounded half
        // up to the price's scale. For example, converting 100 EUR to USD with only USDEUR at buy
        // 0.9200 gives 108.6957.
        QuotationInfo direct = findQuotation(fromCurrency + toCurrency);
        if (direct != null) {
            result = amount.multiply(priceFor(side, direct));
        } else {
            QuotationInfo inverse = findQuotation(toCurrency + fromCurrency);
            if (inverse != null) {
                BigDecimal price = priceFor(side, inverse);
                result = amount.divide(price, price.scale(), BigDecimal.ROUND_HALF_UP);
            }
        }

        // No direct pair: convert through USD
        if (result == null) {
            QuotationInfo fromUsd = findQuotation(fromCurrency + "USD");
            QuotationInfo usdFrom = findQuotation("USD" + fromCurrency);
            // The USD route needs one quote linking the source to USD and one linking the target
            // to USD, in either orientation. If either is missing, result stays null and zero is
            // returned.
            if (fromUsd != null || usdFrom != null) {
                QuotationInfo toUsd = findQuotation(toCurrency + "USD");
                QuotationInfo usdTo = findQuotation("USD" + toCurrency);
                if (toUsd != null || usdTo != null) {
                    boolean hasFromUsd = fromUsd != null;
                    boolean hasToUsd = usdTo != null;
                    BigDecimal fromPrice;
                    BigDecimal toPrice;

                    if (fromUsd != null) {
                        fromPrice = priceFor(side, fromUsd);
                    } else {
                        fromPrice = priceFor(side, usdFrom);
                    }

                    if (usdTo != null) {
                        toPrice = priceFor(side, usdTo);
                    } else {
                        toPrice = priceFor(side, toUsd);
                    }

                    // The branch depends on which orientations were found. With EURUSD buy 1.10
                    // and USDJPY buy 150.00, converting 10 EUR to JPY gives 10 × 1.10 × 150.00 =
                    // 1650.0000, set to scale 2 as 1650.00.
                    if (hasFromUsd && hasToUsd) {
                        result = amount.multiply(fromPrice).multiply(toPrice)
                                .setScale(toPrice.scale(), BigDecimal.ROUND_HALF_UP);
                    } else if (hasFromUsd && !hasToUsd) {
                        result = amount.multiply(fromPrice).divide(toPrice, toPrice.scale(), BigDecimal.ROUND_HALF_UP);
                    } else if (hasFromUsd || !hasToUsd) {
                        result = amount.divide(fromPrice, fromPrice.scale(), BigDecimal.ROUND_HALF_UP)
                                .divide(toPrice, toPrice.scale(), BigDecimal.ROUND_HALF_UP);
                    } else {
                        result = amount.multiply(toPrice).divide(fromPrice, fromPrice.scale(), BigDecimal.ROUND_HALF_UP);
                    }
                }
            }
        }

        return result != null ? result : BigDecimal.ZERO;
    }
}
