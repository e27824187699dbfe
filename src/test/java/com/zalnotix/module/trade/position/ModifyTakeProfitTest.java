/*
 * Sets a take-profit on an open position through UpdatePositionsActivity. A market buy is placed,
 * and the modify screen is opened on it in EditOpenBuy mode. The take-profit switch is turned on
 * and a price 0.00500 above the opening price is typed in. After commit and finish, the broker's
 * stored take-profit must equal that price.
 */
package com.zalnotix.module.trade.position;

import android.content.Intent;

import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.position.view.UpdatePositionsActivity;
import com.zalnotix.module.trade.trade.model.OrderInfo;
import com.zalnotix.module.trade.widgets.NewSwitchLayout;
import com.zalnotix.module.trade.widgets.ZalnotixProfitLossView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import api3.OrderApi;
import app.data.RetrofitClient;
import app.trade.order.OrderAction2;

import static org.junit.Assert.assertEquals;

/** A take-profit switched on and typed on the position's modify screen is saved on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ModifyTakeProfitTest {
    @BeforeClass
    public static void broker() throws Exception {
        OrdersStand.start();
    }

    @Test
    public void setTakeProfit() throws Exception {
        OrdersStand.signIn();
        OrdersStand.quotes("EURUSD");
        // The opening price from this answer is the base for the take-profit typed below.
        OrderInfo bought = OrdersStand.buy("EURUSD");
        UpdatePositionsActivity activity = Robolectric.buildActivity(UpdatePositionsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpdatePositionsActivity.class).putExtra("ORDER_STATE", OrderAction2.EditOpenBuy)
                        .putExtra("SYMBOL_NAME", "EURUSD").putExtra("ORDER_ID", bought.getOrderId())).setup().get();
        // Typing before orderDetails is set could be overwritten by the screen's own fill-in, so
        // the test waits for it first.
        OrdersStand.await(() -> activity.orderDetails != null);
        // A buy opened at 1.10000 gets a take-profit of 1.10500, on the profit side for a buy.
        BigDecimal takeProfit = bought.getOpeningPrice().add(new BigDecimal("0.00500"));
        ((NewSwitchLayout) activity.findViewById(R.id.switchTakeProfit)).setChecked(true);
        ((ZalnotixProfitLossView) activity.findViewById(R.id.mplTakeProfit)).etInput.setText(takeProfit.toPlainString());
        activity.findViewById(R.id.tvCommit).performClick();
        // Finishing is the cue that the save went through; the broker is only queried after it.
        OrdersStand.await(activity::isFinishing);
        OrderInfo saved = RetrofitClient.instance.getService(OrderApi.class).getOrdersByIds(bought.getOrderId()).blockingFirst().getValue().get(0);
        assertEquals(0, takeProfit.compareTo(saved.getTakeProfitPrice()));
    }
}
