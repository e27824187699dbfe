package androidx.appcompat.graphics.drawable;

import com.github.jalvitra.klinechart.interfaces.SelectFactory;
import com.zalnotix.module.trade.market.model.IndicatorInfo;

import app.trade.chartmodel.IndicatorType;
import chart.indicator.IndicatorManager;

/**
 * Which MA lines the chart draws: one flag per period of the MA indicator setting, in order; null
 * while no MA setting is loaded.
 */
public final class ssssWssssssw implements SelectFactory.MaFactory {
    @Override
    public boolean[] ma() {
        IndicatorInfo info = IndicatorManager.selectIndicator(IndicatorType.SMA, false);
        if (info == null) {
            return null;
        }
        boolean[] shown = new boolean[info.periodLists.size()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = info.periodLists.get(i).isSelect();
        }
        return shown;
    }
}
