/*
 * Plain result record for a closed position, holding its order, price, quantity, symbol and time.
 */
package com.zalnotix.module.trade.trade.model;

public class ClosePositionResultInfo {

    public String orderId;

    public double openingPrice;

    public double quantity;

    public String instrumentSymbol;

    public String orderDatetime;

}
