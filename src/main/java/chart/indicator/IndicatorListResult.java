/*
 * A Gson TypeToken subclass that captures the generic List of IndicatorInfo type for JSON
 * conversion.
 */
package chart.indicator;

import com.zalnotix.module.trade.market.model.IndicatorInfo;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class IndicatorListResult extends TypeToken<List<IndicatorInfo>> {
}
