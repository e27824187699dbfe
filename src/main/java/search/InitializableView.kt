package search

import androidx.lifecycle.Observer
import app.quotation.state.ValueHolder
import com.zalnotix.module.trade.search.SearchActivity

/** Shows the loading dialog while a chosen result's quotation loads, and hides it after. */
class InitializableView(private val activity: SearchActivity) : Observer<ValueHolder<Boolean>?> {
    override fun onChanged(value: ValueHolder<Boolean>?) {
        if (value == null) return
        if (value.value) {
            activity.loadingDialog.show()
        } else {
            activity.loadingDialog.dismiss()
        }
    }
}
