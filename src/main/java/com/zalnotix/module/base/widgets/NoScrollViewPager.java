/*
 * A ViewPager with swipe paging off by default. Both touch hooks return false unless the public
 * scrollable flag is set, so the pager neither intercepts nor consumes gestures. Pages can still
 * be changed from code through setCurrentItem.
 */
package com.zalnotix.module.base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    public boolean scrollable = false;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // The short-circuit means the superclass never sees the event while scrollable is false,
        // so its drag tracking never starts.
        return scrollable && super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return scrollable && super.onTouchEvent(event);
    }

    @Override
    public final void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    // Always switches pages without the smooth scroll animation
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }

    public NoScrollViewPager(Context context) {
        super(context);
    }
}
