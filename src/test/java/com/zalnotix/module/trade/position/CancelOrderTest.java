/*
 * Runs a pending-order cancel from start to finish. A new customer places a BUY LIMIT order
 * through OrderApi. The open-orders load puts it in OrderCacheHolder.orderCache, and the order
 * detail activity is built on that id. The test then taps cancel, confirms in CancelOrderDialog
 * and waits until the cache entry is gone and the dialog has closed. Last, it reads the order back
 * from the broker and expects CANCELLED.
 */
package com.zalnotix.module.trade.position;

import android.app.Dialog;
import android.content.Intent;

import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.market.model.QuotationInfo;
import com.zalnotix.module.trade.trade.view.PositionsOrderInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import api3.MarketApi2;
import api3.OrderApi;
import app.data.RetrofitClient;
import app.trade.cancelorder.CancelOrderDialog;
import app.trade.config.OrderCacheHolder;
import app.trade.order.OrderSide;
import app.trade.order.OrderStatus;
import trade.order.list.OpenOrdersUseCase;

import static org.junit.Assert.assertEquals;

/** "cancel" on a pending order's detail screen asks to confirm, and the confirm cancels the order on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CancelOrderTest {
    @BeforeClass
    public static void broker() throws Exception {
        // Runs once, before any signIn. RetrofitClient is therefore rebuilt against the broker's
        // URL before any service is fetched from it.
        OrdersStand.start();
    }

    @Test
    public void cancelFromDetail() throws Exception {
        OrdersStand.signIn();
        OrdersStand.quotes("EURUSD");
        QuotationInfo quote = RetrofitClient.instance.getService(MarketApi2.class).getQuotations("EURUSD").blockingFirst().getValue().get(0);
        // The limit sits 0.00200 below the current buy price, so a buy price of 1.10000 gives
        // 1.09800. That keeps the buy limit pending instead of filling at once.
        String limit = quote.getBuyPrice().subtract(new BigDecimal("0.00200")).toPlainString();
        OrderApi api = RetrofitClient.instance.getService(OrderApi.class);
        // The limit price and the "LIMIT" type are what make this a pending order, unlike
        // OrdersStand.buy, which passes null for both.
        String id = api.createOrder(quote.getBuyPrice().toPlainString(), "EURUSD", OrderSide.BUY, "0.01", limit, "LIMIT",
                null, null, null, "100").blockingGet().getValue().getOrderId();
        OpenOrdersUseCase.getOpenOrders().blockingFirst(); // what the positions tab loads
        // Building the activity only after the cache holds the order keeps the detail screen from
        // opening on an id it cannot yet find.
        OrdersStand.await(() -> OrderCacheHolder.orderCache.findOrder(id) != null);
        // This screen takes the id under "OrderId", capitalised, unlike the "orderId" key the
        // position screens read.
        PositionsOrderInfoActivity activity = Robolectric.buildActivity(PositionsOrderInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PositionsOrderInfoActivity.class).putExtra("OrderId", id)).setup().get();
        // The cancel view is awaited rather than assumed, so a layout that fills in after setup
        // does not fail the test.
        OrdersStand.await(() -> activity.findViewById(R.id.tvOrderCancel) != null);
        activity.findViewById(R.id.tvOrderCancel).performClick();
        OrdersStand.await(() -> ShadowDialog.getLatestDialog() instanceof CancelOrderDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvCommit).performClick();
        // Both conditions are needed: the cache removal shows that the cancel reached the order
        // list, and the dialog closing shows that the confirm path ran to its end.
        OrdersStand.await(() -> OrderCacheHolder.orderCache.findOrder(id) == null && !dialog.isShowing());
        // The status is read from the broker, not from the cache, so the assertion checks the
        // server-side result.
        assertEquals(OrderStatus.CANCELLED, api.getOrdersByIds(id).blockingFirst().getValue().get(0).getStatus());
    }
}
