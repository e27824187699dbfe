/*
 * Plain holder grouping instrument type key pairs with instrument mappings, both as lists.
 */
package com.zalnotix.module.trade.trade.model;

import com.zalnotix.module.core.model.ConfigInfo;

import java.util.List;

public class TradeSortMixModel {
    public List<ConfigInfo.InstrumentKeyPair> instrumentTypes;
    public List<InstrumentMapping> instruments;
}
