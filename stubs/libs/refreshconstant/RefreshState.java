// Stands in for SmartRefreshLayout 1.x's RefreshState: the steps of a pull-down refresh, as the header is told of them.
package refreshconstant;

public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, PullDownCanceled, RefreshReleased, Refreshing, RefreshFinish
}
