/*
 * Drives the order-entry screen, OpenPositionActivity, against the broker. buyScreen signs in a
 * new customer, caches EURUSD quotes, opens the buy screen and waits for its instrument and
 * quantity. The tests then check a market buy, a chosen leverage, a pending order with default
 * take-profit and stop-loss, the refusal of an order beyond the balance, and a buy-only market
 * pushed over the trade socket. Each test reads its result from activity fields or the latest
 * dialog.
 */
package com.zalnotix.module.trade.position;

import android.content.Intent;
import android.widget.TextView;

import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.dialog.SelectLeveragePop;
import com.zalnotix.module.trade.position.view.OpenPositionActivity;
import com.zalnotix.module.trade.widgets.NewSwitchLayout;
import com.zalnotix.module.trade.widgets.ZalnotixLotPointView;

import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.flow.OpenAccountDialog;
import app.proto.SocketMessage;
import app.proto.TradePeriodStatusProto;
import app.trade.config.OrderCacheHolder;
import app.trade.config.TradeSocketHandler;

import app.trade.order.OrderSide;
import app.trade.order.OrderStatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A market buy opened from the order screen reaches the stand-in and comes back as an executed position. */
@RunWith(RobolectricTestRunner.class)
public class OpenPositionTest {
    @BeforeClass
    public static void broker() throws Exception {
        OrdersStand.start();
    }

    /** The order screen as the detail page's buy opens it. */
    private static OpenPositionActivity open(String symbol) {
        // The symbol and a BUY direction are passed under the extra keys the screen reads,
        // "param_symbol" and "param_order_direction".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenPositionActivity.class)
                .putExtra("param_symbol", symbol).putExtra("param_order_direction", OrderSide.BUY);
        return Robolectric.buildActivity(OpenPositionActivity.class, intent).setup().get();
    }

    /** A new customer's EURUSD buy screen, once its instrument and quantity are in. */
    private static OpenPositionActivity buyScreen() throws Exception {
        OrdersStand.signIn();
        OrdersStand.quotes("EURUSD");
        OpenPositionActivity activity = open("EURUSD");
        // The open button is tapped only once both fields are set, so an order is never sent from
        // a half-loaded screen.
        OrdersStand.await(() -> activity.quantity != null && activity.instrumentInfo != null);
        return activity;
    }

    @Test
    public void marketBuyOpensPosition() throws Exception {
        OpenPositionActivity activity = buyScreen();
        activity.findCachedView(R.id.tvOpenPositionBtn).performClick();
        // getCreatedOrder stays null until the broker answers the create call, so it is polled.
        OrdersStand.await(() -> activity.getCreatedOrder() != null);
        assertEquals("EURUSD", activity.getCreatedOrder().getInstrumentSymbol());
        // A market order comes back EXECUTED, unlike the PENDING result that the limit case below
        // expects.
        assertEquals(OrderStatus.EXECUTED, activity.getCreatedOrder().getStatus());
    }

    @Test
    public void pickedLeverageIsSent() throws Exception {
        OpenPositionActivity activity = buyScreen();
        activity.findCachedView(R.id.tvCurrentLever).performClick();
        // The leverage picker is a fragment tagged "leverageDialog", so it is found through the
        // fragment manager.
        OrdersStand.await(() -> activity.getSupportFragmentManager().findFragmentByTag("leverageDialog") != null);
        SelectLeveragePop pop = (SelectLeveragePop) activity.getSupportFragmentManager().findFragmentByTag("leverageDialog");
        pop.pickerView.setSelectedItemPosition(0); // the stand-in offers 50, 100 and 200 for EURUSD
        pop.getDialog().findViewById(R.id.btn_picker_done).performClick();
        // The label is checked right after the done tap, without an await, so it must update
        // within the click itself.
        assertEquals("50X", ((TextView) activity.findCachedView(R.id.tvCurrentLever)).getText().toString());
        activity.findCachedView(R.id.tvOpenPositionBtn).performClick();
        OrdersStand.await(() -> activity.getCreatedOrder() != null);
        // The created order's leverage must match the picked 50, which shows the picked value was
        // sent with the order.
        assertEquals(50, activity.getCreatedOrder().getLeverage().intValue());
    }

    /** The pending, take-profit and stop-loss switches hand on to the presenter, which fills in a default price for each. */
    @Test
    public void pendingBuyWithDefaultTakeProfit() throws Exception {
        OpenPositionActivity activity = buyScreen();
        ((NewSwitchLayout) activity.findCachedView(R.id.switchBuyLimit)).setChecked(true);
        ((NewSwitchLayout) activity.findCachedView(R.id.switchTakeProfit)).setChecked(true);
        ((NewSwitchLayout) activity.findCachedView(R.id.switchStopLoss)).setChecked(true);
        // No prices are typed in, so the order carries only the defaults the presenter filled in.
        activity.findCachedView(R.id.tvOpenPositionBtn).performClick();
        OrdersStand.await(() -> activity.getCreatedOrder() != null);
        assertEquals(OrderStatus.PENDING, activity.getCreatedOrder().getStatus());
        // Each default price is kept on the activity as text under the field names used here. Each
        // is parsed and compared by value with the matching price in the created order.
        assertEquals(0, new BigDecimal(activity.limitPriceText).compareTo(activity.getCreatedOrder().getOrderPrice()));
        assertEquals(0, new BigDecimal(activity.lastQuantityText).compareTo(activity.getCreatedOrder().getTakeProfitPrice()));
        assertEquals(0, new BigDecimal(activity.instrumentName).compareTo(activity.getCreatedOrder().getStopLossPrice()));
    }

    /** The margin is explained on a tap; an order beyond the balance is refused (-1029); the prompt's "deposit" opens the deposit entry. */
    @Test
    public void orderBeyondBalanceOffersDeposit() throws Exception {
        OpenPositionActivity activity = buyScreen();
        activity.findCachedView(R.id.tvMaintenanceMarginDesc).performClick(); // what margin is
        TextView explained = ShadowDialog.getLatestDialog().findViewById(R.id.tvCenterContent);
        assertEquals(activity.getString(R.string.margin_detail_desc), explained.getText().toString());
        // Dismissing the explanation makes the next dialog found the refusal, not this one.
        ShadowDialog.getLatestDialog().dismiss();
        ((ZalnotixLotPointView) activity.findCachedView(R.id.mlpvLotView)).inputEdit.setText("20"); // 20 lots: margin above the 10,000 balance
        activity.findCachedView(R.id.tvOpenPositionBtn).performClick();
        // The refusal prompt is told apart from the margin explanation by having tvNormalContent.
        OrdersStand.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvNormalContent) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCommit).performClick();
        // The check runs straight after the tap, so the prompt's confirm must show
        // OpenAccountDialog within the click itself.
        assertTrue(ShadowDialog.getLatestDialog() instanceof OpenAccountDialog);
    }

    /** A socket push marking the market buy-only: the order screen refuses the sell side. */
    @Test
    public void buyOnlyMarketRefusesSell() throws Exception {
        OrdersStand.signIn();
        OrdersStand.quotes("GBPUSD");
        // The trade-period status is built by hand and fed straight into
        // TradeSocketHandler.onMessage, as if it had arrived over the socket.
        TradePeriodStatusProto status = new TradePeriodStatusProto();
        status.symbol = "GBPUSD";
        status.status = 1; // open
        status.subStatus = 2; // only buy
        SocketMessage push = new SocketMessage();
        push.payloadCase = 6;
        push.payload = status;
        new TradeSocketHandler().onMessage(push);
        // The handler stores the status in orderCache.statusBySymbol. Waiting for the GBPUSD key
        // makes sure the screen opened next can see it.
        OrdersStand.await(() -> OrderCacheHolder.orderCache.statusBySymbol.containsKey("GBPUSD"));
        OpenPositionActivity activity = open("GBPUSD");
        OrdersStand.await(() -> activity.instrumentInfo != null);
        activity.findViewById(R.id.rlSell).performClick(); // refused with the buy-only toast
        // The direction staying BUY after the sell tap shows that the switch was refused.
        assertEquals(OrderSide.BUY, activity.orderDirection);
    }
}
