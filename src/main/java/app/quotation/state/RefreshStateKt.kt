/*
 * Ends the layout's pending refresh or load-more to match the state. The NoMore variants also mark
 * that no further data exists.
 */
package app.quotation.state

import com.scwang.smartrefresh.layout.SmartRefreshLayout

fun applyRefreshState(layout: SmartRefreshLayout, state: RefreshState) {
    when (state) {
        RefreshState.RefreshComplete -> layout.finishRefresh()
        RefreshState.RefreshNoMore -> layout.finishRefreshWithNoMoreData()
        RefreshState.LoadMoreComplete -> layout.finishLoadMore()
        RefreshState.LoadMoreNoMore -> layout.finishLoadMoreWithNoMoreData()
    }
}
