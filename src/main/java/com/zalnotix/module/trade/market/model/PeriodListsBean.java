package com.zalnotix.module.trade.market.model;

/**
 * One period setting of a chart indicator (e.g. the 5 of MA5): its value within [min, max], whether
 * it is drawn, and the defaults a reset restores. The temp fields hold edits until they are saved.
 */
public class PeriodListsBean {
    public String title;
    public String color;
    /** 1 when the setting can be switched on and off. */
    public int isCan;
    public int min;
    public int max;
    public int value;
    public int defaultValue;
    public boolean defaultIsSelect;
    private boolean select;

    public transient int tempValue;
    public transient boolean tempSelect;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
