/*
 * A tab label over eight indicator titles. The selected position is kept in a static field shared
 * by all instances, so each new instance opens on the tab last chosen in any instance.
 */
package com.github.jalvitra.klinechart.tab;

import android.content.Context;
import android.util.AttributeSet;

import com.github.jalvitra.klinechart.R;

public class TabChildView extends TabViewLayout {


    public static int POSTION = 0;
    private Integer[] childTabs = {
            R.string.chart_MACD,
            R.string.chart_KDJ,
            R.string.chart_RSI,
            R.string.chart_WR,
            R.string.chart_ATR,
            R.string.chart_CCI,
            R.string.chart_TRIX,
            R.string.chart_DMA,
    };

    @Override
    public void select(int position, int index) {
        POSTION = position;
    }

    public TabChildView(Context context) {
        this(context, null);
    }

    public TabChildView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // childTabs is already set here, because field initializers run after the super
        // constructor that creates the label. addTab clamps only the displayed index, while
        // setPostion stores POSTION unchanged.
        addTab(childTabs, POSTION);
        setPostion(POSTION);
    }



}
