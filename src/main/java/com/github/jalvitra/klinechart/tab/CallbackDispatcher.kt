/*
 * Routes six kinds of UI and library callbacks to a single target object, casting it to the type
 * each callback needs: a quotation list fragment for pull-to-refresh, a news fragment for list
 * clicks, a tab layout for tab selection, a fund activity for a dialog button, a socket manager
 * for integer values and a phone bind activity for errors. Only the target is held, so an instance
 * should be registered just for the callbacks matching its target's type; any other callback fails
 * on the cast.
 */
package com.github.jalvitra.klinechart.tab

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.internal.firebase_perf.sWWswss
import com.zalnotix.module.core.socket.WebSocketManager2
import com.zalnotix.module.information.news.model.NewsInfo2
import com.zalnotix.module.information.news.view.NewsDetailsActivity
import com.zalnotix.module.information.news.view.NewsFragment
import com.zalnotix.module.trade.funds.view.FundActivity
import com.zalnotix.module.trade.quotation.QuotationListFragment
import com.zalnotix.module.user.info.verify.view.PhoneBindActivity
import io.reactivex.functions.Consumer
import app.flow.OpenAccountDialog
import callbacks.ErrorListener
import kotlinx.coroutines.launch
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.handlers.DialogUtils
import quotation.QuotationRefreshTask
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * Forwards each implemented callback to [target], whose type depends on the callback used.
 */
class CallbackDispatcher(val target: Any?) :
    TabViewLayout.TabSelectListener, Consumer<Int>, BaseQuickAdapter.OnItemClickListener,
    DialogUtils.ButtonCallback, OnRefreshListener, ErrorListener {

    override fun onRefresh(loadState: SmartRefreshLayout) {
        val fragment = this.target as QuotationListFragment
        // A refresh is skipped when the fragment says so; otherwise the task runs in the view
        // model's scope and is cancelled with it.
        if (!fragment.shouldSkipRefresh()) {
            val model = fragment.listViewModel
            val type = fragment.type
            model.viewModelScope.launch(block = QuotationRefreshTask(model, false, type, null))
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = this.target as NewsFragment
        // Details open only when this check on the clicked view returns false.
        if (!sWWswss.sssWsssssws(view)) {
            val context: Context = fragment.requireContext()
            // The clicked item must be a NewsInfo2; its id reaches the details screen under the
            // key "id".
            val id = (adapter.data[position] as NewsInfo2).id
            val intent = Intent(context, NewsDetailsActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    override fun onSelected(tabIndex: Int, nestedTabIndex: Int) {
        TabViewLayout.notifyTabSelected(this.target as TabViewLayout, tabIndex, nestedTabIndex)
    }

    override fun onButtonClick() {
        // Each button click builds and shows a new dialog.
        OpenAccountDialog(this.target as FundActivity, 6).show()
    }

    override fun accept(value: Int?) {
        // The target is handed back to the manager together with the value, which may be null.
        WebSocketManager2.accept(this.target as WebSocketManager2, value)
    }

    override fun onError(error: Exception) {
        val activity = this.target as PhoneBindActivity
        // The loading dialog is dismissed, but the error is not shown.
        activity.dismissLoadingDialog()
        error.message
    }
}
