// Stands in for SmartRefreshLayout 1.x's RefreshState: the steps of a pull-down refresh.
package refreshconstant;

public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, RefreshFinish
}
