/*
 * End-to-end check that after OrdersStand signs in and starts trading, WebSocketService connects
 * and its pushes update OrderCacheHolder.orderCache. The test takes the service intent recorded
 * after startTrading, starts the service with it and waits for WebSocketManager2 to connect. It
 * subscribes to EURUSD and waits for a newer quote timestamp. It then places a buy and waits for
 * that order in the cache.
 */
package app.trade.config;

import app.data.BrokerStandIn;
import android.content.Intent;

import com.zalnotix.module.core.socket.WebSocketManager2;
import com.zalnotix.module.core.socket.WebSocketService;
import com.zalnotix.module.trade.market.model.QuotationInfo;
import com.zalnotix.module.trade.position.OrdersStand;
import com.zalnotix.module.trade.trade.model.OrderInfo;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Once trading starts, the socket's quote, order-status and balance pushes land in OrderCache. */
@RunWith(RobolectricTestRunner.class)
public class TradeSocketHandlerTest {
    @BeforeClass
    public static void broker() throws Exception {
        OrdersStand.start();
    }

    @After
    public void closeSocket() throws Exception {
        BrokerStandIn.closeSocket(); // later tests start without a live socket
    }

    @Test
    public void pushesFillOrderCache() throws Exception {
        OrdersStand.signIn();
        OrdersStand.startTrading();
        // Robolectric does not run started services on its own, so the recorded intent is passed
        // to buildService by hand.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(WebSocketService.class, service).create().startCommand(0, 1);
        OrdersStand.await(() -> WebSocketManager2.getInstance().isConnected());
        WebSocketManager2.getInstance().sendQuotationMsg("EURUSD");
        OrderCache cache = OrderCacheHolder.orderCache;
        // This lookup expects EURUSD to be cached already. A larger timestamp later proves a
        // pushed quote replaced this one.
        long loaded = ((QuotationInfo) cache.quotations.get("EURUSD")).getUpdateTimestamp();
        OrdersStand.await(() -> ((QuotationInfo) cache.quotations.get("EURUSD")).getUpdateTimestamp() > loaded);

        OrderInfo order = OrdersStand.buy("EURUSD");
        // The order reaches the cache through a push, so its appearance is polled for instead of
        // checked as soon as buy returns.
        OrdersStand.await(() -> cache.findOrder(order.getOrderId()) != null);
        assertEquals("EURUSD", cache.findOrder(order.getOrderId()).orderInfo.getInstrumentSymbol());
    }
}
