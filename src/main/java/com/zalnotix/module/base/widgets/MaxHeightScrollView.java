/*
 * A scroll view whose height is capped at half the screen height, whatever height the parent
 * offers.
 */
package com.zalnotix.module.base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import app.handlers.ScreenUtils;

public class MaxHeightScrollView extends ScrollView {

    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = ScreenUtils.getScreenHeight();

        // The parent's height spec is replaced by AT_MOST half the screen. For example, a 1921-px
        // screen gives (int) 960.5 = 960, so shorter content wraps and taller content scrolls.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec((int) (maxHeight * 0.5), MeasureSpec.AT_MOST));
    }
}
