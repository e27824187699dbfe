package search

import androidx.lifecycle.Observer
import app.quotation.state.ValueHolder
import com.zalnotix.module.trade.market.model.QuotationInfo
import com.zalnotix.module.trade.search.SearchActivity
import com.zalnotix.module.trade.trade.view.TradeDetailsActivity

/** The chosen result's quotation has arrived: its instrument page opens, once per result. */
class Disposable(private val activity: SearchActivity) : Observer<ValueHolder<QuotationInfo>?> {
    override fun onChanged(value: ValueHolder<QuotationInfo>?) {
        if (value == null || value.initialized) return
        value.initialized = true
        TradeDetailsActivity.start(activity, value.value)
    }
}
