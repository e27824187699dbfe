/*
 * loadPositionOrders subscribes to OpenOrdersUseCase.getOpenOrders on the shared schedulers, and
 * no result handling appears here.
 */
package com.zalnotix.module.trade.position.presenter;

import app.order.presenter.PositionOrdersPresenter;

import mvp.MvpPresenter;

import trade.order.list.OpenOrdersUseCase;

/**
 * 持仓的订单列表
 */
public class PositionPresenter extends PositionOrdersPresenter {

    @Override
    public void loadPositionOrders() {
        OpenOrdersUseCase.getOpenOrders()
                .compose(MvpPresenter.rxSchedulerHelper())
                .subscribe();
    }
}
