/*
 * Runs when the layout's rebound animator ends: it clears that animator field, which makes
 * ReboundUpdateListener stop moving the spinner, then either resets the phase to None or syncs the
 * vice state.
 */
package app.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.state.RefreshPhase;

/**
 * Clears the rebound animator when it ends and settles the refresh state.
 */
public final class ReboundAnimEndListener extends AnimatorListenerAdapter {
    public final SmartRefreshLayout refreshLayout;
    public ReboundAnimEndListener(SmartRefreshLayout sl) {
        this.refreshLayout = sl;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        // RefreshRunnable sets the duration to 0 before cancelling the rebound; that cancel still
        // lands here and must leave the state alone.
        if (animation != null && animation.getDuration() == 0) {
            return;
        }
        refreshLayout.ssWssswwWW = null;
        if (refreshLayout.sssWssssswW == 0 && refreshLayout.ssWssswWWW != RefreshPhase.None && !refreshLayout.ssWssswWWW.isOpening && !refreshLayout.ssWssswWWW.isDragging) {
            refreshLayout.ssWsssswW(RefreshPhase.None);
        } else {
            if (refreshLayout.ssWssswWWW != refreshLayout.ssWssswWWw) {
                refreshLayout.setViceState(refreshLayout.ssWssswWWW);
            }
        }
    }
}
