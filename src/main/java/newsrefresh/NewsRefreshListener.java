/*
 * Passes a pull-to-refresh gesture from the SmartRefreshLayout to the stored news fragment, which
 * reloads its news. The layout argument is not used.
 */
package newsrefresh;

import com.zalnotix.module.information.news.view.NewsFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class NewsRefreshListener implements OnRefreshListener {

    public final NewsFragment fragment;

    public NewsRefreshListener(NewsFragment frag) {
        this.fragment = frag;
    }

    @Override
    public final void onRefresh(SmartRefreshLayout refreshLayout) {
        NewsFragment f = fragment;
        int DEFAULT_VALUE = NewsFragment.DEFAULT_VALUE;
        f.reloadNews();
    }
}
