/*
 * Carries order events over the default EventBus. Each post method fills a fresh instance with an
 * order id, a symbol and an OrderAction, then posts it to subscribers. fromStatistics copies the
 * same three fields from an OrderStatisticsInfo without posting anything. equals and hashCode use
 * all three fields, so two events for the same order and action compare equal. isTerminal lets
 * subscribers tell cancel and close actions apart from create and update.
 */
package app.quotation.alert;

import com.zalnotix.module.trade.trade.model.OrderStatisticsInfo;

import java.util.Objects;

import eventbus.EventBus;

import app.trade.order.OrderAction;

/**
 * 订单相关的本地广播参数
 */
public final class EventBusOrder {

    /**
     * Stays null unless a factory method or the caller sets it, and isTerminal then reports false.
     */
    public OrderAction type;

    public String orderId;

    public String symbol;

    public static void postCreate(String orderId, String symbolName) {
        EventBusOrder bus = new EventBusOrder();
        bus.orderId = orderId;
        bus.symbol = symbolName;
        bus.type = OrderAction.CREATE;
        EventBus.getDefault().post(bus);
    }

    public static void postUpdate(String orderId, String symbolName) {
        EventBusOrder bus = new EventBusOrder();
        bus.type = OrderAction.UPDATE;
        bus.symbol = symbolName;
        bus.orderId = orderId;
        EventBus.getDefault().post(bus);
    }

    public static void postCancel(String orderId, String symbolName) {
        EventBusOrder bus = new EventBusOrder();
        bus.type = OrderAction.CANCEL;
        bus.symbol = symbolName;
        bus.orderId = orderId;
        EventBus.getDefault().post(bus);
    }

    public static void postClose(String orderId, String symbolName) {
        EventBusOrder bus = new EventBusOrder();
        bus.orderId = orderId;
        bus.symbol = symbolName;
        bus.type = OrderAction.CLOSE;

        EventBus.getDefault().post(bus);
    }

    /**
     * Returns the copy without posting it, so the caller decides whether and when to send it.
     */
    public static EventBusOrder fromStatistics(OrderStatisticsInfo eventBusOrder) {
        EventBusOrder bus = new EventBusOrder();
        bus.orderId = eventBusOrder.orderId;
        bus.symbol = eventBusOrder.symbol;
        bus.type = eventBusOrder.type;
        return bus;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // Comparing exact classes means an instance of any other class, even with matching fields,
        // is never equal.
        if (object == null || getClass() != object.getClass()) return false;
        EventBusOrder that = (EventBusOrder) object;
        return Objects.equals(orderId, that.orderId) &&
            Objects.equals(symbol, that.symbol) &&
            type == that.type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(orderId, symbol, type);
    }

    /**
     * Gives true for CANCEL, CLOSE and PARTIAL_CLOSE. It gives false for CREATE, for UPDATE and
     * for a null type.
     */
    public boolean isTerminal() {
        return (type == OrderAction.CANCEL)
            || (type == OrderAction.CLOSE)
            || (type == OrderAction.PARTIAL_CLOSE);
    }

    @Override
    public String toString() {
        return "EventBusOrder{" +
            "orderId='" + orderId + '\'' +
            ", symbol='" + symbol + '\'' +
            ", type=" + type +
            '}';
    }
}
