// Stands in for MagicIndicator's ColorTransitionPagerTitleView: a tab title whose text colour blends between normal and selected as the pager moves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.ColorUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ColorTransitionPagerTitleView extends AppCompatTextView implements IPagerTitleView {
    private int normalColor;
    private int selectedColor;

    public ColorTransitionPagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        setSingleLine();
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }

    /** Leaving: from the selected colour towards the normal one. */
    @Override
    public void sssWsssssWw(int index, int totalCount, float percent, boolean leftToRight) {
        setTextColor(ColorUtils.blendARGB(selectedColor, normalColor, percent));
    }

    /** Entering: from the normal colour towards the selected one. */
    @Override
    public void sssWsssssws(int index, int totalCount, float percent, boolean leftToRight) {
        setTextColor(ColorUtils.blendARGB(normalColor, selectedColor, percent));
    }
}
