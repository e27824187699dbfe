/*
 * Presenter contract, driving a StatusView, for loading one symbol's instrument info and adding or
 * removing that symbol as a favourite.
 */
package app.trade.chart;

import mvp.MvpPresenter;

public abstract class InstrumentPresenter extends MvpPresenter<StatusView> {

    public abstract void loadInstrumentInfo(String symbol);

    /**
     * 收藏
     */
    public abstract void addFavourite(String symbol);

    public abstract void removeFavourite(String symbol);
}
