package app.quotation

import com.zalnotix.module.trade.quotation.QuotationAdapter

// Forwards a row click to the adapter's click handler with the row's symbol.
class QuotationItemClick(
    private val adapter: QuotationAdapter,
    private val item: app.quotation.QuotationAdapterInfo,
) : () -> Unit {
    override fun invoke() {
        // Only the symbol is passed on; the row's position and other fields are dropped.
        adapter.clickHandler.invoke(item.symbol)
    }
}
