/*
 * Long-press callback for one quotation row, which passes the row's symbol to the same
 * clickHandler as a tap.
 */
package app.quotation

import com.zalnotix.module.trade.quotation.QuotationAdapter

internal class QuotationItemLongClickAction(private val adapter: QuotationAdapter, private val item: QuotationAdapterInfo) : () -> Unit
{
    override fun invoke() {
        this@QuotationItemLongClickAction.adapter.clickHandler(this@QuotationItemLongClickAction.item.symbol)
    }
}
