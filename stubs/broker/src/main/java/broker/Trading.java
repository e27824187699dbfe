// Part of the stand-in for the broker backend: orders, positions, balance and price alerts with the broker's rules.
package broker;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Market and pending (LIMIT/STOP) orders with take-profit, stop-loss and trailing stop; full and partial close
 * with profit from the current prices; margin checks and stop-out; price alerts that fire when a price crosses them.
 */
final class Trading {
    static final BigDecimal MAX_PRICE_DEVIATION = new BigDecimal("0.005"), STOP_OUT_LEVEL = new BigDecimal("0.5");
    static final BigDecimal MIN_LOTS = new BigDecimal("0.01"), MAX_LOTS = new BigDecimal("100");

    static final class Order {
        String id, symbol, status, priceType, reason = "";
        boolean buy;
        BigDecimal quantity, orderPrice, openingPrice, closePrice, takeProfit, stopLoss, trailingPips, profit = BigDecimal.ZERO;
        int leverage;
        long orderTime, openTime, closeTime;
        BigDecimal peak; // best price seen since opening, for the trailing stop
    }

    static final class Alert {
        String id, symbol, type, trigger;
        BigDecimal value;
        long created;
    }

    private final Market market;
    private final Sockets sockets;
    private long nextOrder = 5000001, nextAlert = 1;

    Trading(Market market, Sockets sockets) {
        this.market = market;
        this.sockets = sockets;
    }

    static BigDecimal dec(String s) {
        if (s == null || s.isEmpty() || "null".equals(s)) return null;
        try {
            return new BigDecimal(s);
        } catch (NumberFormatException e) {
            throw new Fail(Fail.BAD_REQUEST, "not a number: " + s);
        }
    }

    Market.Instrument instrument(String symbol) {
        Market.Instrument i = market.instruments.get(symbol);
        if (i == null) throw new Fail(Fail.NOT_FOUND, "unknown instrument " + symbol);
        return i;
    }

    static Order find(Accounts.Wallet w, String id) {
        for (Order o : w.orders) if (o.id.equals(id)) return o;
        throw new Fail(Fail.NOT_FOUND, "no order " + id);
    }

    BigDecimal floating(Order o) {
        if (!"EXECUTED".equals(o.status)) return BigDecimal.ZERO;
        return profit(o, instrument(o.symbol).closePrice(o.buy), o.quantity);
    }

    BigDecimal profit(Order o, BigDecimal close, BigDecimal quantity) {
        BigDecimal diff = o.buy ? close.subtract(o.openingPrice) : o.openingPrice.subtract(close);
        return diff.multiply(quantity).multiply(BigDecimal.valueOf(instrument(o.symbol).lotSize)).setScale(2, RoundingMode.HALF_UP);
    }

    BigDecimal margin(String symbol, BigDecimal price, BigDecimal quantity, int leverage) {
        return price.multiply(quantity).multiply(BigDecimal.valueOf(instrument(symbol).lotSize))
                .divide(BigDecimal.valueOf(leverage), 2, RoundingMode.HALF_UP);
    }

    BigDecimal usedMargin(Accounts.Wallet w) {
        BigDecimal m = BigDecimal.ZERO;
        for (Order o : w.orders) if ("EXECUTED".equals(o.status)) m = m.add(margin(o.symbol, o.openingPrice, o.quantity, o.leverage));
        return m;
    }

    BigDecimal equity(Accounts.Wallet w) {
        BigDecimal e = w.balance.add(w.credit);
        for (Order o : w.orders) e = e.add(floating(o));
        return e;
    }

    Map<String, Object> balance(Accounts.Customer c, Accounts.Wallet w) {
        BigDecimal margin = usedMargin(w), equity = equity(w), pl = equity.subtract(w.balance).subtract(w.credit);
        BigDecimal available = equity.subtract(margin);
        BigDecimal ratio = margin.signum() == 0 ? BigDecimal.ZERO : equity.multiply(BigDecimal.valueOf(100)).divide(margin, 2, RoundingMode.HALF_UP);
        return Json.obj("status", "ACTIVE", "name", w.mode, "currencyCode", c.currencyCode, "profitOrLoss", pl,
                "equity", equity, "availableBalance", available, "margin", margin,
                "maintenanceMargin", margin.divide(BigDecimal.valueOf(2), 2, RoundingMode.HALF_UP), "marginRatio", ratio,
                "availableCashout", available.min(w.balance).max(BigDecimal.ZERO), "bonus", w.bonus, "balance", w.balance,
                "rebate", BigDecimal.ZERO, "overnightFunding", BigDecimal.ZERO, "level", 1, "accountId", w.accountId, "credit", w.credit);
    }

    Map<String, Object> orderJson(Order o, String currency) {
        Market.Instrument i = instrument(o.symbol);
        BigDecimal volume = o.quantity.multiply(BigDecimal.valueOf(i.lotSize)).setScale(2, RoundingMode.HALF_UP);
        boolean open = "EXECUTED".equals(o.status);
        BigDecimal pl = "CLOSED".equals(o.status) ? o.profit : floating(o);
        BigDecimal margin = o.openingPrice == null ? BigDecimal.ZERO : margin(o.symbol, o.openingPrice, o.quantity, o.leverage);
        return Json.obj("subType", o.priceType == null ? "MARKET" : o.priceType, "orderId", o.id, "instrumentName", i.name,
                "instrumentSymbol", o.symbol, "volume", volume, "type", o.buy ? "BUY" : "SELL", "status", o.status,
                "profitOrLoss", pl, "netProfitOrLoss", pl, "overnightFunding", BigDecimal.ZERO,
                "orderPrice", zero(o.orderPrice), "orderValue", value(o.orderPrice, volume), "orderDatetime", Json.time(o.orderTime),
                "openingPrice", zero(o.openingPrice), "openingValue", value(o.openingPrice, volume), "openingDatetime", Json.time(o.openTime),
                "closePrice", zero(o.closePrice), "closeValue", value(o.closePrice, volume), "closeDatetime", Json.time(o.closeTime),
                "reason", o.reason, "clientPrice", zero(o.orderPrice), "clientPriceType", o.priceType == null ? "" : o.priceType,
                "maintenanceMargin", margin.divide(BigDecimal.valueOf(2), 2, RoundingMode.HALF_UP), "margin", open ? margin : BigDecimal.ZERO,
                "takeProfitPrice", o.takeProfit, "stopLossPrice", o.stopLoss, "expiryDateTime", "", "expiryDatetime", "",
                "quantity", o.quantity, "currencyCode", currency, "currencySymbol", "USD".equals(currency) ? "$" : currency,
                "tradingStopLoss", o.trailingPips == null ? "" : o.trailingPips.toPlainString(),
                "currentBuyPrice", i.buy(), "currentSellPrice", i.sell(), "orderPriceType", o.priceType,
                "trailingStopLossPips", o.trailingPips, "companyEvents", new ArrayList<>(), "leverage", o.leverage);
    }

    /** The app's OrderInfo holds non-null prices (0 when there is none); null is only for TP/SL/trailing/price type. */
    private static BigDecimal zero(BigDecimal v) {
        return v == null ? BigDecimal.ZERO : v;
    }

    private static String value(BigDecimal price, BigDecimal volume) {
        return price == null ? "" : price.multiply(volume).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Take-profit/stop-loss must lie on the right side of the price the position would close at. */
    private static boolean validExit(boolean buy, boolean takeProfit, BigDecimal level, BigDecimal reference) {
        if (level == null) return true;
        return takeProfit == buy ? level.compareTo(reference) > 0 : level.compareTo(reference) < 0;
    }

    Order create(Accounts.Customer c, Map<String, String> f, long now) {
        Accounts.Wallet w = c.wallet();
        Market.Instrument i = instrument(f.get("instrumentSymbol"));
        String side = f.get("type");
        if (!"BUY".equals(side) && !"SELL".equals(side)) throw new Fail(Fail.BAD_REQUEST, "type must be BUY or SELL");
        Order o = new Order();
        o.buy = "BUY".equals(side);
        o.symbol = i.symbol;
        o.quantity = dec(f.get("quantity"));
        if (o.quantity == null || o.quantity.compareTo(MIN_LOTS) < 0 || o.quantity.compareTo(MAX_LOTS) > 0
                || o.quantity.remainder(MIN_LOTS).signum() != 0)
            throw new Fail(Fail.QUANTITY_INVALID, "quantity must be 0.01 to 100 lots in steps of 0.01");
        BigDecimal lev = dec(f.get("leverage"));
        o.leverage = lev == null ? i.leverage : lev.intValue();
        if (!("," + i.leverageData + ",").contains("," + o.leverage + ",")) throw new Fail(Fail.BAD_REQUEST, "leverage " + o.leverage + " not offered");
        o.takeProfit = positive(dec(f.get("takeProfitPrice")));
        o.stopLoss = positive(dec(f.get("stopLossPrice")));
        o.trailingPips = positive(dec(f.get("trailingStopLossPips")));
        BigDecimal market = o.buy ? i.buy() : i.sell();
        String priceType = f.get("orderPriceType");
        o.orderTime = now;
        if (priceType != null && !priceType.isEmpty()) {
            if (!"LIMIT".equals(priceType) && !"STOP".equals(priceType)) throw new Fail(Fail.BAD_REQUEST, "orderPriceType must be LIMIT or STOP");
            o.priceType = priceType;
            o.orderPrice = dec(f.get("orderPrice"));
            if (o.orderPrice == null || o.orderPrice.signum() <= 0) throw new Fail(Fail.PRICE_INVALID, "orderPrice required");
            // A buy limit waits below the market, a buy stop above it; sells the other way round.
            boolean below = o.orderPrice.compareTo(market) < 0;
            if (below != ("LIMIT".equals(priceType) == o.buy)) throw new Fail(Fail.PRICE_INVALID, priceType + " price on the wrong side of " + market);
            checkExits(o, o.orderPrice);
            o.status = "PENDING";
        } else {
            BigDecimal seen = dec(f.get("marketPrice"));
            if (seen != null && seen.subtract(market).abs().compareTo(market.multiply(MAX_PRICE_DEVIATION)) > 0)
                throw new Fail(Fail.PRICE_INVALID, "price has moved to " + market);
            checkExits(o, o.buy ? i.sell() : i.buy());
            requireMargin(w, o, market);
            execute(o, market, now);
        }
        o.id = String.valueOf(nextOrder++);
        w.orders.add(o);
        sockets.order(c, o, "CREATE");
        sockets.balance(c, balance(c, w));
        return o;
    }

    private static BigDecimal positive(BigDecimal v) {
        return v == null || v.signum() == 0 ? null : v;
    }

    private void checkExits(Order o, BigDecimal reference) {
        if (!validExit(o.buy, true, o.takeProfit, reference)) throw new Fail(Fail.PRICE_INVALID, "take-profit on the wrong side of " + reference);
        if (!validExit(o.buy, false, o.stopLoss, reference)) throw new Fail(Fail.PRICE_INVALID, "stop-loss on the wrong side of " + reference);
    }

    private void requireMargin(Accounts.Wallet w, Order o, BigDecimal price) {
        BigDecimal need = margin(o.symbol, price, o.quantity, o.leverage);
        if (need.compareTo(equity(w).subtract(usedMargin(w))) > 0) throw new Fail(Fail.NOT_ENOUGH_MARGIN, "margin " + need + " exceeds the available balance");
    }

    private void execute(Order o, BigDecimal price, long now) {
        o.status = "EXECUTED";
        o.openingPrice = price;
        o.openTime = now;
        o.peak = instrument(o.symbol).closePrice(o.buy);
    }

    /** update-position: each of takeProfitPrice/stopLossPrice/trailingStopLossPips ("0" removes it) is checked alone. */
    Map<String, Object> updatePosition(Accounts.Customer c, Map<String, String> f) {
        Order o = find(c.wallet(), f.get("orderId"));
        if (!"EXECUTED".equals(o.status)) throw new Fail(Fail.NOT_FOUND, "order " + o.id + " is not an open position");
        return update(c, o, f, instrument(o.symbol).closePrice(o.buy));
    }

    /** update-order: a pending order's price and exits, checked against the new order price. */
    Map<String, Object> updateOrder(Accounts.Customer c, Map<String, String> f) {
        Order o = find(c.wallet(), f.get("orderId"));
        if (!"PENDING".equals(o.status)) throw new Fail(Fail.NOT_FOUND, "order " + o.id + " is not pending");
        Integer priceFlag = null;
        BigDecimal price = dec(f.get("orderPrice"));
        if (price != null) {
            Market.Instrument i = instrument(o.symbol);
            boolean below = price.compareTo(o.buy ? i.buy() : i.sell()) < 0;
            priceFlag = price.signum() > 0 && below == ("LIMIT".equals(o.priceType) == o.buy) ? 1 : 2;
            if (priceFlag == 1) o.orderPrice = price;
        }
        BigDecimal quantity = dec(f.get("quantity"));
        Integer quantityFlag = null;
        if (quantity != null) {
            quantityFlag = quantity.compareTo(MIN_LOTS) >= 0 && quantity.compareTo(MAX_LOTS) <= 0 ? 1 : 2;
            if (quantityFlag == 1) o.quantity = quantity;
        }
        Map<String, Object> r = update(c, o, f, o.orderPrice);
        r.put("orderPrice", priceFlag);
        r.put("quantity", quantityFlag);
        if (Integer.valueOf(2).equals(priceFlag) || Integer.valueOf(2).equals(quantityFlag)) r.put("orderStatus", 2);
        return r;
    }

    private Map<String, Object> update(Accounts.Customer c, Order o, Map<String, String> f, BigDecimal reference) {
        Integer tp = null, sl = null, trailing = null;
        if (f.containsKey("takeProfitPrice")) {
            BigDecimal v = positive(dec(f.get("takeProfitPrice")));
            tp = validExit(o.buy, true, v, reference) ? 1 : 2;
            if (tp == 1) o.takeProfit = v;
        }
        if (f.containsKey("stopLossPrice")) {
            BigDecimal v = positive(dec(f.get("stopLossPrice")));
            sl = validExit(o.buy, false, v, reference) ? 1 : 2;
            if (sl == 1) o.stopLoss = v;
        }
        if (f.containsKey("trailingStopLossPips")) {
            BigDecimal v = positive(dec(f.get("trailingStopLossPips")));
            trailing = v == null || v.signum() > 0 ? 1 : 2;
            if (trailing == 1) {
                o.trailingPips = v;
                o.peak = instrument(o.symbol).closePrice(o.buy);
            }
        }
        boolean all = !Integer.valueOf(2).equals(tp) && !Integer.valueOf(2).equals(sl) && !Integer.valueOf(2).equals(trailing);
        sockets.order(c, o, "MODIFY");
        return Json.obj("orderStatus", all ? 1 : 2, "orderPrice", null, "quantity", null,
                "takeProfitPrice", tp, "stopLossPrice", sl, "trailingStopLossPips", trailing);
    }

    /**
     * Closes all of a position or part of it at the current price. A partial close books the closed part under the
     * order's id and opens the rest under a new id: the app drops the id a PARTIAL_CLOSE push names and adds the
     * CREATE that follows (TradeSocketHandler).
     */
    Order close(Accounts.Customer c, String orderId, BigDecimal quantity, String reason, long now) {
        Accounts.Wallet w = c.wallet();
        Order o = find(w, orderId);
        if (!"EXECUTED".equals(o.status)) throw new Fail(Fail.CLOSE_REFUSED, "order " + orderId + " is not an open position");
        if (quantity == null || quantity.compareTo(o.quantity) >= 0) quantity = o.quantity;
        if (quantity.compareTo(MIN_LOTS) < 0 || quantity.remainder(MIN_LOTS).signum() != 0)
            throw new Fail(Fail.QUANTITY_INVALID, "close quantity must be a multiple of 0.01");
        BigDecimal price = instrument(o.symbol).closePrice(o.buy);
        Order rest = null;
        if (quantity.compareTo(o.quantity) < 0) {
            rest = copy(o);
            rest.id = String.valueOf(nextOrder++);
            rest.quantity = o.quantity.subtract(quantity);
            rest.peak = o.peak;
            o.quantity = quantity;
            w.orders.add(rest);
        }
        o.status = "CLOSED";
        o.closePrice = price;
        o.closeTime = now;
        o.reason = reason;
        o.profit = profit(o, price, quantity);
        w.balance = w.balance.add(o.profit);
        sockets.order(c, o, rest == null ? "CLOSE" : "PARTIAL_CLOSE");
        if (rest != null) sockets.order(c, rest, "CREATE");
        sockets.balance(c, balance(c, w));
        return o;
    }

    private static Order copy(Order o) {
        Order n = new Order();
        n.symbol = o.symbol;
        n.buy = o.buy;
        n.status = o.status;
        n.priceType = o.priceType;
        n.orderPrice = o.orderPrice;
        n.openingPrice = o.openingPrice;
        n.takeProfit = o.takeProfit;
        n.stopLoss = o.stopLoss;
        n.trailingPips = o.trailingPips;
        n.leverage = o.leverage;
        n.orderTime = o.orderTime;
        n.openTime = o.openTime;
        return n;
    }

    void cancel(Accounts.Customer c, String orderId, long now) {
        Order o = find(c.wallet(), orderId);
        if (!"PENDING".equals(o.status)) throw new Fail(Fail.NOT_FOUND, "order " + orderId + " is not pending");
        o.status = "CANCELLED";
        o.closeTime = now;
        o.reason = "CANCELLED";
        sockets.order(c, o, "CANCEL");
    }

    /** After every price move: fill pending orders, run exits and stop-out, fire alerts. */
    void onTick(Collection<Accounts.Customer> customers, Content content, long now) {
        for (Accounts.Customer c : customers) {
            for (Accounts.Wallet w : new Accounts.Wallet[]{c.demo, c.real}) {
                boolean changed = false;
                for (Order o : new ArrayList<>(w.orders)) {
                    Market.Instrument i = instrument(o.symbol);
                    if ("PENDING".equals(o.status)) {
                        BigDecimal p = o.buy ? i.buy() : i.sell();
                        boolean below = p.compareTo(o.orderPrice) <= 0, above = p.compareTo(o.orderPrice) >= 0;
                        if ("LIMIT".equals(o.priceType) == o.buy ? below : above) {
                            if (margin(o.symbol, p, o.quantity, o.leverage).compareTo(equity(w).subtract(usedMargin(w))) > 0) {
                                o.status = "REJECTED";
                                o.reason = "NOT_ENOUGH_MARGIN";
                                sockets.order(c, o, "CANCEL");
                            } else {
                                execute(o, p, now);
                                sockets.order(c, o, "CREATE");
                                content.notify(c, "Order executed", i.name + " " + (o.buy ? "buy" : "sell") + " " + o.quantity.toPlainString() + " lots at " + p, now);
                            }
                            changed = true;
                        }
                    } else if ("EXECUTED".equals(o.status)) {
                        String reason = exitReason(o, i);
                        if (reason != null) {
                            Order closed = close(c, w, o, reason, now);
                            content.notify(c, "Position closed", i.name + " closed by " + reason.toLowerCase().replace('_', ' ') + ", profit " + closed.profit, now);
                            changed = true;
                        }
                    }
                }
                changed |= stopOut(c, w, content, now);
                if (changed || hasPositions(w)) sockets.balance(c, balance(c, w));
            }
            for (Alert a : new ArrayList<>(c.alerts)) {
                Market.Instrument i = instrument(a.symbol);
                BigDecimal p = "BUY".equals(a.type) ? i.buy() : i.sell();
                if (reached(a, p)) {
                    c.alerts.remove(a);
                    String text = i.name + " " + a.type.toLowerCase() + " price " + p + (a.trigger.startsWith("HIGHER") ? " ≥ " : " ≤ ") + a.value;
                    sockets.reminder(c, a, text);
                    content.notify(c, "Price alert", text, now);
                }
            }
        }
    }

    private static boolean hasPositions(Accounts.Wallet w) {
        for (Order o : w.orders) if ("EXECUTED".equals(o.status)) return true;
        return false;
    }

    private Order close(Accounts.Customer c, Accounts.Wallet w, Order o, String reason, long now) {
        String mode = c.currentMode;
        c.currentMode = w.mode;
        try {
            return close(c, o.id, null, reason, now);
        } finally {
            c.currentMode = mode;
        }
    }

    private String exitReason(Order o, Market.Instrument i) {
        BigDecimal p = i.closePrice(o.buy);
        int dir = o.buy ? 1 : -1;
        if (o.takeProfit != null && p.compareTo(o.takeProfit) * dir >= 0) return "TAKE_PROFIT";
        if (o.stopLoss != null && p.compareTo(o.stopLoss) * dir <= 0) return "STOP_LOSS";
        if (o.trailingPips != null) {
            if (o.peak == null || p.compareTo(o.peak) * dir > 0) o.peak = p;
            BigDecimal stop = o.peak.subtract(o.trailingPips.multiply(i.pip()).multiply(BigDecimal.valueOf(dir)));
            if (p.compareTo(stop) * dir <= 0) return "TRAILING_STOP";
        }
        return null;
    }

    /** Below the stop-out level (equity / margin) the worst position is closed, until the level holds. */
    private boolean stopOut(Accounts.Customer c, Accounts.Wallet w, Content content, long now) {
        boolean any = false;
        while (true) {
            BigDecimal margin = usedMargin(w);
            if (margin.signum() == 0 || equity(w).compareTo(margin.multiply(STOP_OUT_LEVEL)) >= 0) return any;
            Order worst = null;
            for (Order o : w.orders)
                if ("EXECUTED".equals(o.status) && (worst == null || floating(o).compareTo(floating(worst)) < 0)) worst = o;
            Order closed = close(c, w, worst, "STOP_OUT", now);
            content.notify(c, "Stop out", instrument(worst.symbol).name + " closed at margin level below 50%, profit " + closed.profit, now);
            any = true;
        }
    }

    static boolean reached(Alert a, BigDecimal price) {
        return a.trigger.startsWith("HIGHER") ? price.compareTo(a.value) >= 0 : price.compareTo(a.value) <= 0;
    }

    Alert addAlert(Accounts.Customer c, Map<String, String> f, long now) {
        Market.Instrument i = instrument(f.get("instrumentSymbol"));
        Alert a = new Alert();
        a.symbol = i.symbol;
        a.type = f.get("type");
        a.trigger = f.get("trigger");
        a.value = dec(f.get("value"));
        if (!"BUY".equals(a.type) && !"SELL".equals(a.type)) throw new Fail(Fail.BAD_REQUEST, "type must be BUY or SELL");
        if (!"HIGHER_OR_EQUAL".equals(a.trigger) && !"LOWER_OR_EQUAL".equals(a.trigger))
            throw new Fail(Fail.BAD_REQUEST, "trigger must be HIGHER_OR_EQUAL or LOWER_OR_EQUAL");
        if (a.value == null || a.value.signum() <= 0) throw new Fail(Fail.PRICE_INVALID, "value required");
        if (reached(a, "BUY".equals(a.type) ? i.buy() : i.sell())) throw new Fail(Fail.PRICE_INVALID, "the price is already there");
        a.id = String.valueOf(nextAlert++);
        a.created = now;
        c.alerts.add(a);
        return a;
    }

    /** The customer's alerts; of one instrument when symbol is given (the alert list screen). */
    static List<Object> alerts(Accounts.Customer c, String symbol) {
        List<Object> out = new ArrayList<>();
        for (Alert a : c.alerts)
            if (symbol == null || symbol.isEmpty() || symbol.equals(a.symbol))
                out.add(Json.obj("id", a.id, "instrumentSymbol", a.symbol, "creationDatetime", Json.time(a.created), "type", a.type, "trigger", a.trigger, "value", a.value));
        return out;
    }
}
