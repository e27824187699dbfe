// Stands in for SmartRefreshLayout 1.x's RefreshLayout interface: the layout a header is told about.
package refreshapi;

public interface ListLoadState {
    boolean isRefreshing();

    boolean isLoading();
}
