package app.trade.config;

import android.content.Intent;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.model.CallBack;
import com.zalnotix.module.core.socket.WebSocketManager2;
import com.zalnotix.module.core.socket.WebSocketService;
import com.zalnotix.module.trade.market.model.QuotationInfo;
import com.zalnotix.module.trade.position.OrdersStand;
import com.zalnotix.module.trade.trade.model.OrderInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import service.registry.ServiceRegistry;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** G4: once trading starts, the socket's quote, order-status and balance pushes land in OrderCache. */
@RunWith(RobolectricTestRunner.class)
public class TradeSocketHandlerTest {
    @BeforeClass
    public static void broker() throws Exception {
        OrdersStand.start();
    }

    @Test
    public void pushesFillOrderCache() {
        OrdersStand.signIn();
        AtomicReference<BaseInfo<Boolean>> started = new AtomicReference<>();
        ServiceRegistry.getInstance().peldaVik.queryTradeStatus(new CallBack<BaseInfo<Boolean>>() {
            @Override
            public void complete(BaseInfo<Boolean> result) {
                started.set(result);
            }
        });
        OrdersStand.await(() -> started.get() != null);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(WebSocketService.class, service).create().startCommand(0, 1);
        OrdersStand.await(() -> WebSocketManager2.getInstance().isConnected());
        WebSocketManager2.getInstance().sendQuotationMsg("EURUSD");
        OrderCache cache = OrderCacheHolder.orderCache;
        long loaded = ((QuotationInfo) cache.quotations.get("EURUSD")).getUpdateTimestamp();
        OrdersStand.await(() -> ((QuotationInfo) cache.quotations.get("EURUSD")).getUpdateTimestamp() > loaded);

        OrderInfo order = OrdersStand.buy("EURUSD");
        OrdersStand.await(() -> cache.findOrder(order.getOrderId()) != null);
        assertEquals("EURUSD", cache.findOrder(order.getOrderId()).orderInfo.getInstrumentSymbol());
    }
}
