package com.github.jalvitra.klinechart;

import com.github.jalvitra.klinechart.interfaces.ColorFactory;
import com.github.jalvitra.klinechart.interfaces.DataFactory;
import com.github.jalvitra.klinechart.interfaces.DefaultColorFactory;
import com.github.jalvitra.klinechart.interfaces.SelectFactory;

/**
 * Holds the factories the chart reads: indicator periods (DataFactory, set by the app before any
 * DataHelper.calculate), colours (the library's default palette until set) and which average
 * lines are shown (set by the app; until then MainDraw shows every computed line).
 */
public class KLineChartManager {

    private static volatile KLineChartManager instance;

    private DataFactory dataFactory;
    private ColorFactory colorFactory = new DefaultColorFactory();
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
