/*
 * Presenter that loads data for a search keyword and feeds an InstrumentView.
 */
package app.trade.chart;

import mvp.MvpPresenter;

public abstract class SearchPresenter extends MvpPresenter<InstrumentView> {

    public abstract void loadData(String keyword);
}
