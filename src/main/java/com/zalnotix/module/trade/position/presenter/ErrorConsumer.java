/*
 * Acts as an RxJava error callback for order creation. The constructor captures the presenter
 * together with the order's id, symbol, side, volume, prices and direction. accept hands the
 * failure to CreateOrderPresenter along with those values.
 */
package com.zalnotix.module.trade.position.presenter;

import io.reactivex.functions.Consumer;

import app.trade.order.OrderSide;

public final class ErrorConsumer implements Consumer<Throwable> {
  public final CreateOrderPresenter presenter;
  public final String orderId;
  public final String symbol;
  public final OrderSide request;
  public final String volume;
  public final String price;
  public final String stopLoss;
  public final String takeProfit;
  public final String direction;

  public ErrorConsumer(CreateOrderPresenter presenter, String orderId, String symbol, OrderSide request, String volume, String price, String stopLoss, String takeProfit, String direction) {
    this.presenter = presenter;
    this.orderId = orderId;
    this.symbol = symbol;
    this.request = request;
    this.volume = volume;
    this.price = price;
    this.stopLoss = stopLoss;
    this.takeProfit = takeProfit;
    this.direction = direction;
  }

  @Override
  public final void accept(Throwable throwable) {
    // Forwards every captured field unchanged, with the throwable last, so onCreateOrderError
    // knows which order failed.
    CreateOrderPresenter.onCreateOrderError(presenter, orderId, symbol, request, volume, price, stopLoss, takeProfit, direction, throwable);
  }
}
