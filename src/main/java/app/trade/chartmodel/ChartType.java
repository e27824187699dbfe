/*
 * The two chart drawing styles, lines and candlesticks, each carrying the string resource for its
 * label.
 */
package app.trade.chartmodel;

import com.zalnotix.module.trade.R;

public enum ChartType {
    Lines(R.string.lb_chart_lines),
    Candlesticks(R.string.lb_chart_candlesticks);

    private final int resId;

    ChartType(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
