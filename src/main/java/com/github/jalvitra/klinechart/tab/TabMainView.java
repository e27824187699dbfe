package com.github.jalvitra.klinechart.tab;

/**
 * Main-chart indicator choice: 0 MA, 1 EMA, 2 BOLL. Static like TabChildView.POSTION, so the
 * choice is shared by every chart and read by DataHelper and MainDraw.
 */
public final class TabMainView {

    public static int POSTION = 0;

    private TabMainView() {
    }
}
