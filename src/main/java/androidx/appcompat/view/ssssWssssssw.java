package androidx.appcompat.view;

import com.github.jalvitra.klinechart.interfaces.SelectFactory;
import com.zalnotix.module.trade.market.model.IndicatorInfo;

import app.trade.chartmodel.IndicatorType;
import chart.indicator.IndicatorManager;

/**
 * Which EMA lines the chart draws (one flag per period of the EMA indicator setting; null while no
 * EMA setting is loaded), and the joining of a base url with a path.
 */
public final class ssssWssssssw implements SelectFactory.EMaFactory {

    public static String ssssWssssssw(String base, String path) {
        return base + path;
    }

    @Override
    public boolean[] ema() {
        IndicatorInfo info = IndicatorManager.selectIndicator(IndicatorType.EMA, false);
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
