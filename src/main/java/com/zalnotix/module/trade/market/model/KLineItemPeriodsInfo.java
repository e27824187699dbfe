package com.zalnotix.module.trade.market.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/** A trading period of the time-line chart's day, in UTC milliseconds. */
public class KLineItemPeriodsInfo {
    @SerializedName("startDateTime")
    @JsonAdapter(UtcMillisAdapter.class)
    public long startTime;
    @SerializedName("endDateTime")
    @JsonAdapter(UtcMillisAdapter.class)
    public long endTime;
}
