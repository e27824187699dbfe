/*
 * Wraps either a section title string or one economic-calendar entry as a row for a multi-type
 * list adapter; the two static factories are the only places that set the row type, which
 * getItemType then reports to the adapter.
 */
package com.zalnotix.module.information.economics.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CalendarMultiItem implements MultiItemEntity {

    public static final int CALENDAR_TITLE = 0;
    public static final int CALENDAR_ITEM = 1;

    public String titleTime;
    public EconomicsInfo.ResultListBean mResultListBean;

    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public static CalendarMultiItem toItem(EconomicsInfo.ResultListBean resultListBean) {
        CalendarMultiItem item = new CalendarMultiItem();
        item.itemType = CALENDAR_ITEM;
        item.mResultListBean = resultListBean;
        return item;
    }

    public static CalendarMultiItem toTitle(String title) {
        CalendarMultiItem item = new CalendarMultiItem();
        item.itemType = CALENDAR_TITLE;
        item.titleTime = title;
        return item;
    }
}
