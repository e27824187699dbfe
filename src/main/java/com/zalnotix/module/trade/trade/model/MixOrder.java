package com.zalnotix.module.trade.trade.model;

import com.zalnotix.module.core.model.BasePageInfo;
import com.zalnotix.module.trade.market.model.QuotationInfo;

import java.util.List;

/**
 * What the trade start loads in one request (/api/v2/instruments/mixed-data): every instrument with
 * its status and quotation, and the page of the customer's orders of the asked statuses.
 */
public class MixOrder {
    public List<StatusInfo> allInstrumentStatus;
    public List<InstrumentInfo> allInstruments;
    public List<QuotationInfo> allQuotations;
    public BasePageInfo<OrderInfo> pageOrders;
}
