/*
 * Checks that the closed-position screen shows the broker's closing price. The position is bought
 * and closed straight through OrderApi, and the closed record is read back.
 * PositionsCloseInfoActivity is then opened on that id. Once the screen's details load, the
 * displayed close price must numerically equal the record's.
 */
package com.zalnotix.module.trade.position;

import android.content.Intent;
import android.widget.TextView;

import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.trade.model.OrderInfo;
import com.zalnotix.module.trade.trade.view.PositionsCloseInfoActivity;

import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api3.OrderApi;
import app.data.RetrofitClient;

import static org.junit.Assert.assertEquals;

/** The closed-position screen shows the stand-in's closing price for a position closed there. */
@RunWith(RobolectricTestRunner.class)
public class ClosedPositionInfoTest {
    @BeforeClass
    public static void broker() throws Exception {
        OrdersStand.start();
    }

    @Test
    public void showsClosePrice() throws Exception {
        OrdersStand.signIn();
        OrdersStand.quotes("EURUSD");
        OrderInfo order = OrdersStand.buy("EURUSD");
        OrderApi api = RetrofitClient.instance.getService(OrderApi.class);
        // The close goes straight through OrderApi at the opening price for the full 0.01 lots,
        // before any screen is opened.
        api.closePosition(order.getOpeningPrice().toPlainString(), order.getOrderId(), "0.01").blockingFirst();
        OrderInfo closed = api.getOrdersByIds(order.getOrderId()).blockingFirst().getValue().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PositionsCloseInfoActivity.class)
                .putExtra("orderId", order.getOrderId()).putExtra("symbol", "EURUSD");
        PositionsCloseInfoActivity activity = Robolectric.buildActivity(PositionsCloseInfoActivity.class, intent).setup().get();
        // The screen sets orderDetails once the order has loaded, so the price text is read only
        // after that.
        OrdersStand.await(() -> activity.orderDetails != null);
        // Comparing with compareTo ignores scale, so "1.1000" matches 1.10000. The shown text must
        // still parse as a plain BigDecimal, because a grouping comma would throw.
        assertEquals(0, closed.getClosePrice().compareTo(new BigDecimal(((TextView) activity.findViewById(R.id.tvClosePrice)).getText().toString())));
    }
}
