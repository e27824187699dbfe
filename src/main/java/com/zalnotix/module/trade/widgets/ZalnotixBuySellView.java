/*
 * Shows a two-sided buy/sell selector, each side made of a radio button, a layout and a button
 * text plus a price text. setQuoteData is the main entry point. It applies the trade status
 * backgrounds, stores both prices, writes them as plain strings and then marks the side matching
 * the direction as checked and selected. getCurrentPrice reads back the stored price for the
 * current direction. Clicks on the two layouts are handed to separate listener objects that
 * receive this view.
 */
package com.zalnotix.module.trade.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnotix.module.base.widgets.DialogClickListener;
import com.zalnotix.module.base.widgets.TradeViewClickListener;
import com.zalnotix.module.trade.R;

import java.math.BigDecimal;

import app.trade.order.OrderSide;

public class ZalnotixBuySellView extends LinearLayout {
    public BuySellListener buySellListener;
    public RelativeLayout sellLayout;
    public RadioButton sellRadio;
    public TextView sellButtonText;
    public TextView sellPriceText;
    public RelativeLayout buyLayout;
    public RadioButton buyRadio;
    public TextView buyButtonText;
    public TextView buyPriceText;
    /**
     * Last prices passed to setQuoteData; getCurrentPrice picks one of them by direction.
     */
    public BigDecimal buyPrice;
    public BigDecimal sellPrice;
    public OrderSide direction;
    /**
     * Last status passed to setSymbolTradeStatus: 4 and 5 get their own styling, and any other
     * value gets the default.
     */
    public int tradeStatus;

    /**
     * Checks the first radio and sets the selected state on its layout and texts, then clears the
     * same four on the other side, so exactly one side ends up selected.
     */
    public static void applyButtonState(RadioButton selectedRadio, RelativeLayout selectedLayout, TextView selectedBtnText, TextView selectedPriceText, RadioButton unselectedRadio, RelativeLayout unselectedLayout, TextView unselectedBtnText, TextView unselectedPriceText) {
        selectedRadio.setChecked(true);
        selectedLayout.setSelected(true);
        selectedBtnText.setSelected(true);
        selectedPriceText.setSelected(true);

        unselectedRadio.setChecked(false);
        unselectedLayout.setSelected(false);
        unselectedBtnText.setSelected(false);
        unselectedPriceText.setSelected(false);
    }

    /**
     * Any direction other than BUY or SELL, including null, leaves both sides' states unchanged.
     */
    private void setViewByDirection(OrderSide direction) {
        if (direction == OrderSide.BUY) {
            applyButtonState(buyRadio, buyLayout, buyButtonText, buyPriceText, sellRadio, sellLayout, sellButtonText, sellPriceText);
        } else if (direction == OrderSide.SELL) {
            applyButtonState(sellRadio, sellLayout, sellButtonText, sellPriceText, buyRadio, buyLayout, buyButtonText, buyPriceText);
        }
    }

    public BigDecimal getCurrentPrice() {
        // Anything other than BUY returns sellPrice, including a null direction before the first
        // setQuoteData; sellPrice is itself null until then.
        return direction == OrderSide.BUY ? buyPrice : sellPrice;
    }

    public ZalnotixBuySellView(Context context) {
        this(context, null);
    }

    public ZalnotixBuySellView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ZalnotixBuySellView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        inflate(getContext(), R.layout.layout_trade_custom_btns3, this);

        sellLayout = findViewById(R.id.rlSell);
        sellRadio = findViewById(R.id.rbSellBtn);
        sellButtonText = findViewById(R.id.tvBtnSell);
        sellPriceText = findViewById(R.id.tvSellPrice);

        buyLayout = findViewById(R.id.rlBuy);
        buyRadio = findViewById(R.id.rbBuyBtn);
        buyButtonText = findViewById(R.id.tvBtnBuy);
        buyPriceText = findViewById(R.id.tvBuyPrice);
        // Each half gets its own click listener, built with this view and a distinct code.
        sellLayout.setOnClickListener(new DialogClickListener(this, 4));
        buyLayout.setOnClickListener(new TradeViewClickListener(this, 3));
    }

    public void setOnBuySellListener(BuySellListener buySellListener) {
        this.buySellListener = buySellListener;
    }

    public void setSymbolTradeStatus(int tradeStatus) {
        this.tradeStatus = tradeStatus;
        // Cases 4 and 5 only change backgrounds and keep the checked and selected states as they
        // were; only the default case reapplies the current direction.
        switch (tradeStatus) {
            case 4: // 仅买
                sellLayout.setBackgroundResource(R.drawable.background_solid_border_stroke_corner2);
                sellRadio.setBackgroundResource(R.drawable.icon_symbol_status_close);
                buyLayout.setBackgroundResource(R.drawable.shape_stroke_blue_fill_corner4);
                buyRadio.setBackgroundResource(R.drawable.icon_rbtn_buy_selector);
                break;
            case 5: // 仅卖
                sellLayout.setBackgroundResource(R.drawable.shape_stroke_blue_fill_corner4);
                sellRadio.setBackgroundResource(R.drawable.icon_rbtn_sell_selector);
                buyLayout.setBackgroundResource(R.drawable.background_solid_border_stroke_corner2);
                buyRadio.setBackgroundResource(R.drawable.icon_symbol_status_close);
                break;
            default:
                sellLayout.setBackgroundResource(R.drawable.shape_stroke_blue_fill_corner4);
                sellRadio.setBackgroundResource(R.drawable.icon_rbtn_sell_selector);
                buyLayout.setBackgroundResource(R.drawable.shape_stroke_blue_fill_corner4);
                buyRadio.setBackgroundResource(R.drawable.icon_rbtn_buy_selector);
                // When called from setQuoteData this still sees the previous direction, because
                // the new one is stored afterwards and applied at the end of that method.
                setViewByDirection(this.direction);
        }
    }

    /**
     * Both prices must be non-null, since toPlainString is called on each. It writes without
     * exponent notation, so 1E-7 shows as 0.0000001.
     */
    public final void setQuoteData(BigDecimal buyPrice, BigDecimal sellPrice, OrderSide direction, int tradeStatus) {
        this.tradeStatus = tradeStatus;
        setSymbolTradeStatus(tradeStatus);
        this.buyPrice = buyPrice;
        this.sellPrice = sellPrice;

        buyPriceText.setText(buyPrice.toPlainString());
        sellPriceText.setText(this.sellPrice.toPlainString());

        // The status is applied first, so the default case's pass with the old direction runs
        // before the new direction overrides it here.
        this.direction = direction;
        setViewByDirection(direction);
    }

    public interface BuySellListener {
    }
}
