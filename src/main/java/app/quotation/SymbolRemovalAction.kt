/*
 * Removes from a mutable list every row whose symbol equals the given symbol.
 */
package app.quotation

class SymbolRemovalAction(private val symbol: String) :
    (MutableList<QuotationAdapterInfo>) -> Unit {
    override fun invoke(p1: MutableList<QuotationAdapterInfo>) {
        p1.removeAll { it.symbol == this@SymbolRemovalAction.symbol }
    }
}
