package app.refresh;

import android.animation.ValueAnimator;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Moves the spinner to the animated value while the rebound animator is set.
 */
public final class ReboundUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SmartRefreshLayout refreshLayout;
    public ReboundUpdateListener(SmartRefreshLayout sl) {
        refreshLayout = sl;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Updates that arrive after the animator field is cleared are ignored, so a cancelled
        // rebound stops moving the spinner.
        if (refreshLayout.ssWssswwWW != null) {
            refreshLayout.ssWssswWW.sssWsssssWw((Integer) (animation.getAnimatedValue()), false);
        }
    }
}
