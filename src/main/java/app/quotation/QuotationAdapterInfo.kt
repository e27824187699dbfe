/*
 * Holds one quotation row's data for the adapter: its symbol, optional trend values, quotation and
 * order list.
 */
package app.quotation

import com.zalnotix.module.trade.market.model.QuotationInfo
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo
import java.math.BigDecimal

data class QuotationAdapterInfo(
    var symbol: String,
    var trends: List<BigDecimal>?,
    var quotation: QuotationInfo,
    var orderList: List<OrderDetailsInfo>
)
