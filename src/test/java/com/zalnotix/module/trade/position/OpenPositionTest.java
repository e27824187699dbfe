package com.zalnotix.module.trade.position;

import android.content.Intent;
import android.widget.TextView;

import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.dialog.SelectLeveragePop;
import com.zalnotix.module.trade.position.view.OpenPositionActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.trade.order.OrderSide;
import app.trade.order.OrderStatus;

import static org.junit.Assert.assertEquals;

/** C1: a market buy opened from the order screen reaches the stand-in and comes back as an executed position. */
@RunWith(RobolectricTestRunner.class)
public class OpenPositionTest {
    @BeforeClass
    public static void broker() throws Exception {
        OrdersStand.start();
    }

    @Test
    public void marketBuyOpensPosition() throws Exception {
        OrdersStand.signIn();
        OrdersStand.quotes("EURUSD");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenPositionActivity.class)
                .putExtra("param_symbol", "EURUSD").putExtra("param_order_direction", OrderSide.BUY);
        OpenPositionActivity activity = Robolectric.buildActivity(OpenPositionActivity.class, intent).setup().get();
        OrdersStand.await(() -> activity.quantity != null && activity.instrumentInfo != null);
        activity.findCachedView(R.id.tvOpenPositionBtn).performClick();
        OrdersStand.await(() -> activity.getCreatedOrder() != null);
        assertEquals("EURUSD", activity.getCreatedOrder().getInstrumentSymbol());
        assertEquals(OrderStatus.EXECUTED, activity.getCreatedOrder().getStatus());
    }

    @Test
    public void pickedLeverageIsSent() throws Exception {
        OrdersStand.signIn();
        OrdersStand.quotes("EURUSD");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenPositionActivity.class)
                .putExtra("param_symbol", "EURUSD").putExtra("param_order_direction", OrderSide.BUY);
        OpenPositionActivity activity = Robolectric.buildActivity(OpenPositionActivity.class, intent).setup().get();
        OrdersStand.await(() -> activity.quantity != null && activity.instrumentInfo != null);
        activity.findCachedView(R.id.tvCurrentLever).performClick();
        OrdersStand.await(() -> activity.getSupportFragmentManager().findFragmentByTag("leverageDialog") != null);
        SelectLeveragePop pop = (SelectLeveragePop) activity.getSupportFragmentManager().findFragmentByTag("leverageDialog");
        pop.pickerView.setSelectedItemPosition(0); // the stand-in offers 50, 100 and 200 for EURUSD
        pop.getDialog().findViewById(R.id.btn_picker_done).performClick();
        assertEquals("50X", ((TextView) activity.findCachedView(R.id.tvCurrentLever)).getText().toString());
        activity.findCachedView(R.id.tvOpenPositionBtn).performClick();
        OrdersStand.await(() -> activity.getCreatedOrder() != null);
        assertEquals(50, activity.getCreatedOrder().getLeverage().intValue());
    }
}
