/*
 * Shows a paged list of economic news and opens the detail screen for a tapped item. initView
 * builds the adapter over newsList, and initListener must run after it because it dereferences
 * that adapter. Both the refresh view and the error retry ask the presenter for the page held in
 * page. showNewsList replaces the data on page 0 and appends otherwise, then sets the load layout
 * state and advances page; reloadNews and onShow restart from page 0.
 */
package com.zalnotix.module.information.news.view

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnotix.module.base.mvp.MVP
import com.zalnotix.module.base.ui.fragment.MvpFragment
import com.zalnotix.module.base.utils.ext.addSpacingDecoration
import com.zalnotix.module.information.R
import com.zalnotix.module.information.news.model.NewsInfo2
import com.zalnotix.module.information.news.presenter.NewsPresenter
import app.news.presenter.NewsPresenter2 as NewsBasePresenter
import app.news.presenter.NewsView
import kotlinx.android.synthetic.main.frg_economic_news.*
import newsrefresh.NewsRefreshListener
import router.ARouterHelper

@MVP(NewsPresenter::class)
class NewsFragment : MvpFragment<NewsView, NewsBasePresenter>(), NewsView {

    var adapter: NewsAdapter? = null
    /**
     * Index of the next page to request; it starts at 0, is advanced once per delivered list and
     * is reset by reloadNews.
     */
    var page = 0
    var pageSize = 15
    var newsList = arrayListOf<NewsInfo2>()
    private val layoutManager = LinearLayoutManager(activity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouterHelper.getRouter()
        ARouterHelper.inject(this)
    }

    override fun getLayout(): Int = R.layout.frg_economic_news

    override fun initListener() {
        refresh.apply {
            ssWsssWww = NewsRefreshListener(this@NewsFragment)
            ssWsssswws {
                // Requests a page using the current page and pageSize values.
                getPresenter().loadEconomicNews(pageSize, page)
            }
        }
        loadLayout.apply {
            setErrorRetryListener {
                loadLayout.setState(1)
                reloadNews()
            }
        }
        //设置条目点击监听
        adapter!!.setOnItemClickListener( {
            adapter, view, position ->
            val item = adapter.data[position] as NewsInfo2
            item.apply {
                // The item's id goes under the "id" key that NewsDetailsActivity reads in
                // initData.
                startActivity(Intent(activity, NewsDetailsActivity::class.java).putExtra("id", id))
            }
        })
    }

    override fun initData() {
    }

    override fun initView() {
        adapter = NewsAdapter(newsList)
        recyclerView.apply {
            layoutManager = this@NewsFragment.layoutManager
            adapter = this@NewsFragment.adapter
        }
        loadLayout.setState(1)
        recyclerView.apply {
            addSpacingDecoration(R.dimen.base15dp, R.dimen.base4dp, R.dimen.base15dp, R.dimen.base4dp)
        }
    }

    override fun showNewsList(list: List<NewsInfo2?>) {
        refresh.ssWssssWww()
        refresh.sssWssssWws()
        // Page 0 replaces everything shown, so a reload drops earlier pages.
        if (page == 0) {
            adapter!!.setNewData(list)
        } else {
            // pos is the index of the last item held before appending; that row is notified again
            // after the new items are added.
            var pos = if (adapter != null && adapter!!.data != null) adapter!!.data.size - 1 else null
            adapter!!.addData(list)
            adapter?.notifyItemChanged(pos ?: 0)
        }
        if (list.isEmpty()) {
            refresh.sssWsssswWw(true)
        } else {
            refresh.sssWsssswWw(false)
        }
        if(adapter != null && adapter!!.data.size != 0){
            loadLayout.setState(2)
        }else{
            loadLayout.setState(3)
        }
        // Advanced even when the delivered list is empty.
        page++
    }

    fun reloadNews() {
        page = 0
        if(adapter != null){
            // Nothing is requested before initView has created the adapter; state 2 is kept when
            // items are already shown, otherwise state 1 is set.
            loadLayout.setState(if(adapter!!.data.isNotEmpty()) 2 else 1)
            presenter.loadEconomicNews(pageSize, page)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onShow() {
        super.onShow()
        reloadNews()
    }

    override fun showMessage(message: String?) {
        super.showMessage(message)

        dismissLoadingDialog()
        // Only a failure on the first page switches the load layout to state 5; a failure on a
        // later page leaves the shown items in place.
        if(page == 0){
            loadLayout.setState(5)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
