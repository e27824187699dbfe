/*
 * Drives the app's own Retrofit interfaces and socket classes against the server that
 * BrokerStandIn runs in the same JVM. The tests cover sign-in storing its tokens, a subscribed
 * quote landing in OrderCacheHolder's cache, and a market order that opens and then closes. Each
 * test rebuilds RetrofitClient for that server first and closes the socket afterwards. The socket
 * tests register this object on the default EventBus, so its subscriber methods collect the quote
 * and balance pushes that the await conditions read.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.model.BalanceInfo;
import com.zalnotix.module.core.model.CallBack;
import com.zalnotix.module.core.model.SimpleQuotationInfo;
import com.zalnotix.module.core.socket.WebSocketManager2;
import com.zalnotix.module.trade.market.model.QuotationInfo;
import com.zalnotix.module.trade.trade.model.ClosePositionResultInfo;
import com.zalnotix.module.trade.trade.model.OrderInfo;

import java.util.Collections;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import api3.OrderApi;
import app.fund.api.FundApi;
import app.trade.config.OrderCacheHolder;
import app.trade.order.OrderSide;
import app.trade.order.OrderStatus;
import app.user.session.UserSession;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import service.ApiService;
import service.registry.ServiceRegistry;

/** The app's own Retrofit interfaces and socket code against the broker stand-in: login, a quote push, an order round trip. */
@RunWith(RobolectricTestRunner.class)
public class BrokerRoundTripTest {

    @BeforeClass
    public static void broker() throws Exception {
        // Runs once for the class and sets broker.url to the server's port, so the app builds its
        // URLs against it.
        BrokerStandIn.start();
    }

    @Before
    public void retrofit() {
        // Rebuilds RetrofitClient only when its base URL does not start with ApiManager's apiBase,
        // keeping the same OkHttp client.
        BrokerStandIn.retrofitOnBroker();
    }

    @After
    public void closeSocket() throws InterruptedException {
        // Waits until the socket stops connecting, so its last callback cannot end the link of the
        // next test.
        BrokerStandIn.closeSocket();
    }

    @Test
    public void loginStoresTheSessionTokenThatLaterCallsSend() {
        BrokerStandIn.signUp();
        // signUp deletes Session-Token before signing in, so finding it here shows the sign-in
        // stored it.
        assertNotNull(Hawk.get("Session-Token"));
        assertNotNull(Hawk.get("Remember-Me-Token"));
        BaseInfo<?> balance = RetrofitClient.INSTANCE.createApi(FundApi.class).getBalances().blockingFirst();
        // A successful balance call shows that later requests carry the stored session. The
        // message is the failure text.
        assertTrue(balance.getMessage(), balance.isSuccessful());
    }

    private static void queryTradeStatus() {
        // The callback ignores the result. Both socket tests make this call before starting the
        // socket service.
        ServiceRegistry.getInstance().peldaVik.queryTradeStatus(new CallBack<BaseInfo<Boolean>>() {
            @Override
            public void complete(BaseInfo<Boolean> result) {
            }
        });
    }

    @Test
    public void subscribedQuoteReachesTheQuoteCache() throws Exception {
        queryTradeStatus();
        // Waits up to 20 s for the app's startService intent, then creates and starts the service
        // the way the system would.
        BrokerStandIn.startedSocketService();
        EventBus.getDefault().register(this);
        assertTrue(BrokerStandIn.await(() -> WebSocketManager2.getInstance().isConnected()));
        ServiceRegistry.getInstance().peldaVik.setSubscribedSymbols(Collections.singletonList("EURUSD"));
        // an earlier subscription's quotes may come first; each push is cached before it is posted
        assertTrue(BrokerStandIn.await(() -> {
            SimpleQuotationInfo last = null;
            // Keeps the last EURUSD push in arrival order, which has to match the buy price of the
            // cached quote.
            for (SimpleQuotationInfo q : pushes) if ("EURUSD".equals(q.getSymbol())) last = q;
            QuotationInfo cached = (QuotationInfo) OrderCacheHolder.orderCache.quotations.get("EURUSD");
            return last != null && last.getBuyPrice().equals(cached.getBuyPrice());
        }));
        EventBus.getDefault().unregister(this);
        QuotationInfo cached = (QuotationInfo) OrderCacheHolder.orderCache.quotations.get("EURUSD");
        // The cached quote must have its buy price strictly above its sell price.
        assertTrue(cached.getBuyPrice().compareTo(cached.getSellPrice()) > 0);
    }

    /**
     * A concurrent queue, since onQuote adds to it while the await loop reads it.
     */
    private final Queue<SimpleQuotationInfo> pushes = new ConcurrentLinkedQueue<>();

    private volatile boolean socketBalance;

    /** The socket's login: is answered with a balance push (no status, unlike the HTTP balance). */
    @Subscribe
    public void onBalance(BalanceInfo balance) {
        // The OR keeps the flag true once any balance with an empty status has arrived.
        socketBalance |= balance.getStatus().isEmpty();
    }

    @Subscribe
    public void onQuote(SimpleQuotationInfo quote) {
        pushes.add(quote);
    }

    @Test
    public void marketOrderOpensShowsAsPositionAndCloses() throws Exception {
        BrokerStandIn.signUp();
        // The profile is saved into UserSession before the socket starts.
        UserSession.getInstance().saveUser(RetrofitClient.INSTANCE.createApi(ApiService.class).getUserInfo().blockingFirst().getValue());
        EventBus.getDefault().register(this);
        queryTradeStatus();
        BrokerStandIn.startedSocketService();
        ServiceRegistry.getInstance().peldaVik.setSubscribedSymbols(Collections.singletonList("XAUUSD"));
        // Orders wait for the socket's login, which shows up as a balance push.
        assertTrue(BrokerStandIn.await(() -> socketBalance));
        OrderApi orders = RetrofitClient.INSTANCE.createApi(OrderApi.class);
        // A market buy of 0.10 XAUUSD. The same volume is closed below.
        BaseInfo<OrderInfo> opened = orders.createOrder("", "XAUUSD", OrderSide.BUY, "0.10", null, null, null, null, null, "100").blockingGet();
        assertTrue(opened.getMessage(), opened.isSuccessful());
        String id = opened.getValue().getOrderId();
        // The new order must be the first row of page 1 (20 rows) of executed orders.
        assertEquals(id, orders.getOrderPage(OrderStatus.EXECUTED, 1, 20, null, null).blockingFirst().getValue().getResultList().get(0).getOrderId());
        // The socket must add the open order to OrderCacheHolder's cache before the close is sent.
        assertTrue(BrokerStandIn.await(() -> OrderCacheHolder.orderCache.findOrder(id) != null));
        BaseInfo<ClosePositionResultInfo> closed = orders.closePosition("", id, "0.10").blockingFirst();
        assertTrue(closed.getMessage(), closed.isSuccessful());
        assertEquals(id, closed.getValue().orderId);
        // After the close, the order must leave the cache.
        assertTrue(BrokerStandIn.await(() -> OrderCacheHolder.orderCache.findOrder(id) == null));
        EventBus.getDefault().unregister(this);
    }
}
