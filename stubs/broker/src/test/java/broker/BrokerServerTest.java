// Part of the stand-in for the broker backend: its tests, through plain OkHttp (the app's Retrofit interfaces
// are not compilable yet, so the calls are made by path, the way those interfaces send them).
package broker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BrokerServerTest {
    private final OkHttpClient client = new OkHttpClient();
    private BrokerServer server;
    private String base, token;

    @Before
    public void start() throws IOException {
        server = new BrokerServer();
        server.start(0);
        base = "http://127.0.0.1:" + server.port();
    }

    @After
    public void stop() throws IOException {
        server.stop();
    }

    private JsonObject call(String path, String... form) throws IOException {
        Request.Builder r = new Request.Builder().url(base + path);
        if (token != null) r.header("Session-Token", token);
        if (form.length > 0) {
            FormBody.Builder b = new FormBody.Builder();
            for (int i = 0; i < form.length; i += 2) b.add(form[i], form[i + 1]);
            r.post(b.build());
        }
        try (Response response = client.newCall(r.build()).execute()) {
            if (response.header("Session-Token") != null) token = response.header("Session-Token");
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private void signUp() throws IOException {
        assertTrue(call("/api/v1/customers/signup", "email", "trader@example.com", "password", "secret1",
                "baseCurrencyCode", "USD", "rememberMe", "true").get("successful").getAsBoolean());
    }

    @Test
    public void loginGivesASessionAndWrongPasswordOrNoSessionIsRefused() throws IOException {
        signUp();
        token = null;
        assertEquals(10002, call("/api/v1/customers/signin", "email", "trader@example.com", "password", "wrong1",
                "rememberMe", "false").get("errCode").getAsInt());
        assertEquals(10008, call("/api/v1/funds/balances").get("errCode").getAsInt());
        JsonObject in = call("/api/v1/customers/signin", "email", "trader@example.com", "password", "secret1", "rememberMe", "false");
        assertTrue(in.get("successful").getAsBoolean());
        assertNotNull(token);
        JsonObject balance = call("/api/v1/funds/balances").getAsJsonObject("value");
        assertEquals(new BigDecimal("10000.00"), balance.get("balance").getAsBigDecimal());
    }

    @Test
    public void subscribedSocketReceivesQuotes() throws Exception {
        BlockingQueue<Object> frames = new LinkedBlockingQueue<>();
        WebSocket ws = client.newWebSocket(new Request.Builder().url("ws://127.0.0.1:" + server.port() + "/ws-v2?deviceId=t").build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        frames.add(text);
                    }

                    @Override
                    public void onMessage(WebSocket webSocket, ByteString bytes) {
                        frames.add(bytes);
                    }
                });
        assertTrue(String.valueOf(frames.poll(5, TimeUnit.SECONDS)).startsWith("config{\"pingInterval\""));
        ws.send("sp:EURUSD");
        Object frame = frames.poll(5, TimeUnit.SECONDS);
        assertTrue(frame instanceof ByteString);
        // SocketMessage field 2 (quotationProto), then ProtoMessage field 1 (symbol) = "EURUSD".
        String hex = ((ByteString) frame).hex();
        assertTrue(hex, hex.startsWith("12") && hex.substring(4).startsWith("0a06" + ByteString.encodeUtf8("EURUSD").hex()));
        ws.send("ping");
        Object next;
        do next = frames.poll(5, TimeUnit.SECONDS); while (next instanceof ByteString);
        assertEquals("pong", next);
        ws.close(1000, null);
    }

    @Test
    public void orderRoundTripBooksProfitFromPrices() throws IOException {
        signUp();
        JsonObject order = call("/api/v1/orders/create-order", "marketPrice", "", "instrumentSymbol", "XAUUSD", "type", "BUY",
                "quantity", "0.10", "leverage", "100").getAsJsonObject("value");
        String id = order.get("orderId").getAsString();
        BigDecimal open = order.get("openingPrice").getAsBigDecimal();
        assertEquals(id, call("/api/v1/orders/page?status=EXECUTED").getAsJsonObject("value").getAsJsonArray("resultList")
                .get(0).getAsJsonObject().get("orderId").getAsString());

        synchronized (server) {
            server.market.setSell("XAUUSD", open.doubleValue() + 10, server.now());
        }
        JsonObject closed = call("/api/v1/orders/close-position", "marketPrice", "", "orderId", id, "quantity", "0.10").getAsJsonObject("value");
        // (close - open) x 0.10 lots x 100 oz
        BigDecimal profit = closed.get("closePrice").getAsBigDecimal().subtract(open).multiply(new BigDecimal("10")).setScale(2);
        assertEquals(profit, closed.get("profitOrLoss").getAsBigDecimal());
        assertEquals(new BigDecimal("10000.00").add(profit), call("/api/v1/funds/balances").getAsJsonObject("value").get("balance").getAsBigDecimal());
        assertEquals(0, call("/api/v1/orders/page?status=EXECUTED").getAsJsonObject("value").get("total").getAsInt());
        assertFalse(call("/api/v1/orders/close-position", "marketPrice", "", "orderId", id).get("successful").getAsBoolean());
    }

    @Test
    public void switchToRealMoneyNeedsTheOpenedAccountAndMovesTrading() throws IOException {
        signUp();
        assertFalse(call("/api/v1/customers/switch-account", "mode", "REAL_MONEY").get("successful").getAsBoolean());
        call("/api/v1/customers/open-real", "x", "");
        assertEquals("real_money", call("/api/v1/customers/switch-account", "mode", "REAL_MONEY").getAsJsonObject("value").get("mode").getAsString());
        assertEquals(new BigDecimal("0.00"), call("/api/v1/funds/balances").getAsJsonObject("value").get("balance").getAsBigDecimal());
    }

    @Test
    public void strategiesPageFromOneAndMatchAnyListedSymbol() throws IOException {
        // StrategyPresenter: keyword = the symbols of a type, page = index + 1
        com.google.gson.JsonArray list = call("/myinfo/cl?lang=en&keyword=EURUSD,GBPUSD&pageSize=10&page=1")
                .getAsJsonObject("value").getAsJsonArray("list");
        assertEquals(2, list.size());
        assertEquals("EURUSD", list.get(0).getAsJsonObject().get("symbol").getAsString());
        assertEquals("up", list.get(0).getAsJsonObject().get("direction").getAsString());
        assertEquals("down", list.get(1).getAsJsonObject().get("direction").getAsString());
        assertEquals(0, call("/myinfo/cl?keyword=EURUSD,GBPUSD&pageSize=10&page=2").getAsJsonObject("value").getAsJsonArray("list").size());
    }

    @Test
    public void calendarOptionPicksHolidaysAndStimeParsesAsTheRowReadsIt() throws Exception {
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        com.google.gson.JsonArray rows = call("/myinfo/cjrl?lang=en&date=" + today + "&categories=holidays").getAsJsonArray("value");
        assertEquals(1, rows.size());
        assertEquals(0, rows.get(0).getAsJsonObject().get("Volatility").getAsInt());
        rows = call("/myinfo/cjrl?lang=en&date=" + today + "&categories=economics").getAsJsonArray("value");
        assertTrue(rows.size() > 0);
        String stime = rows.get(0).getAsJsonObject().get("stime").getAsString();
        // EconomicsListAdapter: stime.replace(" ", "T") parsed in the device's zone
        new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(stime.replace(" ", "T"));
        assertTrue(stime, stime.startsWith(today));
    }
}
