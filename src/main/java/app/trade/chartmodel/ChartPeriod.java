/*
 * Chart time periods, each pairing a string resource for its label with an event name. Static
 * helpers build tab lists from them. getTab and getTabValue give the same six periods in the same
 * order, and getPopTab gives the other five. tabKeyToValue maps a period to its position in the
 * six-period list. valueOf(int) turns a resource id back into a period. toTime gives a period's
 * length in units where Minute counts as 1 and MI1 as 60.
 */
package app.trade.chartmodel;

import com.zalnotix.module.trade.R;

import java.util.ArrayList;
import java.util.List;

public enum ChartPeriod  {
    Minute(R.string.lb_chart_time, "Tick"),

    MI1(R.string.title_chart_style_m1, "Mi1"),
    MI5(R.string.title_chart_style_m5, "Mi5"),
    MI15(R.string.title_chart_style_m15, "Mi15"),
    MI30(R.string.title_chart_style_m30, "Mi30"),

    H1(R.string.title_chart_style_H1, "H1"),
    H2(R.string.title_chart_style_H2, "H2"),
    H4(R.string.title_chart_style_H4, "H4"),
    D1(R.string.title_chart_style_D1, "D1"),
    W1(R.string.title_chart_style_W1, "W1"),
    MO1(R.string.title_chart_style_MO1, "MO1");

    private final int mResId;
    private final String mEventName;

    ChartPeriod(int resId, String eventName) {
        mResId = resId;
        mEventName = eventName;
    }

    /**
     * Together with getTab this covers all eleven constants, with none in both lists.
     */
    public static List<Integer> getPopTab() {
        List<Integer> popTabs = new ArrayList<>();
        popTabs.add(ChartPeriod.MI1.getResId());
        popTabs.add(ChartPeriod.MI15.getResId());
        popTabs.add(ChartPeriod.H2.getResId());
        popTabs.add(ChartPeriod.W1.getResId());
        popTabs.add(ChartPeriod.MO1.getResId());

        return popTabs;
    }

    public static List<Integer> getTab() {
        List<Integer> recentTabs = new ArrayList<>();
        recentTabs.add(ChartPeriod.Minute.getResId());
        recentTabs.add(ChartPeriod.MI5.getResId());
        recentTabs.add(ChartPeriod.MI30.getResId());
        recentTabs.add(ChartPeriod.H1.getResId());
        recentTabs.add(ChartPeriod.H4.getResId());
        recentTabs.add(ChartPeriod.D1.getResId());

        return recentTabs;
    }

    /**
     * Must keep the same order as getTab, because tabKeyToValue returns positions in getTab's
     * list, and those positions are read against this one.
     */
    public static List<ChartPeriod> getTabValue() {
        List<ChartPeriod> recentTabs = new ArrayList<>();
        recentTabs.add(ChartPeriod.Minute);
        recentTabs.add(ChartPeriod.MI5);
        recentTabs.add(ChartPeriod.MI30);
        recentTabs.add(ChartPeriod.H1);
        recentTabs.add(ChartPeriod.H4);
        recentTabs.add(ChartPeriod.D1);

        return recentTabs;
    }

    public static List<Integer> getTabs() {
        List<Integer> tabs = new ArrayList<>();
        for (ChartPeriod chartPeriod : values()) {
            tabs.add(chartPeriod.getResId());
        }
        return tabs;
    }

    /**
     * Compares label resource ids against getTab. H1 gives 3, and MI1 gives -1 because it is only
     * in the pop list.
     */
    public static int tabKeyToValue(ChartPeriod resId) {
        List<Integer> resIds = getTab();
        for (int i = 0; i < resIds.size(); i++) {
            if (resIds.get(i).equals(resId.getResId())) {
                return i;
            }
        }

        return -1;
    }

    public String getEventName() {
        return mEventName;
    }

    public int getResId() {
        return mResId;
    }

    /**
     * True for MI1 through H4. False for Minute, D1, W1 and MO1.
     */
    public boolean isHm() {
        switch (this) {
            case MI1:
            case MI5:
            case MI15:
            case MI30:
            case H1:
            case H2:
            case H4:
                return true;
        }
        return false;
    }

    public boolean isMinute() {
        return this == Minute;
    }

    /**
     * Longer periods are built from shorter ones. D1 is 60 × 60 × 24 = 86400, W1 is 604800, and
     * MO1 takes a month as 30 days, giving 2592000. Each constant has a case, so the trailing 0 is
     * only reached by a constant added without one.
     */
    public int toTime() {
        switch (this) {
            case Minute:
                return 1;
            case MI1:
                return 60;
            case MI5:
                return MI1.toTime() * 5;
            case MI15:
                return MI1.toTime() * 15;
            case MI30:
                return MI1.toTime() * 30;
            case H1:
                return MI1.toTime() * 60;
            case H2:
                return H1.toTime() * 2;
            case H4:
                return H1.toTime() * 4;
            case D1:
                return H1.toTime() * 24;
            case W1:
                return D1.toTime() * 7;
            case MO1:
                return D1.toTime() * 30;
        }
        return 0;
    }

    /**
     * An int overload beside the built-in valueOf(String). It returns the first constant in
     * declaration order whose label resource matches, or null if none does.
     */
    public static ChartPeriod valueOf(int resId) {
        for (ChartPeriod chartPeriod :
                values()) {
            if (resId == chartPeriod.mResId) {
                return chartPeriod;
            }
        }
        return null;
    }
}
