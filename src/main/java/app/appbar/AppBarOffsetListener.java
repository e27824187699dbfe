/*
 * Writes, on each AppBarLayout offset change, whether the bar is fully expanded or fully collapsed
 * onto the ScrollContentWrapper given at construction.
 */
package app.appbar;

import com.google.android.material.appbar.AppBarLayout;

import app.content.ScrollContentWrapper;

import app.coordinator.AppBarStateHolder;

/**
 * 监听 AppBarLayout 偏移变化，把是否完全展开、是否完全折叠写入内容包装对象
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final AppBarStateHolder stateHolder;

    public AppBarOffsetListener(ScrollContentWrapper stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        boolean expanded = verticalOffset >= 0;
        // With a scroll range of 200, an offset of -200 is collapsed, 0 is expanded, and -100 is
        // neither.
        boolean collapsed = verticalOffset + appBarLayout.getTotalScrollRange() <= 0;

        ScrollContentWrapper state = (ScrollContentWrapper) stateHolder;
        state.isExpanded  = expanded;
        state.isCollapsed = collapsed;
    }
}
