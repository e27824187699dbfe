/*
 * Carries one order change as an event object. setOrderInfo fills it from an OrderStatusProto, and
 * setRemoveOrderInfo fills only the id, action type and symbol. postUpdate builds a minimal UPDATE
 * instance and posts it on the default EventBus. toOrderInfo turns a fully filled instance into an
 * OrderDetailsInfo: it maps zero amounts to null, picks either pending-order or open-position
 * fields, and attaches instrument data from the shared order cache.
 */
package com.zalnotix.module.trade.trade.model;

import java.math.BigDecimal;

import app.proto.OrderStatusProto;

import app.handlers.DateUtils;

import org.greenrobot.eventbus.EventBus;

import app.trade.order.OrderStatus;
import app.trade.order.StopType;
import app.trade.order.OrderAction;
import app.trade.order.OrderSide;

import app.trade.config.OrderCacheHolder;

/**
 * Event payload for an order change. It is built from an OrderStatusProto and converted to an
 * OrderDetailsInfo for display.
 */
public class OrderStatisticsInfo {
    /**
     * Only type, symbol and orderId are set and every numeric field stays null, so calling
     * toOrderInfo on such an instance ends in the caught exception and returns null.
     */
    private static void post(String orderId, String symbol, OrderAction type) {
        OrderStatisticsInfo info = new OrderStatisticsInfo();
        info.type = type;
        info.symbol = symbol;
        info.orderId = orderId;
        EventBus.getDefault().post(info);
    }

    public static void postUpdate(String orderId, String symbol) {
        post(orderId, symbol, OrderAction.UPDATE);
    }

    public boolean isRemove() {
        // Every other action, including the UPDATE sent by postUpdate, reports false.
        return (type == OrderAction.CANCEL || type == OrderAction.CLOSE || type == OrderAction.PARTIAL_CLOSE);
    }

    public void setOrderInfo(OrderStatusProto order) {
        orderId = order.orderId;
        status = OrderStatus.valueOf(order.status);
        // orderPriceType is set only for pending orders. For any other status it keeps its prior
        // value, which is null on a new instance. Price type 1 maps to LIMIT, 2 to STOP, and
        // anything else to NONE.
        if(status == OrderStatus.PENDING) {
            switch(order.priceType) {
                case 1:
                    orderPriceType = StopType.LIMIT;
                    break;
                case 2:
                    orderPriceType = StopType.STOP;
                    break;
                default:
                    orderPriceType = StopType.NONE;
                    break;
            }
        }
        orderDirection = order.sell ? OrderSide.SELL.name() : OrderSide.BUY.name();
        // Empty strings for these optional amounts become zero, so the BigDecimal constructor does
        // not throw. Quantity and price below get no such fallback, so an empty value there throws
        // NumberFormatException out of this method.
        trailingStops = new BigDecimal(order.trailingStops.isEmpty() ? "0" : order.trailingStops);
        takeProfit = new BigDecimal(order.takeProfit.isEmpty() ? "0" : order.takeProfit);
        stopLoss = new BigDecimal(order.stopLoss.isEmpty() ? "0" : order.stopLoss);
        orderTime = DateUtils.toIsoTimestamp(order.orderTime);
        quantity = new BigDecimal(order.quantity);
        symbol = order.symbol;
        price = new BigDecimal(order.price);
        volume = new BigDecimal(order.volume.isEmpty() ? "0" : order.volume);
        leverage = new BigDecimal(order.leverage.isEmpty() ? "0" : order.leverage);
        overnightFunding = new BigDecimal(order.overnightFunding.isEmpty() ? "0" : order.overnightFunding);
        type = OrderAction.valueOf(order.type);
    }

    public void setRemoveOrderInfo(OrderStatusProto order) {
        orderId = order.orderId;
        type = OrderAction.valueOf(order.type);
        symbol = order.symbol;
    }

    public OrderDetailsInfo toOrderInfo(boolean isPending) {
        try {
            OrderInfo orderInfo = new OrderInfo();
            orderInfo.setOrderId(orderId);
            orderInfo.setStatus(status);
            // Any direction text other than BUY, ignoring case, is treated as SELL, and that
            // includes null.
            orderInfo.setType(OrderStatisticsInfo.BUY.equalsIgnoreCase(orderDirection) ? OrderSide.BUY : OrderSide.SELL);
            // Zero means not set, so zero values are passed on as null. compareTo ignores scale,
            // so a stop loss of 0.00 also reaches OrderInfo as null.
            orderInfo.setTrailingStopLossPips(trailingStops.compareTo(BigDecimal.ZERO) == 0 ? null : trailingStops);
            orderInfo.setTakeProfitPrice(takeProfit.compareTo(BigDecimal.ZERO) == 0 ? null : takeProfit);
            orderInfo.setStopLossPrice(stopLoss.compareTo(BigDecimal.ZERO) == 0 ? null : stopLoss);
            orderInfo.setOrderDatetime(orderTime);
            // Trailing zeros are stripped and the number is rebuilt from plain text. So 1.500
            // becomes 1.5, and 10.00 becomes 10 rather than the exponent form 1E+1.
            orderInfo.setQuantity(new BigDecimal(quantity.stripTrailingZeros().toPlainString()));
            orderInfo.setInstrumentSymbol(symbol);
            // Pending orders carry an order price and a price type, while open positions carry an
            // opening price and overnight funding instead.
            if(isPending) {
                orderInfo.setOrderPrice(price);
                orderInfo.setOrderPriceType(orderPriceType);
            } else {
                orderInfo.setOpeningPrice(price);
                orderInfo.setOvernightFunding(overnightFunding);
            }
            orderInfo.setVolume(volume);
            orderInfo.setLeverage(leverage);
            OrderDetailsInfo uOrderDetailsInfo = OrderDetailsInfo.createOrderDetailsInfo(orderInfo);
            uOrderDetailsInfo.instrumentInfo = OrderCacheHolder.orderCache.getInstrumentInfo(symbol);
            return uOrderDetailsInfo;
        } catch(Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static final String BUY = "BUY";
    public static final String SELL = "SELL";
    public OrderAction type;
    public String orderId;
    public StopType orderPriceType; // 下单类型
    public String orderDirection; // 下单方向
    public BigDecimal quantity; // 下单数量
    public BigDecimal price; // 价格
    public String symbol; // 交易标的
    public OrderStatus status; // 订单状态
    public int closeType;
    public BigDecimal trailingStops;
    public BigDecimal takeProfit; //止盈
    public BigDecimal stopLoss; //止损
    public BigDecimal overnightFunding; // 隔夜费
    public String message; //备注
    public String orderTime; //下单时间
    public BigDecimal volume; // 申报手数
    public BigDecimal leverage; // 杠杆倍数
}
