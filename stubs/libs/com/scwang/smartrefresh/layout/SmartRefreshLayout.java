// Stands in for SmartRefreshLayout 1.x: a pull-down-to-refresh, pull-up-to-load-more container that calls its listeners, drives a RefreshHeader through the pull, and is closed again by the finish calls.
// The app's app.refresh classes (finish runnable, rebound animator listeners) and app.appbar's offset listener reach its state under the field names below.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.appbar.AppBarOffsetListener;
import app.content.ScrollContentWrapper;
import app.refresh.ReboundAnimEndListener;
import app.refresh.ReboundUpdateListener;
import app.refresh.RefreshRunnable;
import app.state.RefreshPhase;
import refreshapi.ListLoadState;
import refreshapi.RefreshHeader;
import refreshconstant.RefreshState;
import refreshconstant.SpinnerStyle;

public class SmartRefreshLayout extends FrameLayout implements ListLoadState {
    /** The kernel a RefreshHeader gets in onInitialized: moves the layout for it. */
    public final class sssWssssWw_2 {
        /** Moves content and header to the given spinner offset. */
        public sssWssssWw_2 sssWsssssWw(int spinner, boolean isDragging) {
            sssWssssswW = spinner;
            moveTo(spinner, isDragging);
            return this;
        }

        /** Animates the spinner to the given offset; null when it is there already. */
        public ValueAnimator ssssWssssssw(int endSpinner) {
            return sssWssssWWw(endSpinner, 0, ssWsssWsWW, sssWssssWws);
        }

        /** Sets the state; None also ends a refresh. */
        public sssWssssWw_2 sssWsssssw(RefreshPhase phase) {
            ssWsssswW(phase);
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

    /** The refresh state. */
    public RefreshPhase ssWssswWWW = RefreshPhase.None;
    /** The state the header shows while the main state moves on (follows the main state once an animation ends). */
    public RefreshPhase ssWssswWWw = RefreshPhase.None;
    /** The running rebound animator of the spinner, or null. */
    public ValueAnimator ssWssswwWW;
    /** The current offset of header and content (positive: pulled down, negative: pulled up). */
    public int sssWssssswW;
    /** The kernel that moves the layout. */
    public final sssWssssWw_2 ssWssswWW = new sssWssssWw_2();
    /** The header, if it is a RefreshHeader. */
    public RefreshHeader sssWssswWs;
    /** The wrapped content. */
    public ScrollContentWrapper ssWssswWsw;
    /** The handler the finish runnable posts itself on. */
    public final Handler ssWssswWWs = new Handler(Looper.getMainLooper());
    /** True while a finger drags the layout. */
    public boolean ssWssssw;
    /** Nested scrolling is not taken part in, so this stays false. */
    public boolean ssWssswsss;
    /** Unconsumed nested scroll (none: nested scrolling is not taken part in). */
    public int ssWsssWwww;
    /** Y of the touch the drag is measured from, and the last touch X / Y. */
    public float ssWssssWww;
    public float ssWsssswss;
    public float ssWssssws;
    /** The spinner when the current drag began. */
    public int sssWssssWsw;
    /** Distance a finger moves before it counts as a drag. */
    public final int sssWsssssw;
    /** Interpolator and duration of the rebound animation. */
    public Interpolator ssWsssWsWW = new DecelerateInterpolator(2f);
    public int sssWssssWws = 300;
    /** Whether the content scrolls on by what the header gives back as it closes after a refresh. */
    public boolean ssWsssWwss = true;

    private boolean noMoreData;
    private boolean loading;
    private View header;
    private View footer;
    private final ViewTreeObserver.OnScrollChangedListener autoLoadMore = () -> {
        View content = content();
        if (sssWsswWwWw && ssWsssWwwW != null && content != null && content.canScrollVertically(-1) && canPullUp()) {
            startLoadMore();
        }
    };
    private final int triggerDistance;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        sssWsssssw = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    /** super.dispatchTouchEvent for the finish runnable, which restarts a drag that a finished refresh cut short. */
    public static boolean sssWsssssWw(SmartRefreshLayout layout, MotionEvent event) {
        return layout.superDispatchTouchEvent(event);
    }

    public static boolean sssWsssssws(SmartRefreshLayout layout, MotionEvent event) {
        return layout.superDispatchTouchEvent(event);
    }

    public static boolean sssWsssssw(SmartRefreshLayout layout, MotionEvent event) {
        return layout.superDispatchTouchEvent(event);
    }

    private boolean superDispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = content();
        if (content != null) {
            ssWssswWsw = new ScrollContentWrapper(content);
        }
        if (headerCreator != null) {
            header = headerCreator.createRefreshHeader(getContext(), this);
            addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
            header.setVisibility(INVISIBLE);
            if (header instanceof RefreshHeader) {
                sssWssswWs = (RefreshHeader) header;
                post(() -> sssWssswWs.onInitialized(ssWssswWW, header.getHeight(), triggerDistance));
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
        return finishRefresh(success, null);
    }

    private SmartRefreshLayout finishRefresh(boolean success, Boolean noMoreData) {
        if (sssWssswWs != null && ssWssswWsw != null) {
            ssWssswWWs.post(new RefreshRunnable(this, 0, noMoreData, success));
        } else {
            if (noMoreData != null) {
                setNoMoreData(noMoreData);
            }
            if (ssWssswWWW.isHeader) {
                ssWssswWW.sssWsssssWw(0, false);
                ssWsssswW(RefreshPhase.None);
            }
        }
        return this;
    }

    /** finishRefresh under the name the code also calls. */
    public SmartRefreshLayout ssWssssWww() {
        return finishRefresh();
    }

    public SmartRefreshLayout finishRefreshWithNoMoreData() {
        return finishRefresh(true, Boolean.TRUE);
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
        return ssWssswWWW == RefreshPhase.Refreshing;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    /** Sets the state, tells the header of the change and lets the shown state follow. */
    public void ssWsssswW(RefreshPhase phase) {
        RefreshPhase old = ssWssswWWW;
        if (old == phase) {
            return;
        }
        ssWssswWWW = phase;
        ssWssswWWw = phase;
        if (sssWssswWs != null) {
            sssWssswWs.onStateChanged(this, RefreshState.valueOf(old.name()), RefreshState.valueOf(phase.name()));
        }
    }

    /** The state the header shows while the main state moves on. */
    public void setViceState(RefreshPhase phase) {
        ssWssswWWw = phase;
    }

    /**
     * Animates the spinner from where it is to endSpinner after startDelay ms; the rebound listeners
     * move the layout and settle the state at the end. Null when the spinner is there already.
     */
    public ValueAnimator sssWssssWWw(int endSpinner, int startDelay, Interpolator interpolator, int duration) {
        if (sssWssssswW == endSpinner) {
            return null;
        }
        if (ssWssswwWW != null) {
            ssWssswwWW.setDuration(0);
            ssWssswwWW.cancel();
        }
        ssWssswwWW = ValueAnimator.ofInt(sssWssssswW, endSpinner);
        ssWssswwWW.setDuration(duration);
        ssWssswwWW.setInterpolator(interpolator);
        ssWssswwWW.setStartDelay(startDelay);
        ssWssswwWW.addListener(new ReboundAnimEndListener(this));
        ssWssswwWW.addUpdateListener(new ReboundUpdateListener(this));
        ssWssswwWW.start();
        return ssWssswwWW;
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
        return (ssWssswWWW == RefreshPhase.None || ssWssswWWW.isDragging) && !loading
                && (ssWssswWsw == null || ssWssswWsw.isExpanded)
                && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View content = content();
        return ssWsssWsws && !noMoreData && ssWssswWWW == RefreshPhase.None && !loading
                && (ssWssswWsw == null || ssWssswWsw.isCollapsed)
                && (content == null || !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            ssWssssWww = ev.getY();
            ssWsssswss = ev.getX();
            ssWssssws = ev.getY();
            sssWssssWsw = sssWssssswW;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - ssWssssWww;
            return (dy > sssWsssssw && canPullDown()) || (dy < -sssWsssssw && canPullUp());
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ssWssssWww = ev.getY();
                ssWsssswss = ev.getX();
                ssWssssws = ev.getY();
                sssWssssWsw = sssWssssswW;
                return true;
            case MotionEvent.ACTION_MOVE:
                ssWsssswss = ev.getX();
                ssWssssws = ev.getY();
                float dy = sssWssssWsw + (ev.getY() - ssWssssWww) / 2;
                int spinner = (int) (dy > 0 ? (canPullDown() ? dy : 0) : (canPullUp() ? dy : 0));
                ssWssssw = true;
                ssWssswWW.sssWsssssWw(spinner, true);
                return true;
            case MotionEvent.ACTION_UP:
                ssWssssw = false;
                release();
                return true;
            case MotionEvent.ACTION_CANCEL:
                ssWssssw = false;
                settle();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void release() {
        if (sssWssssswW >= triggerDistance && canPullDown()) {
            ssWsssswW(RefreshPhase.RefreshReleased);
            ssWssswWW.sssWsssssWw(triggerDistance, false);
            if (sssWssswWs != null) {
                sssWssswWs.onReleased(this, headerView().getHeight(), triggerDistance);
            }
            ssWsssswW(RefreshPhase.Refreshing);
            if (sssWssswWs != null) {
                sssWssswWs.onStartAnimator(this, headerView().getHeight(), triggerDistance);
            }
            if (ssWsssWww != null) {
                ssWsssWww.onRefresh(this);
            }
        } else if (sssWssssswW <= -triggerDistance && canPullUp()) {
            startLoadMore();
        } else {
            settle();
        }
    }

    private void startLoadMore() {
        loading = true;
        ssWssswWW.sssWsssssWw(-triggerDistance, false);
        if (ssWsssWwwW != null) {
            ssWsssWwwW.onLoadMore(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(autoLoadMore);
        // Inside a CoordinatorLayout the app bar's offset decides whether the content may be pulled.
        for (ViewParent parent = getParent(); parent != null && ssWssswWsw != null; parent = parent.getParent()) {
            if (parent instanceof CoordinatorLayout) {
                CoordinatorLayout coordinator = (CoordinatorLayout) parent;
                for (int i = 0; i < coordinator.getChildCount(); i++) {
                    if (coordinator.getChildAt(i) instanceof AppBarLayout) {
                        ((AppBarLayout) coordinator.getChildAt(i)).addOnOffsetChangedListener(new AppBarOffsetListener(ssWssswWsw));
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(autoLoadMore);
        super.onDetachedFromWindow();
    }

    private void moveTo(float y, boolean isDragging) {
        View content = content();
        if (content != null) {
            content.setTranslationY(y);
        }
        View header = headerView();
        if (header != null) {
            header.setVisibility(y > 0 ? VISIBLE : INVISIBLE);
        }
        if (sssWssswWs != null) {
            if (sssWssswWs.getSpinnerStyle() == SpinnerStyle.Translate) {
                header.setTranslationY(Math.max(y, 0) - header.getHeight());
            }
            sssWssswWs.onMoving(isDragging, Math.max(y, 0) / triggerDistance, (int) Math.max(y, 0), header.getHeight(), triggerDistance);
        }
        if (isDragging && (ssWssswWWW == RefreshPhase.None || ssWssswWWW.isDragging)) {
            ssWsssswW(y >= triggerDistance ? RefreshPhase.ReleaseToRefresh : y > 0 ? RefreshPhase.PullDownToRefresh : RefreshPhase.None);
        }
        if (footer != null) {
            footer.setVisibility(y < 0 ? VISIBLE : INVISIBLE);
        }
    }

    /** The header view: the RefreshHeader's own view where there is one. */
    private View headerView() {
        return sssWssswWs != null ? sssWssswWs.getView() : header;
    }

    /** Back to rest unless a refresh or load is still running: a pulled header rebounds and the state then settles to None. */
    private void settle() {
        if (loading || ssWssswWWW.isOpening) {
            return;
        }
        if (sssWssssswW > 0 && ssWssswWWW.isHeader) {
            ssWsssswW(RefreshPhase.PullDownCanceled);
        }
        if (ssWssswWW.ssssWssssssw(0) == null && !ssWssswWWW.isOpening) {
            ssWsssswW(RefreshPhase.None);
        }
    }
}
