// Stands in for MagicIndicator's IPagerTitleView: a tab title told when it is selected and while the pager moves to or from it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The pager moves away from this title; percent runs from 0 to 1. */
    void sssWsssssWw(int index, int totalCount, float percent, boolean leftToRight);

    /** The pager moves onto this title; percent runs from 0 to 1. */
    void sssWsssssws(int index, int totalCount, float percent, boolean leftToRight);
}
