package searchlogic

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnotix.module.trade.search.SearchAdapter
import com.zalnotix.module.trade.search.SearchListFragment

/** Tapping a result searches for its symbol: it joins the history and its quotation loads. */
class PresenterHolder(private val adapter: SearchAdapter, private val fragment: SearchListFragment) :
    BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        adapter.getItem(position)?.let { fragment.viewModel.search(it) }
    }
}
