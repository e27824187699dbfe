/*
 * Wraps an OrderInfo, plus an InstrumentInfo that callers assign separately, and derives display
 * values: prices, margins, profit and loss, and trailing stop amounts. Price lookups prefer the
 * live current buy or sell price and fall back to the order's stored price when the live value is
 * zero. Profit and loss combine the cached quotation, the order's side and status, the instrument
 * lot size, and a currency conversion keyed on the account mode. instrumentInfo must be assigned
 * before any method reads lot size, pip position or currency code.
 */
package com.zalnotix.module.trade.trade.model;

import com.zalnotix.module.trade.market.model.QuotationInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Map;

import service.registry.ServiceRegistry;

import app.dialog2.AmountFormatter;

import app.trade.order.OrderStatus;
import app.trade.order.OrderSide;

import app.trade.chart2.CurrencyConverter;
import app.trade.config.OrderCacheHolder;

import currency.CurrencyType;


public class OrderDetailsInfo {

    /**
     * Groups thousands and always shows two decimals, so 12345.6 becomes "12,345.60".
     */
    public static final DecimalFormat df4 = new DecimalFormat("#,##0.00");

    public OrderInfo orderInfo;
    public InstrumentInfo instrumentInfo;


    /**
     * Sets only orderInfo; instrumentInfo stays null until a caller assigns it.
     */
    public static OrderDetailsInfo createOrderDetailsInfo(OrderInfo info) {
        OrderDetailsInfo orderDetailsInfo = new OrderDetailsInfo();
        orderDetailsInfo.orderInfo = info;
        return orderDetailsInfo;
    }

    /**
     * A "0" value is treated like a missing key: both return null. Otherwise the value stored
     * under name is returned.
     */
    public String getChangedValue(Map<String, String> changeMap, String name) {
        String result = null;

        for (Map.Entry<String, String> entry : changeMap.entrySet()) {
            if (name.equals(entry.getKey()) && !entry.getValue().equals("0")) {
                result = entry.getValue();
                break;
            }
        }

        return result;
    }

    /**
     * Only four keys are applied and all others are ignored. For the three stop fields "0" clears
     * the value to null, but orderPrice is always parsed, so "0" there sets a zero price. A
     * non-numeric value throws NumberFormatException, and entries already applied in iteration
     * order stay applied.
     */
    public void updateOrderInfo(Map<String, String> changeMap) {
        for (Map.Entry<String, String> entry : changeMap.entrySet()) {
            switch (entry.getKey()) {
                case "takeProfitPrice":
                    orderInfo.setTakeProfitPrice(entry.getValue().equals("0") ? null :
                            new BigDecimal(entry.getValue()));
                    break;
                case "stopLossPrice":
                    orderInfo.setStopLossPrice(entry.getValue().equals("0") ? null :
                            new BigDecimal(entry.getValue()));
                    break;
                case "trailingStopLossPips":
                    orderInfo.setTrailingStopLossPips(entry.getValue().equals("0") ? null :
                            new BigDecimal(entry.getValue()));
                    break;
                case "orderPrice":
                    orderInfo.setOrderPrice(new BigDecimal(entry.getValue()));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Rounds to the number of decimals in the current buy price; with scale 5, 1.234567 becomes
     * "1.23457".
     */
    public String forValue(BigDecimal value) {
        return value.setScale(orderInfo.getCurrentBuyPrice().scale(), RoundingMode.HALF_UP).toPlainString();
    }

    public String getCloseValue() {
        return AmountFormatter.format(orderInfo.getClosePrice(), orderInfo.getVolume());
    }

    public BigDecimal getCurrentPl() {
        QuotationInfo quotationInfo = OrderCacheHolder.orderCache.quotations
                .get(orderInfo.getInstrumentSymbol());
        // Returns zero when no quotation is cached for the order's symbol.
        if (quotationInfo == null || orderInfo == null) {
            return BigDecimal.ZERO;
        }
        BigDecimal bigDecimal;
        // A buy earns quote sell price minus opening price; a sell earns opening price minus quote
        // buy price. For example, a buy at 1.1000 against a sell quote of 1.1050 with volume 1000
        // gives 0.0050 × 1000 = 5.00 before conversion.
        if (orderInfo.getType() == OrderSide.BUY) {
            bigDecimal = quotationInfo.getSellPrice().subtract(orderInfo.getOpeningPrice());
        } else {
            bigDecimal = orderInfo.getOpeningPrice().subtract(quotationInfo.getBuyPrice());
        }
        if (orderInfo.getStatus() != OrderStatus.PENDING) {
            // Non-pending orders scale by volume, pending ones by quantity times lot size.
            // ROUND_DOWN truncates toward zero, so 3.457 becomes 3.45 and -3.457 becomes -3.45,
            // before the converted amount is rounded again HALF_DOWN.
            bigDecimal = bigDecimal.multiply(orderInfo.getVolume()).setScale(2, BigDecimal.ROUND_DOWN);
        } else {
            bigDecimal = bigDecimal.multiply(orderInfo.getQuantity()).multiply(instrumentInfo.getLotSize()).setScale(2, BigDecimal.ROUND_DOWN);
        }

        String currencyCode = instrumentInfo.getCurrencyCode();
        String accountMode = ServiceRegistry.getInstance().userProvider.getAccountMode();
        getType();
        return CurrencyConverter.convert(currencyCode, accountMode, bigDecimal)
                .setScale(2, RoundingMode.HALF_DOWN);
    }

    public String getCurrentValue() {
        return AmountFormatter.format(getInfoPrice(), orderInfo.getVolume());
    }

    public String getCurrentValue(BigDecimal quantity) {
        return AmountFormatter.formatTotal(getInfoPrice(), quantity, instrumentInfo.getLotSize());
    }

    /**
     * A pending order uses the same-side current price and an open order the opposite-side one, as
     * getPartyPrice does. The stored price is used only when the current one is zero.
     */
    public BigDecimal getInfoPrice() {
        BigDecimal bigDecimal;
        if (orderInfo.getStatus() == OrderStatus.PENDING) {
            bigDecimal = orderInfo.getType() == OrderSide.BUY ? orderInfo.getCurrentBuyPrice() :
                    orderInfo.getCurrentSellPrice();
        } else {
            bigDecimal = orderInfo.getType() == OrderSide.BUY ? orderInfo.getCurrentSellPrice() :
                    orderInfo.getCurrentBuyPrice();
        }
        // compareTo rather than equals, so a zero of any scale, such as 0.00, counts as zero.
        if (bigDecimal.compareTo(BigDecimal.ZERO)!=0) {
            return bigDecimal;

        }

        if (orderInfo.getStatus() == OrderStatus.PENDING) {
            bigDecimal = orderInfo.getType() == OrderSide.BUY ? orderInfo.getBuyPrice() :
                    orderInfo.getSellPrice();
        } else {
            bigDecimal = orderInfo.getType() == OrderSide.BUY ? orderInfo.getSellPrice() :
                    orderInfo.getBuyPrice();
        }
        return bigDecimal;
    }

    /**
     * Rounds HALF_UP before formatting, so a margin of 1234.565 shows as "1,234.57".
     */
    public String getInfoIMargin() {
        return df4.format(orderInfo.getMargin().setScale(2, RoundingMode.HALF_UP));
    }

    /**
     * Half the margin, rounded HALF_UP: 250.555 × 0.5 = 125.2775, shown as "125.28".
     */
    public String getInfoMMargin() {
        return df4.format(orderInfo.getMargin().multiply(new BigDecimal("0.5")).
                setScale(2, RoundingMode.HALF_UP));
    }

    public String getOpenValue() {
        return AmountFormatter.format(orderInfo.getOpeningPrice(), orderInfo.getVolume());
    }

    /**
     * Maps the order side to its opposite: a buy order yields SELL, and anything else yields BUY.
     */
    public CurrencyConverter.Direction getType() {
        return orderInfo.getType() == OrderSide.BUY ? CurrencyConverter.Direction.SELL :
                CurrencyConverter.Direction.BUY;
    }

    public String getOrderValue() {
        return AmountFormatter.formatTotal(orderInfo.getOrderPrice(),
                orderInfo.getQuantity(), instrumentInfo.getLotSize());
    }

    /**
     * Falls back to "$" when the currency symbol names no CurrencyType constant or is null, since
     * valueOf throws in both cases.
     */
    public String getSymbolCode() {
        try {
            return CurrencyType.valueOf(orderInfo.getCurrencySymbol()).getSymbol();
        } catch (Exception e) {
            return "$";
        }
    }

    /**
     * Amount = pips × 10^-pipPosition × quantity × lot size, rounded up to three decimals. With 20
     * pips, pipPosition 4, quantity 2 and lot size 1000: 20 × 0.0001 × 2 × 1000 = "4.000". Without
     * a trailing stop the result is "0".
     */
    public String getTraillingStopLoss() {
        String result = "0";
        if (orderInfo.getTrailingStopLossPips() != null) {
            BigDecimal pipsValue = BigDecimal.ONE.divide(new BigDecimal(Math.pow(10, instrumentInfo.getPipPosition())));
            result = orderInfo.getTrailingStopLossPips().multiply(pipsValue).multiply(orderInfo.getQuantity())
                    .multiply(instrumentInfo.getLotSize()).setScale(3, BigDecimal.ROUND_UP).toPlainString();
        }
        return result;
    }

    public String getTrailingStopLossString() {
        String result = "--";
        if (orderInfo.getTrailingStopLossPips() != null) {
            // intValue drops the fraction, so 12.7 pips shows as "12"; "--" means no trailing
            // stop.
            result = orderInfo.getTrailingStopLossPips().intValue() + "";

        }
        return result;
    }

    /**
     * Same formula from string inputs. A null losePointString yields "0", but a null or
     * non-numeric quantityString throws.
     */
    public String getTraillingStopLoss(String losePointString, String quantityString) {
        String result = "0";
        if (losePointString == null) {
            return result;
        }
        BigDecimal losePips = new BigDecimal(losePointString);
        BigDecimal originQuantity = new BigDecimal(quantityString);
        BigDecimal pipsValue = BigDecimal.ONE.divide(new BigDecimal(Math.pow(10, instrumentInfo.getPipPosition())));
        result = losePips.multiply(pipsValue).multiply(originQuantity)
                .multiply(instrumentInfo.getLotSize()).setScale(3, BigDecimal.ROUND_UP).toPlainString();
        return result;
    }

    public BigDecimal getPartyPrice() {
        return orderInfo.getType() == OrderSide.BUY ? getSellPrice() : getBuyPrice();
    }

    /**
     * Live buy price unless it is zero, else the order's stored buy price; getSellPrice mirrors
     * this.
     */
    public BigDecimal getBuyPrice() {
        return orderInfo.getCurrentBuyPrice().compareTo(BigDecimal.ZERO)!=0?orderInfo.getCurrentBuyPrice():orderInfo.getBuyPrice();
    }

    public BigDecimal getSellPrice() {
        return orderInfo.getCurrentSellPrice().compareTo(BigDecimal.ZERO)!=0?orderInfo.getCurrentSellPrice():orderInfo.getSellPrice();
    }

    /**
     * Adds the order's overnight funding to getCurrentPl, so 5.00 plus -0.37 gives 4.63.
     */
    public BigDecimal getCurrentNpl() {
        return getCurrentPl().add(orderInfo.getOvernightFunding()).setScale(2, RoundingMode.HALF_DOWN);
    }
}
