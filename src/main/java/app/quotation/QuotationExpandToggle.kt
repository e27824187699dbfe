/*
 * Tracks a single expanded row in the adapter and refreshes both the toggled row and whichever row
 * was expanded before.
 */
package app.quotation

import com.zalnotix.module.trade.quotation.QuotationAdapter

class QuotationExpandToggle(
    private val adapter: QuotationAdapter,
    private val pos: Int,
) : (Boolean) -> Unit {
    override fun invoke(expand: Boolean) {
        val old = adapter.expandedPosition
        // -1 means no row is expanded.
        adapter.expandedPosition = if (expand) pos else -1
        adapter.notifyItemChanged(pos)
        if (old != pos && old != -1) {
            adapter.notifyItemChanged(old, "expand")
        }
    }
}
