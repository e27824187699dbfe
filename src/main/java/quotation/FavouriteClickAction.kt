package quotation

import app.quotation.QuotationAdapterInfo
import com.zalnotix.module.trade.quotation.QuotationAdapter

/** A row's favourite star: hands the row's symbol to the adapter's click handler. */
class FavouriteClickAction(private val adapter: QuotationAdapter, private val info: QuotationAdapterInfo) : () -> Unit {
    override fun invoke() {
        adapter.clickHandler(info.symbol)
    }
}
