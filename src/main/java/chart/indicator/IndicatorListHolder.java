/*
 * Gson type token that captures List<IndicatorInfo> so that generic lists can be deserialised.
 */
package chart.indicator;

import com.zalnotix.module.trade.market.model.IndicatorInfo;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class IndicatorListHolder extends TypeToken<List<IndicatorInfo>> {}
