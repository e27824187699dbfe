/*
 * Tap callback for one quotation row, which passes the row's symbol to the adapter's clickHandler.
 */
package app.quotation

import com.zalnotix.module.trade.quotation.QuotationAdapter

internal class QuotationItemClickAction(private val adapter: QuotationAdapter, private val item: QuotationAdapterInfo) : () -> Unit
{
    override fun invoke() {
        this@QuotationItemClickAction.adapter.clickHandler(this@QuotationItemClickAction.item.symbol)
    }
}
