/*
 * Finishes a refresh in two passes chosen by loopCount. While refreshing, the first pass switches
 * to RefreshFinish and reposts itself on ssWssswWWs after delayMillis. The second pass asks
 * sssWssswWs for a duration, replays pending synthetic touches and returns the spinner to 0. The
 * other first-pass cases reset state directly and never repost. All state it reads and writes
 * lives on the SmartRefreshLayout.
 */
package app.refresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.content.ScrollContentWrapper;
import app.state.RefreshPhase;

/**
 * Finishes a refresh: the first run switches the state and reposts itself,
 * the next run lets the header finish and moves the spinner back.
 */
public final class RefreshRunnable implements Runnable {
    public final SmartRefreshLayout refreshLayout;
    public final int delayMillis;
    /**
     * Three-way: TRUE calls sssWsssswWw(true) after every first pass, FALSE calls
     * sssWsssswWw(false) only in the finish branch, and null calls neither.
     */
    public final Boolean notifyFinish;
    public final boolean animated;
    public int loopCount = 0;
    public RefreshRunnable(SmartRefreshLayout rf, int delayed, Boolean notify, boolean animated) {
        this.refreshLayout = rf;
        this.delayMillis = delayed;
        this.notifyFinish = notify;
        this.animated = animated;
    }
    @Override
    public void run() {
        if (loopCount == 0) {
            // The phase is already None but the vice state is still Refreshing, so only the vice
            // state is cleared.
            if (refreshLayout.ssWssswWWW == RefreshPhase.None && refreshLayout.ssWssswWWw == RefreshPhase.Refreshing) {
                refreshLayout.ssWssswWWw = RefreshPhase.None;
            } else if (refreshLayout.ssWssswwWW != null && refreshLayout.ssWssswWWW.isHeader && (refreshLayout.ssWssswWWW.isDragging || refreshLayout.ssWssswWWW == RefreshPhase.RefreshReleased)) {
                refreshLayout.ssWssswwWW.setDuration(0);
                refreshLayout.ssWssswwWW.cancel();
                refreshLayout.ssWssswwWW = null;
                if (refreshLayout.ssWssswWW.ssssWssssssw(0) == null) {
                    refreshLayout.ssWsssswW(RefreshPhase.None);
                } else {
                    refreshLayout.ssWsssswW(RefreshPhase.PullDownCanceled);
                }
            } else if (refreshLayout.ssWssswWWW == RefreshPhase.Refreshing && refreshLayout.sssWssswWs != null && refreshLayout.ssWssswWsw != null) {
                // Incremented before reposting so the delayed run takes the second pass.
                loopCount++;
                refreshLayout.ssWssswWWs.postDelayed(this, delayMillis);
                refreshLayout.ssWsssswW(RefreshPhase.RefreshFinish);
                if (notifyFinish == Boolean.FALSE) {
                    refreshLayout.sssWsssswWw(false);
                }
            }
            if (notifyFinish == Boolean.TRUE) {
                refreshLayout.sssWsssswWw(true);
            }
        } else {
            int duration = refreshLayout.sssWssswWs.sssWssssWWw(refreshLayout, animated);
            // A header duration of Integer.MAX_VALUE skips every move-back step.
            if (duration < Integer.MAX_VALUE) {
                if (refreshLayout.ssWssssw || refreshLayout.ssWssswsss) {
                    long time = System.currentTimeMillis();
                    if (refreshLayout.ssWssssw) {
                        refreshLayout.ssWssssWww = refreshLayout.ssWssssws;
                        refreshLayout.sssWssssWsw = 0;
                        refreshLayout.ssWssssw = false;
                        // The down event sits 2*sssWsssssw above the move: with ssWssssws 100,
                        // sssWssssswW 50 and sssWsssssw 5, the down is at y 140 and the move at
                        // 150.
                        SmartRefreshLayout.sssWsssssWw(refreshLayout, MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, refreshLayout.ssWsssswss, refreshLayout.ssWssssws + refreshLayout.sssWssssswW - (refreshLayout.sssWsssssw * 2), 0));
                        SmartRefreshLayout.sssWsssssws(refreshLayout, MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, refreshLayout.ssWsssswss, refreshLayout.ssWssssws + refreshLayout.sssWssssswW, 0));
                    }
                    if (refreshLayout.ssWssswsss) {
                        refreshLayout.ssWsssWwww = 0;
                        SmartRefreshLayout.sssWsssssw(refreshLayout, MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, refreshLayout.ssWsssswss, refreshLayout.ssWssssws, 0));
                        refreshLayout.ssWssswsss = false;
                        refreshLayout.sssWssssWsw = 0;
                    }
                }
                // A positive spinner animates to 0 and may gain a listener from ssWssswWsw when
                // ssWsssWwss is set; a negative one animates to 0 with no listener; zero sets the
                // spinner and the state directly.
                if (refreshLayout.sssWssssswW > 0) {
                    ValueAnimator animator = refreshLayout.sssWssssWWw(0, duration, refreshLayout.ssWsssWsWW, refreshLayout.sssWssssWws);
                    ScrollContentWrapper updateListener = refreshLayout.ssWsssWwss ? refreshLayout.ssWssswWsw.sssWssssswW(refreshLayout.sssWssssswW) : null;
                    if (animator != null && updateListener != null) {
                        animator.addUpdateListener(updateListener);
                    }
                } else if (refreshLayout.sssWssssswW < 0) {
                    refreshLayout.sssWssssWWw(0, duration, refreshLayout.ssWsssWsWW, refreshLayout.sssWssssWws);
                } else {
                    refreshLayout.ssWssswWW.sssWsssssWw(0, false);
                    refreshLayout.ssWssswWW.sssWsssssw(RefreshPhase.None);
                }
            }
        }
    }
}
