// Stands in for SmartRefreshLayout 1.x: a pull-down-to-refresh, pull-up-to-load-more container that calls its listeners and is closed again by the finish calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout {
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    /** The refresh listener; the code also sets it under this name. */
    public OnRefreshListener ssWsssWww;
    /** The load-more listener; the code also sets it under this name. */
    public OnLoadMoreListener ssWsssWwwW;
    /** Whether pulling up loads more; the code also reads and sets it under this name. */
    public boolean ssWsssWsws;
    /** Set once load-more was switched on or off by hand, after which a new load-more listener leaves it as it is. */
    public boolean sssWsssWwWW;

    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;
    private View header;
    private View footer;
    private float downY;
    private float offset;
    private final int touchSlop;
    private final int triggerDistance;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (headerCreator != null) {
            header = headerCreator.createRefreshHeader(getContext(), this);
            addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
            header.setVisibility(INVISIBLE);
        }
        if (footerCreator != null) {
            footer = footerCreator.createRefreshFooter(getContext(), this);
            addView(footer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            footer.setVisibility(INVISIBLE);
        }
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        ssWsssWww = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        ssWsssWwwW = listener;
        ssWsssWsws = ssWsssWsws || !sssWsssWwWW;
        return this;
    }

    /** setOnLoadMoreListener under the name the code also calls. */
    public SmartRefreshLayout ssWsssswws(OnLoadMoreListener listener) {
        return setOnLoadMoreListener(listener);
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        sssWsssWwWW = true;
        ssWsssWsws = enabled;
        return this;
    }

    /** With no more data, pulling up no longer loads. */
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    /** setNoMoreData under the name the code also calls. */
    public SmartRefreshLayout sssWsssswWw(boolean noMoreData) {
        return setNoMoreData(noMoreData);
    }

    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        settle();
        return this;
    }

    /** finishRefresh under the name the code also calls. */
    public SmartRefreshLayout ssWssssWww() {
        return finishRefresh();
    }

    public SmartRefreshLayout finishRefreshWithNoMoreData() {
        finishRefresh();
        return setNoMoreData(true);
    }

    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        settle();
        return this;
    }

    /** finishLoadMore under the name the code also calls. */
    public SmartRefreshLayout sssWssssWws() {
        return finishLoadMore();
    }

    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    /** The first child that is neither header nor footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private boolean canPullDown() {
        View content = content();
        return !refreshing && !loading && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View content = content();
        return ssWsssWsws && !noMoreData && !refreshing && !loading && (content == null || !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            offset = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            return (dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp());
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = (ev.getY() - downY) / 2;
                offset = dy > 0 ? (canPullDown() ? dy : 0) : (canPullUp() ? dy : 0);
                moveTo(offset);
                return true;
            case MotionEvent.ACTION_UP:
                release();
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void release() {
        if (offset >= triggerDistance && canPullDown()) {
            refreshing = true;
            moveTo(triggerDistance);
            if (ssWsssWww != null) {
                ssWsssWww.onRefresh(this);
            }
        } else if (offset <= -triggerDistance && canPullUp()) {
            loading = true;
            moveTo(-triggerDistance);
            if (ssWsssWwwW != null) {
                ssWsssWwwW.onLoadMore(this);
            }
        } else {
            settle();
        }
    }

    private void moveTo(float y) {
        View content = content();
        if (content != null) {
            content.setTranslationY(y);
        }
        if (header != null) {
            header.setVisibility(y > 0 ? VISIBLE : INVISIBLE);
        }
        if (footer != null) {
            footer.setVisibility(y < 0 ? VISIBLE : INVISIBLE);
        }
    }

    /** Back to rest unless a refresh or load is still running. */
    private void settle() {
        if (!refreshing && !loading) {
            offset = 0;
            moveTo(0);
        }
    }
}
