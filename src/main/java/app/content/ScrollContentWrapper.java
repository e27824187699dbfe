package app.content;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.AbsListView;

import app.coordinator.AppBarStateHolder;

/**
 * Wraps the scrolling content of a refresh layout: holds whether an enclosing app bar is fully
 * expanded or collapsed, and scrolls the content while the header closes after a refresh.
 */
public final class ScrollContentWrapper implements AppBarStateHolder, ValueAnimator.AnimatorUpdateListener {
    public final View content;
    /** True while the enclosing app bar (if any) is fully expanded: only then may the content be pulled down. */
    public boolean isExpanded = true;
    /** True while the enclosing app bar (if any) is fully collapsed: only then may the content be pulled up. */
    public boolean isCollapsed = true;
    private int lastSpinner;

    public ScrollContentWrapper(View content) {
        this.content = content;
    }

    /**
     * The listener that scrolls the content by what the header gives back as the spinner falls
     * from the given value; null when the content cannot scroll further down.
     */
    public ScrollContentWrapper sssWssssswW(int spinner) {
        if (content == null || !content.canScrollVertically(1)) {
            return null;
        }
        lastSpinner = spinner;
        return this;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        int dy = lastSpinner - value;
        lastSpinner = value;
        if (dy == 0) {
            return;
        }
        if (content instanceof AbsListView) {
            ((AbsListView) content).scrollListBy(dy);
        } else {
            content.scrollBy(0, dy);
        }
    }
}
