/*
 * Abstract presenter for a PeriodView that is bound to an indicator type, can load its current or
 * default data, and can save it.
 */
package app.kline.presenter;

import app.trade.chartmodel.IndicatorType;

import mvp.MvpPresenter;

public abstract class IndicatorPresenter2 extends MvpPresenter<PeriodView> {
    public abstract void bindIndicatorType(IndicatorType indicatorType);

    public abstract void getData();

    public abstract void getDefaultData();

    public abstract void save();
}
