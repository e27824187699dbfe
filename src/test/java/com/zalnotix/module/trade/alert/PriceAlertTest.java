/*
 * Exercises the price alert screen and the symbol's alert list against the broker server, which is
 * started once for the class. open first caches the symbol's instrument and quotation through
 * QuotesBroker.quote, as the quote lists would, and only then builds PriceAlertActivity. Tests
 * that send an alert first sign up a new customer. Answers from the network are awaited by idling
 * the main looper. The local checks instead read views directly or record the view model's
 * alertCreated events.
 */
package com.zalnotix.module.trade.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.proto.QuotationReminderProto;
import app.proto.SocketMessage;
import app.trade.config.TradeSocketHandler;
import com.zalnotix.module.trade.QuotesBroker;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.widgets.NumberView;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A buy alert made on the alert screen reaches the stand-in, shows in the symbol's alert list, and its delete removes it. */
@RunWith(RobolectricTestRunner.class)
public class PriceAlertTest {
    @BeforeClass
    public static void broker() throws Exception {
        QuotesBroker.start();
    }

    @Test
    public void createdAlertIsListedAndDeleted() {
        // Each sign-up uses a new email, so the list later holds only this test's alert and its
        // count can be exactly one.
        QuotesBroker.signUp();
        PriceAlertActivity create = open("EURUSD");
        assertFalse(create.isFinishing());
        // The buy price input only shows while the buy switch is on, so the switch comes first.
        create.findViewById(R.id.switchBuy).performClick();
        ((NumberView) create.findViewById(R.id.priceBuy)).setNumber("2.00000");
        create.findViewById(R.id.tvSubmit).performClick();
        // the screen's "done" event (its toast goes through the toast library, which Robolectric doesn't record)
        QuotesBroker.await(() -> create.getViewModel().getToastEvent().getValue() != null
                && Boolean.TRUE.equals(create.getViewModel().getToastEvent().getValue().getValue()));

        // A new list screen for the same symbol loads the alerts again, so a row appears only if
        // the created alert reached the server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlertListActivity.class).putExtra("symbol", "EURUSD");
        AlertListActivity list = Robolectric.buildActivity(AlertListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // getChildCount counts laid-out row views, which only exist after the loaded data is bound
        // and laid out.
        QuotesBroker.await(() -> rows.getChildCount() > 0);
        assertEquals(1, rows.getAdapter().getItemCount());

        // Delete asks for confirmation first. tvCommit in the latest dialog confirms it, and the
        // wait then needs the adapter to drop to zero.
        rows.getChildAt(0).findViewById(R.id.ivDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCommit).performClick();
        QuotesBroker.await(() -> rows.getAdapter().getItemCount() == 0);
    }

    /** An alert the socket reports as fired leaves the symbol's alert list. */
    @Test
    public void firedAlertLeavesList() {
        QuotesBroker.signUp();
        PriceAlertActivity create = open("XAUUSD");
        create.findViewById(R.id.switchBuy).performClick();
        ((NumberView) create.findViewById(R.id.priceBuy)).setNumber("9000.00");
        create.findViewById(R.id.tvSubmit).performClick();
        QuotesBroker.await(() -> create.getViewModel().getToastEvent().getValue() != null
                && Boolean.TRUE.equals(create.getViewModel().getToastEvent().getValue().getValue()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlertListActivity.class).putExtra("symbol", "XAUUSD");
        AlertListActivity list = Robolectric.buildActivity(AlertListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        QuotesBroker.await(() -> rows.getChildCount() > 0);

        // Builds the fired-alert push by hand, carrying the id of the listed alert so that row can
        // be matched and removed.
        QuotationReminderProto fired = new QuotationReminderProto();
        fired.id = ((AlertAdapter) rows.getAdapter()).getData().get(0).getId();
        fired.symbol = "XAUUSD";
        SocketMessage message = new SocketMessage();
        // payloadCase holds the number of the QUOTATIONREMINDERPROTO case, not the enum constant
        // itself.
        message.payloadCase = SocketMessage.PayloadCase.QUOTATIONREMINDERPROTO.number;
        message.payload = fired;
        // The message goes straight to a new handler with no socket connection, yet the open list
        // screen is expected to empty.
        new TradeSocketHandler().onMessage(message);
        QuotesBroker.await(() -> rows.getAdapter().getItemCount() == 0);
    }

    /** Each side's price input shows, and submit turns on, only while that side's switch is on. */
    @Test
    public void switchesShowInputsAndEnableSubmit() {
        PriceAlertActivity create = open("GBPUSD");
        // No switch is on yet, so submit starts disabled and the buy input hidden.
        assertFalse(create.findViewById(R.id.tvSubmit).isEnabled());
        assertEquals(View.GONE, create.findViewById(R.id.priceBuy).getVisibility());
        // Turning on only the sell switch enables submit and shows the sell input, while the buy
        // input stays hidden.
        create.findViewById(R.id.switchSell).performClick();
        assertTrue(create.findViewById(R.id.tvSubmit).isEnabled());
        assertEquals(View.VISIBLE, create.findViewById(R.id.priceSell).getVisibility());
        assertEquals(View.GONE, create.findViewById(R.id.priceBuy).getVisibility());
    }

    /** With both switches on and both prices emptied, submit asks for a trigger price and sends nothing. */
    @Test
    public void emptyPricesAskForATriggerPrice() {
        QuotesBroker.signUp();
        PriceAlertActivity create = open("EURUSD");
        List<Boolean> sending = new ArrayList<>();
        // observeForever needs no lifecycle owner. Every alertCreated value is recorded, and a
        // true value would mean an alert was sent.
        create.getViewModel().getAlertCreated().observeForever(event -> sending.add(event.getValue()));
        create.findViewById(R.id.switchBuy).performClick();
        create.findViewById(R.id.switchSell).performClick();
        ((NumberView) create.findViewById(R.id.priceBuy)).editText.setText("");
        ((NumberView) create.findViewById(R.id.priceSell)).editText.setText("");
        // Both sides are on but their prices are empty, so validation stops with the trigger-price
        // message in tvError.
        create.findViewById(R.id.tvSubmit).performClick();
        assertEquals(create.getString(R.string.please_fill_in_trigger_price), ((TextView) create.findViewById(R.id.tvError)).getText().toString());
        // Idling runs anything the click posted, so a late send would be recorded before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sending.contains(true));
    }

    /** The title bar's icon opens this symbol's alert list. */
    @Test
    public void titleBarIconOpensTheAlertList() {
        PriceAlertActivity create = open("EURUSD");
        create.findViewById(R.id.rightImageView).performClick();
        // getNextStartedActivity only returns the recorded intent, so the test checks its target
        // class and symbol extra.
        Intent opened = shadowOf(create).getNextStartedActivity();
        assertEquals(AlertListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("EURUSD", opened.getStringExtra("symbol"));
    }

    /** A trigger equal to the current price (the prefilled one) is refused before any alert is sent. */
    @Test
    public void triggerAtCurrentPriceIsRefused() {
        PriceAlertActivity create = open("AUDUSD");
        List<Boolean> sending = new ArrayList<>();
        create.getViewModel().getAlertCreated().observeForever(event -> sending.add(event.getValue()));
        // The buy price is never edited, so it keeps the prefilled current price, which the screen
        // must refuse.
        create.findViewById(R.id.switchBuy).performClick();
        create.findViewById(R.id.tvSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sending.contains(true));
    }

    /** The alert screen of a symbol whose quote the quote lists left in the cache. */
    private static PriceAlertActivity open(String symbol) {
        // The quote must be in the cache before the activity is built, because the screen is set
        // up from it.
        QuotesBroker.quote(symbol);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PriceAlertActivity.class).putExtra("symbol", symbol);
        return Robolectric.buildActivity(PriceAlertActivity.class, intent).setup().get();
    }
}
