/*
 * A navigation pager title that shows bold text when its tab is selected and normal text
 * otherwise, at the same size in both cases; the two progress callbacks only pass through to the
 * superclass.
 */
package com.zalnotix.module.base.widgets;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 自定义导航标题
 */
public class CustomTitleView extends ColorTransitionPagerTitleView {
    public CustomTitleView(Context context) {
        super(context);
    }

    @Override
    public final void onSelected(int index, int totalCount) {
        // Style 1 is Typeface.BOLD and unit 1 is TypedValue.COMPLEX_UNIT_DIP, so selecting a tab
        // changes weight but not size; onDeselected uses style 0, Typeface.NORMAL.
        this.setTypeface(Typeface.defaultFromStyle(1));
        this.setTextSize(1, 14.0F);
    }

    @Override
    public final void sssWsssssWw(int index, int totalCount, float percent, boolean leftToRight) {
        super.sssWsssssWw(index, totalCount, percent, leftToRight);
    }

    @Override
    public final void sssWsssssws(int index, int totalCount, float percent, boolean leftToRight) {
        super.sssWsssssws(index, totalCount, percent, leftToRight);
    }

    @Override
    public final void onDeselected(int index, int totalCount) {
        this.setTypeface(Typeface.defaultFromStyle(0));
        this.setTextSize(1, 14.0F);
    }
}
