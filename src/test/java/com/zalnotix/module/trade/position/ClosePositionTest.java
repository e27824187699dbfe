/*
 * Closes an executed position from its detail screen. A market buy is placed and loaded into the
 * order cache. PositionsInfoActivity is then opened on it, and the test waits until the screen
 * shows that order id. A tap on close brings up the tagged ClosePositionDialog, and its confirm
 * must remove the order from the cache. The broker must then report the order as CLOSED.
 */
package com.zalnotix.module.trade.position;

import android.content.Intent;
import android.widget.TextView;

import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.dialog.ClosePositionDialog;
import com.zalnotix.module.trade.position.view.PositionsInfoActivity;
import com.zalnotix.module.trade.trade.model.OrderInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api3.OrderApi;
import app.data.RetrofitClient;
import app.trade.config.OrderCacheHolder;
import app.trade.order.OrderStatus;
import trade.order.list.OpenOrdersUseCase;

import static org.junit.Assert.assertEquals;

/** "close" on a position's detail screen opens the close dialog, whose confirm closes the position on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ClosePositionTest {
    @BeforeClass
    public static void broker() throws Exception {
        OrdersStand.start();
    }

    @Test
    public void closeFromDetail() throws Exception {
        OrdersStand.signIn();
        // OrdersStand.buy places a 0.01-lot market buy, so this id is already an executed position
        // that can be closed.
        String id = OrdersStand.buy("EURUSD").getOrderId();
        OpenOrdersUseCase.getOpenOrders().blockingFirst(); // what the positions tab loads
        OrdersStand.await(() -> OrderCacheHolder.orderCache.findOrder(id) != null);
        // Lower-case "orderId" plus "symbol" are the extras this screen is opened with.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PositionsInfoActivity.class).putExtra("orderId", id).putExtra("symbol", "EURUSD");
        PositionsInfoActivity activity = Robolectric.buildActivity(PositionsInfoActivity.class, intent).setup().get();
        // Waiting until tvOrderId shows this exact id proves that the detail data has loaded, so
        // the close tap acts on this position.
        OrdersStand.await(() -> activity.findViewById(R.id.tvOrderId) != null
                && id.equals(((TextView) activity.findViewById(R.id.tvOrderId)).getText().toString()));
        activity.findViewById(R.id.tvOrderClose).performClick();
        // The close dialog is a fragment added under the tag "ClosePositionDialog", so it is found
        // through the fragment manager, not through ShadowDialog.
        OrdersStand.await(() -> activity.getSupportFragmentManager().findFragmentByTag("ClosePositionDialog") != null);
        ClosePositionDialog dialog = (ClosePositionDialog) activity.getSupportFragmentManager().findFragmentByTag("ClosePositionDialog");
        dialog.requireView().findViewById(R.id.tvSureClose).performClick();
        // The cache losing the order is the sign that the close round trip finished; only after
        // that is the broker queried.
        OrdersStand.await(() -> OrderCacheHolder.orderCache.findOrder(id) == null);
        OrderInfo closed = RetrofitClient.instance.getService(OrderApi.class).getOrdersByIds(id).blockingFirst().getValue().get(0);
        assertEquals(OrderStatus.CLOSED, closed.getStatus());
    }
}
