// Part of the stand-in for the broker backend: the /ws-v2 WebSocket (text commands, protobuf pushes).
package broker;

import java.math.BigDecimal;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * Text frames: server sends config{pingInterval,pingTimeOut} on connect, pong to ping, offline:&lt;token&gt; when a
 * login: token is not (or no longer) a live session, wm&lt;millis&gt; which the app echoes; the app sends sp:&lt;symbols&gt;,
 * stp:&lt;type&gt;, login:&lt;token&gt;, ping. Binary frames: SocketMessage as documented in {@link Proto}.
 */
final class Sockets {
    static final long PING_INTERVAL = 5000, PING_TIMEOUT = 3000;

    final class Conn extends WebSocketListener {
        WebSocket ws;
        final Set<String> symbols = new LinkedHashSet<>();
        Accounts.Session session;
        final String device;
        long lastWatermark;

        Conn(String device) {
            this.device = device;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            ws = webSocket;
            conns.add(this);
            ws.send("config" + Json.GSON.toJson(Json.obj("pingInterval", PING_INTERVAL, "pingTimeOut", PING_TIMEOUT)));
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            synchronized (server) {
                if (text.equals("ping")) {
                    ws.send("pong");
                } else if (text.startsWith("sp:") || text.startsWith("stp:")) {
                    if (text.startsWith("sp:")) symbols.clear();
                    for (String s : text.substring(text.indexOf(':') + 1).split(","))
                        for (Market.Instrument i : server.market.instruments.values())
                            if (i.symbol.equals(s.trim()) || text.startsWith("stp:") && i.type.equals(s.trim())) symbols.add(i.symbol);
                    for (String s : symbols) {
                        Market.Instrument i = server.market.instruments.get(s);
                        send(quote(i));
                        send(tradePeriod(i, server.now()));
                    }
                } else if (text.startsWith("login:")) {
                    String token = text.substring(6);
                    session = token.isEmpty() ? null : server.liveSession(token);
                    if (session == null && !token.isEmpty()) ws.send("offline:" + token);
                    if (session != null) {
                        send(Proto.socketMessage(Proto.BALANCE, balanceProto(server.trading.balance(session.customer, session.customer.wallet()))));
                        lastWatermark = server.now();
                        ws.send("wm" + lastWatermark);
                    }
                } else if (text.startsWith("wm")) {
                    lastWatermark = 0; // echoed: the link is live
                }
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            conns.remove(this);
            webSocket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            conns.remove(this);
        }

        void send(byte[] frame) {
            ws.send(ByteString.of(frame));
        }
    }

    final List<Conn> conns = new CopyOnWriteArrayList<>();
    private final BrokerServer server;

    Sockets(BrokerServer server) {
        this.server = server;
    }

    static byte[] quote(Market.Instrument i) {
        return Proto.socketMessage(Proto.QUOTATION, new Proto().str(1, i.symbol).str(2, i.type).str(3, i.sell().toPlainString())
                .str(4, i.buy().toPlainString()).str(5, i.round(i.high).toPlainString()).str(6, i.round(i.low).toPlainString())
                .str(7, i.round(i.lastClose).toPlainString()).num(8, i.updated));
    }

    static byte[] tradePeriod(Market.Instrument i, long now) {
        long day = 86_400_000L, start = now / day * day;
        return Proto.socketMessage(Proto.TRADE_PERIOD, new Proto().str(1, i.symbol).str(2, i.type).num(3, 1)
                .num(5, start).num(6, start + day - 1000).num(7, start + day).num(8, start + 2 * day - 1000));
    }

    static Proto balanceProto(Map<String, Object> b) {
        String[] keys = {"availableBalance", "availableCashout", "balance", "credit", "currencyCode", "equity", "maintenanceMargin",
                "margin", "marginRatio", "overnightFunding", "profitOrLoss"};
        Proto p = new Proto();
        for (int k = 0; k < keys.length; k++) {
            Object v = b.get(keys[k]);
            p.str(k + 1, v instanceof BigDecimal ? ((BigDecimal) v).toPlainString() : String.valueOf(v));
        }
        return p;
    }

    private static String plain(BigDecimal v) {
        return v == null ? "" : v.toPlainString();
    }

    void quotes(List<Market.Instrument> changed) {
        for (Conn c : conns)
            for (Market.Instrument i : changed)
                if (c.symbols.contains(i.symbol)) c.send(quote(i));
    }

    private void toCustomer(Accounts.Customer customer, byte[] frame) {
        for (Conn c : conns) if (c.session != null && c.session.customer == customer) c.send(frame);
    }

    void order(Accounts.Customer c, Trading.Order o, String action) {
        Market.Instrument i = server.market.instruments.get(o.symbol);
        toCustomer(c, Proto.socketMessage(Proto.ORDER_STATUS, new Proto().str(1, o.id).str(2, o.status).str(3, action).str(4, o.symbol)
                .str(5, action).num(6, o.buy ? 0 : 1).num(7, "LIMIT".equals(o.priceType) ? 1 : "STOP".equals(o.priceType) ? 2 : 0)
                .str(8, plain("PENDING".equals(o.status) || o.openingPrice == null ? o.orderPrice : o.openingPrice))
                .str(9, plain(o.quantity)).str(10, plain(o.quantity.multiply(BigDecimal.valueOf(i.lotSize)).stripTrailingZeros()))
                .str(11, plain(o.takeProfit)).str(12, plain(o.stopLoss)).str(13, plain(o.trailingPips))
                .str(14, String.valueOf(o.leverage)).str(15, "0").num(16, o.orderTime)));
    }

    void balance(Accounts.Customer c, Map<String, Object> balance) {
        toCustomer(c, Proto.socketMessage(Proto.BALANCE, balanceProto(balance)));
    }

    void reminder(Accounts.Customer c, Trading.Alert a, String text) {
        toCustomer(c, Proto.socketMessage(Proto.REMINDER, new Proto().str(1, a.id).str(2, a.symbol).str(3, text)));
    }

    /** The session was replaced by a login elsewhere: its sockets get LoginInfoProto and lose the login. */
    void replaced(Accounts.Session old, Accounts.Session now, long time) {
        for (Conn c : conns)
            if (c.session == old) {
                c.send(Proto.socketMessage(Proto.LOGIN_INFO, new Proto().str(1, String.valueOf(now.customer.id)).str(2, now.device).num(3, time)));
                c.session = null;
            }
    }

    /** The session ended (expiry, logout): its sockets are told offline:<token>. */
    void offline(Accounts.Session s) {
        for (Conn c : conns)
            if (c.session == s) {
                c.ws.send("offline:" + s.token);
                c.session = null;
            }
    }
}
