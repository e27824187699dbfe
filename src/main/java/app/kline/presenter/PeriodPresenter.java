/*
 * Abstract presenter that loads data for a given chart type into a ChartTypeView.
 */
package app.kline.presenter;

import app.trade.chartmodel.ChartType;

import mvp.MvpPresenter;

public abstract class PeriodPresenter extends MvpPresenter<ChartTypeView> {
    public abstract void getData(ChartType chartType);
}
