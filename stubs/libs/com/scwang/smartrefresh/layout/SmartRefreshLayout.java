// Stands in for SmartRefreshLayout 1.x: a pull-down-to-refresh, pull-up-to-load-more container that calls its listeners, drives a RefreshHeader through the pull, and is closed again by the finish calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import refreshapi.ListLoadState;
import refreshapi.RefreshHeader;
import refreshconstant.RefreshState;
import refreshconstant.SpinnerStyle;

public class SmartRefreshLayout extends FrameLayout implements ListLoadState {
    /** The kernel a RefreshHeader gets in onInitialized: moves the layout for it. */
    public final class sssWssssWw_2 {
        /** Moves content and header to the given spinner offset. */
        public sssWssssWw_2 sssWsssssWw(int spinner, boolean isDragging) {
            moveTo(spinner, isDragging);
            return this;
        }
    }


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
    /** Whether load-more starts by itself once the content is scrolled to its end; the code sets it under this name. */
    public boolean sssWsswWwWw = true;

    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;
    private View header;
    private View footer;
    private RefreshHeader refreshHeader;
    private RefreshState state = RefreshState.None;
    private final sssWssssWw_2 kernel = new sssWssssWw_2();
    private final ViewTreeObserver.OnScrollChangedListener autoLoadMore = () -> {
        View content = content();
        if (sssWsswWwWw && ssWsssWwwW != null && content != null && content.canScrollVertically(-1) && canPullUp()) {
            startLoadMore();
        }
    };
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
            if (header instanceof RefreshHeader) {
                refreshHeader = (RefreshHeader) header;
                post(() -> refreshHeader.onInitialized(kernel, header.getHeight(), triggerDistance));
            }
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
        return sssWssssWsw(true);
    }

    /** finishRefresh(success) under the name the code also calls: the header shows the result for the time it asks, then closes. */
    public SmartRefreshLayout sssWssssWsw(boolean success) {
        if (refreshing && refreshHeader != null) {
            int delay = refreshHeader.onFinish(this, success);
            setState(RefreshState.RefreshFinish);
            postDelayed(this::closeRefresh, delay);
        } else {
            closeRefresh();
        }
        return this;
    }

    private void closeRefresh() {
        refreshing = false;
        settle();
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

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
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
                moveTo(offset, true);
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
            moveTo(triggerDistance, false);
            if (refreshHeader != null) {
                refreshHeader.onReleased(this, header.getHeight(), triggerDistance);
                setState(RefreshState.Refreshing);
                refreshHeader.onStartAnimator(this, header.getHeight(), triggerDistance);
            }
            if (ssWsssWww != null) {
                ssWsssWww.onRefresh(this);
            }
        } else if (offset <= -triggerDistance && canPullUp()) {
            startLoadMore();
        } else {
            settle();
        }
    }

    private void startLoadMore() {
        loading = true;
        moveTo(-triggerDistance, false);
        if (ssWsssWwwW != null) {
            ssWsssWwwW.onLoadMore(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(autoLoadMore);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(autoLoadMore);
        super.onDetachedFromWindow();
    }

    private void setState(RefreshState newState) {
        if (newState != state) {
            RefreshState oldState = state;
            state = newState;
            if (refreshHeader != null) {
                refreshHeader.onStateChanged(this, oldState, newState);
            }
        }
    }

    private void moveTo(float y, boolean isDragging) {
        View content = content();
        if (content != null) {
            content.setTranslationY(y);
        }
        if (header != null) {
            header.setVisibility(y > 0 ? VISIBLE : INVISIBLE);
        }
        if (refreshHeader != null) {
            if (refreshHeader.getSpinnerStyle() == SpinnerStyle.Translate) {
                header.setTranslationY(Math.max(y, 0) - header.getHeight());
            }
            refreshHeader.onMoving(isDragging, Math.max(y, 0) / triggerDistance, (int) Math.max(y, 0), header.getHeight(), triggerDistance);
            if (isDragging && !refreshing) {
                setState(y >= triggerDistance ? RefreshState.ReleaseToRefresh : y > 0 ? RefreshState.PullDownToRefresh : RefreshState.None);
            }
        }
        if (footer != null) {
            footer.setVisibility(y < 0 ? VISIBLE : INVISIBLE);
        }
    }

    /** Back to rest unless a refresh or load is still running. */
    private void settle() {
        if (!refreshing && !loading) {
            offset = 0;
            moveTo(0, false);
            setState(RefreshState.None);
        }
    }
}
