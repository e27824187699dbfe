/*
 * Tab title for a pager indicator that shows the selected tab in bold and the others in normal
 * weight, both at 14dip. After each selection, deselection and transition callback it reapplies
 * horizontal padding, giving the first tab a smaller left inset.
 */
package com.zalnotix.module.trade.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import app.handlers.ScreenUtils;

public class CustomDetailTitleView extends ColorTransitionPagerTitleView {
    public CustomDetailTitleView(Context context) {
        super(context);
    }

    @Override
    public final void onSelected(int index, int totalCount) {
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        setCustomPadding(index);
    }

    @Override
    public final void onDeselected(int index, int totalCount) {
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        setCustomPadding(index);
    }

    @Override
    public final void sssWsssssWw(int index, int totalCount, float percent, boolean leftToRight) {
        // The superclass handling runs first and the padding is reapplied afterwards, so this
        // padding is what remains after the callback.
        super.sssWsssssWw(index, totalCount, percent, leftToRight);
        setCustomPadding(index);
    }

    @Override
    public final void sssWsssssws(int index, int totalCount, float percent, boolean leftToRight) {
        super.sssWsssssws(index, totalCount, percent, leftToRight);
        setCustomPadding(index);
    }


    /**
     * Index 0 gets 14.5dp left and 20dp right; any other index gets 20dp on both sides, converted
     * to pixels.
     */
    private void setCustomPadding(int index) {
        if (index == 0) {
            setPadding(ScreenUtils.dpToPx(14.5f), 0, ScreenUtils.dpToPx(20), 0);
        } else {
            setPadding(ScreenUtils.dpToPx(20), 0, ScreenUtils.dpToPx(20), 0);
        }
    }
}
