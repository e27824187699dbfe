package chart.indicator;

import com.zalnotix.module.trade.market.model.IndicatorInfo;

import java.util.List;

import holders.ListHolder;

/**
 * ListHolder for a list of indicator settings.
 */
public final class IndicatorListHolder extends ListHolder<List<IndicatorInfo>> {}
