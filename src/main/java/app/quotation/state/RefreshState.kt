/*
 * Outcomes of a refresh or load-more, each applied by applyRefreshState.
 */
package app.quotation.state

/**
 * 刷新或加载更多结果的状态
 */
enum class RefreshState {
    RefreshComplete,
    RefreshNoMore,
    LoadMoreComplete,
    LoadMoreNoMore,
}
