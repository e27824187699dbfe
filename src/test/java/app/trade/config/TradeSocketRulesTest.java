/*
 * Feeds hand-built SocketMessage objects straight into TradeSocketHandler.onMessage and checks
 * their effect on OrderCacheHolder.orderCache, with no socket involved. push sets payloadCase and
 * payload. Kind 2 carries a ProtoMessage quote and kind 5 an OrderStatusProto. The quotes use the
 * symbol RULEUSD and the orders use their own ids, apart from other data in the shared cache.
 */
package app.trade.config;

import com.zalnotix.module.trade.market.model.QuotationInfo;
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo;
import com.zalnotix.module.trade.trade.model.OrderInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.proto.OrderStatusProto;
import app.proto.ProtoMessage;
import app.proto.SocketMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Which quote pushes replace the cached quote, and which order-status pushes remove a cached order. */
@RunWith(RobolectricTestRunner.class)
public class TradeSocketRulesTest {
    private final TradeSocketHandler handler = new TradeSocketHandler();
    /**
     * The cache is a shared static, so it may already hold entries from other tests in the same
     * process.
     */
    private final OrderCache cache = OrderCacheHolder.orderCache;

    private void push(int kind, Object payload) {
        SocketMessage m = new SocketMessage();
        m.payloadCase = kind;
        m.payload = payload;
        handler.onMessage(m);
    }

    private void quote(String buy, long time) {
        ProtoMessage q = new ProtoMessage();
        q.symbol = "RULEUSD";
        q.buyPrice = buy;
        // Buy and sell get the same price, so checking the buy price alone is enough.
        q.sellPrice = buy;
        q.lastClose = "1";
        q.timestamp = time;
        push(2, q);
    }

    private String cachedBuy() {
        return ((QuotationInfo) cache.quotations.get("RULEUSD")).getBuyPrice().toPlainString();
    }

    @Test
    public void quotesWithin200msOrUnchangedAreDropped() {
        quote("1.1", 10_000);
        // Arrives 150 ms after the accepted 10 000 quote, inside the 200 ms window, so 1.1 stays.
        quote("1.2", 10_150);
        assertEquals("1.1", cachedBuy());
        // Same price 1.1 a second later counts as unchanged and is dropped, so the stored
        // timestamp stays at 10 000.
        quote("1.1", 11_000);
        assertEquals(10_000, ((QuotationInfo) cache.quotations.get("RULEUSD")).getUpdateTimestamp());
        // Accepted although it is older than the dropped 11 000 quote. It is measured against the
        // last accepted 10 000 and the price differs, so a gap of exactly 200 ms is enough.
        quote("1.3", 10_200);
        assertEquals("1.3", cachedBuy());
    }

    private void status(String id, String action) {
        OrderStatusProto s = new OrderStatusProto();
        s.orderId = id;
        // Every status is CLOSED and type mirrors action, so the action and type fields are what
        // differ between pushes.
        s.status = "CLOSED";
        s.action = action;
        s.type = action;
        s.symbol = "RULEUSD";
        push(5, s);
    }

    @Test
    public void closeAndCancelRemoveCachedOrderOnly() {
        OrderInfo info = new OrderInfo();
        info.setOrderId("r1");
        cache.upsertOrder(OrderDetailsInfo.createOrderDetailsInfo(info), false);
        // A PARTIAL action on the cached id must leave the order in place.
        status("r1", "PARTIAL");
        assertNotNull(cache.findOrder("r1"));
        // CLOSE on a different id must not touch r1; only CANCEL on r1 below removes it.
        status("other", "CLOSE");
        assertNotNull(cache.findOrder("r1"));
        status("r1", "CANCEL");
        assertNull(cache.findOrder("r1"));
    }
}
