package com.github.jalvitra.klinechart;

import com.github.jalvitra.klinechart.interfaces.ColorFactory;
import com.github.jalvitra.klinechart.interfaces.DataFactory;
import com.github.jalvitra.klinechart.interfaces.SelectFactory;

/**
 * Holds the factories the chart reads, all set by the app: indicator periods (DataFactory, needed
 * before any DataHelper.calculate), colours (until set MainDraw draws its lines grey) and which
 * average lines are shown (until set MainDraw shows every computed line).
 */
public class KLineChartManager {

    private static volatile KLineChartManager instance;

    private DataFactory dataFactory;
    private ColorFactory colorFactory;
    private SelectFactory selectFactory;

    private KLineChartManager() {
    }

    public static KLineChartManager instantiate() {
        if (instance == null) {
            synchronized (KLineChartManager.class) {
                if (instance == null) {
                    instance = new KLineChartManager();
                }
            }
        }
        return instance;
    }

    public DataFactory getDataFactory() {
        return dataFactory;
    }

    public KLineChartManager setDataFactory(DataFactory dataFactory) {
        this.dataFactory = dataFactory;
        return this;
    }

    public ColorFactory getColorFactory() {
        return colorFactory;
    }

    public KLineChartManager setColorFactory(ColorFactory colorFactory) {
        this.colorFactory = colorFactory;
        return this;
    }

    public SelectFactory getSelectFactory() {
        return selectFactory;
    }

    public KLineChartManager setSelectFactory(SelectFactory selectFactory) {
        this.selectFactory = selectFactory;
        return this;
    }
}
