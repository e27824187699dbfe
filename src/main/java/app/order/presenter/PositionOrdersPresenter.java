package app.order.presenter;

import mvp.MvpPresenter;
import mvp.MvpView;

/**
 * Typed to MvpView, so any screen can attach.
 */
public abstract class PositionOrdersPresenter extends MvpPresenter<MvpView> {

    /**
     * Subclasses fetch open positions and push them to the view.
     */
    public abstract void loadPositionOrders();
}
