/*
 * Order details view that displays one received quotation.
 */
package app.order.presenter

import app.trade.chart.OrderDetailsView
import com.zalnotix.module.trade.market.model.QuotationInfo

interface QuotationView2 : OrderDetailsView {

    fun showQuotation(quotation: QuotationInfo)
}
