package search

import android.widget.CompoundButton
import com.zalnotix.module.trade.search.SearchAdapter

/** A result row's favourite box: hands the new state and the row's symbol to the adapter's listener. */
class MvpPresenter(private val adapter: SearchAdapter, private val symbol: String) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        adapter.favouriteListener(isChecked, symbol)
    }
}
