/*
 * Gson fills this from one chart point: "price" goes into current, and "datetime" is turned into
 * epoch milliseconds by UtcMillisAdapter.
 */
package com.zalnotix.module.trade.market.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/** One price of the time-line chart. */
public class KLineItemInfo {
    @SerializedName("price")
    public BigDecimal current;
    public BigDecimal open;
    @SerializedName("datetime")
    @JsonAdapter(UtcMillisAdapter.class)
    public long time;
}
