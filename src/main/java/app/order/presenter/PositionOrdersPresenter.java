package app.order.presenter;

import mvp.MvpPresenter;

/**
 * Typed to Object, so any view can attach.
 */
public abstract class PositionOrdersPresenter extends MvpPresenter<Object> {

    /**
     * Subclasses fetch open positions and push them to the view.
     */
    public abstract void loadPositionOrders();
}
