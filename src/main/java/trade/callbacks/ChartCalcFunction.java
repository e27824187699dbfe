/*
 * A stream mapping step that recalculates the chart fragment's kline data through
 * DataHelper.calculate. It then passes the incoming period Integer on unchanged, so the value
 * downstream is the same one that arrived.
 */
package trade.callbacks;

import com.github.jalvitra.klinechart.DataHelper;
import com.github.jalvitra.klinechart.KLineChartAdapter;
import com.zalnotix.module.trade.trade.view.ChartFragment;

import io.reactivex.functions.Function;

public final class ChartCalcFunction implements Function {

    public final ChartFragment chart;

    public ChartCalcFunction(ChartFragment chart) {
        this.chart = chart;
    }

    @Override
    public final Object apply(Object obj) {
        ChartFragment owner = chart;
        Integer period = (Integer) obj;

        KLineChartAdapter adapter = owner.klineAdapter;
        // The calculation is skipped when the adapter is not set yet or holds no entries, so an
        // empty chart is left as it is.
        if (adapter != null && adapter.getCount() > 0) {
            DataHelper.calculate(owner.klineAdapter.getDatas());
        }

        return period;
    }
}
