/*
 * Edits a pending limit order's price through EditPendingOrderActivity. A BUY LIMIT order is
 * created 0.00200 below the market, and the edit screen is opened on it in EditOrderBuy mode. A
 * lower price is typed into the pending-price input and committed. Once the screen finishes, the
 * broker's stored order price must equal the typed value.
 */
package com.zalnotix.module.trade.position;

import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.market.model.QuotationInfo;
import com.zalnotix.module.trade.position.view.EditPendingOrderActivity;
import com.zalnotix.module.trade.trade.model.OrderInfo;
import com.zalnotix.module.trade.widgets.ZalnotixPriceView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import api3.MarketApi2;
import api3.OrderApi;
import app.data.RetrofitClient;
import app.trade.order.OrderAction2;
import app.trade.order.OrderSide;

import static org.junit.Assert.assertEquals;

/** A new price typed on the pending-order edit screen is saved on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EditPendingOrderTest {
    @BeforeClass
    public static void broker() throws Exception {
        OrdersStand.start();
    }

    @Test
    public void editLimitPrice() throws Exception {
        OrdersStand.signIn();
        OrdersStand.quotes("EURUSD");
        QuotationInfo quote = RetrofitClient.instance.getService(MarketApi2.class).getQuotations("EURUSD").blockingFirst().getValue().get(0);
        // Placing the limit 0.00200 under the buy price keeps the order pending, so there is still
        // a pending order to edit.
        BigDecimal limit = quote.getBuyPrice().subtract(new BigDecimal("0.00200"));
        OrderApi api = RetrofitClient.instance.getService(OrderApi.class);
        String id = api.createOrder(quote.getBuyPrice().toPlainString(), "EURUSD", OrderSide.BUY, "0.01", limit.toPlainString(), "LIMIT",
                null, null, null, "100").blockingGet().getValue().getOrderId();
        // EditOrderBuy under "ORDER_STATE", with the upper-case symbol and id keys, opens the
        // screen on this pending buy.
        EditPendingOrderActivity activity = Robolectric.buildActivity(EditPendingOrderActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), EditPendingOrderActivity.class)
                        .putExtra("ORDER_STATE", OrderAction2.EditOrderBuy).putExtra("SYMBOL_NAME", "EURUSD").putExtra("ORDER_ID", id)).setup().get();
        OrdersStand.await(() -> activity.orderDetails != null);
        // The new price moves 0.00100 further down, so a 1.09800 limit becomes 1.09700. It is
        // still below the market, so it remains a pending buy limit.
        BigDecimal lower = limit.subtract(new BigDecimal("0.00100"));
        ((ZalnotixPriceView) activity.findViewById(R.id.mpvPendingPriceView)).etInput.setText(lower.toPlainString());
        activity.findViewById(R.id.tvCommit).performClick();
        // The activity finishing is the signal that the commit was handled and the screen closed
        // itself; reading the order any earlier could see the old price.
        OrdersStand.await(activity::isFinishing);
        OrderInfo saved = api.getOrdersByIds(id).blockingFirst().getValue().get(0);
        // compareTo is used so that a stored value with a different scale, such as 1.097, still
        // counts as equal.
        assertEquals(0, lower.compareTo(saved.getOrderPrice()));
    }
}
