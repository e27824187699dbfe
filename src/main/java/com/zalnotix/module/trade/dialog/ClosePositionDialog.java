/*
 * Shows a dialog for closing all or part of an open position held in orderDetails, which must be
 * assigned before the view is created for any data to appear. onCreateView registers with the
 * event bus, then the base class inflates the layout and calls bindViews, bindListeners and
 * populateData in that order. populateData fills the text views, hands the symbol to
 * QuotationDispatcher and bounds the lot picker between a minimum and the held quantity.
 * Afterwards pushSymbol refreshes prices from quotes and orderChangeEvent prompts once the order
 * leaves the cache, until onDestroy removes the subscription, keyboard listener and registration.
 */
package com.zalnotix.module.trade.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.play.core.assetpacks.ssWssWssWw_2;
import com.zalnotix.module.core.widgets.ColorPlTextView;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.market.model.QuotationInfo;
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo;
import com.zalnotix.module.trade.widgets.ZalnotixLotPointView;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.trade.cancelorder.KeyboardAwareConsumer;
import app.trade.cancelorder.FragmentClickListener;
import app.trade.cancelorder.FragmentClickListener2;
import app.trade.cancelorder.FragmentActionClickListener;

import app.quotation.alert.OrderEventStub;
import app.quotation.alert.EventBusOrder;

import app.ui.dialogs.LoadingDialog;

import app.handlers.KeyboardVisibilityListener;
import app.handlers.LocaleHelper;
import app.handlers.KeyboardUtils;
import app.handlers.DialogUtils;
import app.handlers.ToastHelper;
import app.handlers.ScreenUtils;
import app.handlers.ActivityStack;

import io.reactivex.disposables.Disposable;

import eventbus.EventBus;

import app.trade.order.OrderSide;

import app.trade.config.OrderCacheHolder;
import app.trade.config.QuotationDispatcher;

import app.bridge.MathUtils2;

public class ClosePositionDialog extends BasePositionDialog implements DialogInterface.OnKeyListener {


    public static final int DEFAULT_VALUE = 0;
    public ImageView closeIcon;

    public TextView symbolNameText;

    public TextView directionLotsText;

    public ColorPlTextView plText;

    public TextView openPriceText;

    public TextView currentPriceText;

    public ZalnotixLotPointView lotPointView;

    public TextView sureCloseText;

    public String symbol;

    public OrderDetailsInfo orderDetails;

    /**
     * Lots to close: starts as the order's full quantity, is rescaled in populateData, then is
     * replaced by each value entered in the lot picker.
     */
    public BigDecimal quantity;

    public boolean lotChanged;

    /**
     * Defaults to false; handleCloseSuccess needs it true, with orderDetails and quantity
     * non-null, before it considers posting its event.
     */
    public boolean hasValidLot = false;


    /**
     * Called after each matching quote and each lot change; it reads only orderDetails, not
     * quantity, and does nothing while orderDetails is null.
     */
    public final void updatePriceDisplay() {
        if (orderDetails != null) {
            currentPriceText.setText(orderDetails.getInfoPrice().toPlainString());
            plText.setNumberWithoutCurrencyCode(orderDetails.getCurrentNpl());
        }
    }

    public LoadingDialog tradeHelper;

    public View rootView;

    public TextView leverageText;

    /**
     * When true, onDismiss posts an ssWssWssWw_2 event after the normal dismissal.
     */
    public boolean shouldNotifyDismiss;
    public Disposable priceSubscription;
    /**
     * Kept so onDestroy can remove the exact listener instance that bindListeners added to the
     * activity's content view.
     */
    public KeyboardVisibilityListener layoutListener;

    /**
     * While true, orderChangeEvent ignores every event.
     */
    public boolean isDismissing;
    /**
     * Held so that repeated order events show at most one closed-order prompt at a time.
     */
    public Dialog orderClosedDialog;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Guarded so that a recreated view does not register the same instance with the bus twice.
        if(!EventBus.getInstance().isRegistered(this)) {
            EventBus.getInstance().register(this);
        }

        // Routes key presses on the dialog to onKey; skipped when the fragment has no dialog.
        if(this.getDialog() != null) {
            this.getDialog().setOnKeyListener(this);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The null check covers the case where no subscription was ever assigned.
        if(priceSubscription != null && !priceSubscription.isDisposed()) {
            priceSubscription.dispose();
        }

        // Removes the listener added in bindListeners and resets the static
        // KeyboardUtils.maxKeyboardHeight, which is shared beyond this dialog.
        if(layoutListener != null && this.getActivity() != null) {
            Activity activity = this.getActivity();
            KeyboardVisibilityListener listener = layoutListener;
            activity.findViewById(android.R.id.content).getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            KeyboardUtils.maxKeyboardHeight = 0;
        }

        // Unregistering stops quotes and order events from reaching a destroyed fragment.
        if(EventBus.getInstance().isRegistered(this)) {
            EventBus.getInstance().unregister(this);
        }

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Acts only on an event for this dialog's own order while not dismissing. If the order is
     * still in OrderCacheHolder's cache the event is ignored; otherwise a non-cancelable
     * one-button prompt is shown. synchronized keeps overlapping calls on this instance from
     * interleaving.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public synchronized void orderChangeEvent(EventBusOrder event) {
        if (!this.isDismissing && this.orderDetails != null && event.orderId.equals(this.orderDetails.orderInfo.getOrderId())) {
            if (OrderCacheHolder.orderCache.findOrder(this.orderDetails.orderInfo.getOrderId()) != null) {
                return;
            }

            // An activity is needed as the prompt's context, and nothing new is shown while a
            // previous prompt is still visible.
            if (this.getActivity() == null || (this.orderClosedDialog != null && this.orderClosedDialog.isShowing())) {
                return;
            }

            this.orderClosedDialog = DialogUtils.createSingleButtonDialog(this.getActivity(), this.getString(R.string.text_hint), this.getString(R.string.current_order_closed_prompt), this.getString(R.string.verify_ok_btn), new FragmentActionClickListener(this, 0));
            if (this.orderClosedDialog != null) {
                // Non-cancelable, so the back key and outside touches cannot close the prompt;
                // only its button can.
                this.orderClosedDialog.setCancelable(false);
            }

            if (this.orderClosedDialog != null && !this.orderClosedDialog.isShowing()) {
                this.orderClosedDialog.show();
            }
        }
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);

        if(this.shouldNotifyDismiss) {
            EventBus.getInstance().post(new ssWssWssWw_2());
        }

    }

    /**
     * Returns false for every key, so the dialog keeps its default key handling, including back to
     * cancel.
     */
    @Override
    public final boolean onKey(DialogInterface dialogInterface,  int keyCode, KeyEvent event) {

        return false;
    }

    /**
     * Copies buy and sell prices from each quote whose symbol matches the order's instrument, then
     * refreshes the views; quotes for other symbols, or arriving while orderDetails is null, are
     * dropped.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void pushSymbol(QuotationInfo info) {
        if(orderDetails != null && info.getSymbol().equals(orderDetails.instrumentInfo.getSymbol())) {

            orderDetails.orderInfo.setCurrentBuyPrice(info.getBuyPrice());
            orderDetails.orderInfo.setCurrentSellPrice(info.getSellPrice());
            this.updatePriceDisplay();
        }
    }

    @Override
    public final void bindViews(View view) {
        this.closeIcon = view.findViewById(R.id.ivClose);
        this.symbolNameText = view.findViewById(R.id.tvSymbolName);
        this.directionLotsText = view.findViewById(R.id.tvDirectionLots);
        this.plText = view.findViewById(R.id.tvPl);
        this.openPriceText = view.findViewById(R.id.tvOpenPrice);
        this.currentPriceText = view.findViewById(R.id.tvCurrentPrice);
        this.lotPointView = view.findViewById(R.id.msvSetLot);
        this.sureCloseText = view.findViewById(R.id.tvSureClose);
        this.rootView = view.findViewById(R.id.rlCloseRoot);
        this.leverageText = view.findViewById(R.id.tvCurrentLeverage);
        this.lotPointView.setViewUsedPosition("close_position");

    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_close_order;
    }

    @Override
    public final void bindListeners() {
        // Tracks layout changes on the activity's content view; with no attached activity no
        // listener is added and onDestroy has nothing to remove.
        if (this.getActivity() != null) {
            FragmentActivity activity = this.getActivity();
            KeyboardAwareConsumer consumer = new KeyboardAwareConsumer(this);
            ViewTreeObserver observer = activity.findViewById(android.R.id.content).getViewTreeObserver();
            KeyboardVisibilityListener listener = new KeyboardVisibilityListener(activity, consumer);
            observer.addOnGlobalLayoutListener(listener);
            this.layoutListener = listener;
        }

        this.closeIcon.setOnClickListener(new FragmentClickListener2(this, 0));
        this.lotPointView.setNumberListener(new ZalnotixLotPointView.NumberListener() {
            @Override
            public void onNumberChanged(String number, boolean numericChange) {
                // Each change records the numericChange flag and replaces quantity; new BigDecimal
                // throws NumberFormatException if the picker reports non-numeric text.
                lotChanged = numericChange;
                quantity = new BigDecimal(number);
                updatePriceDisplay();
            }

            @Override
            public void onEditDone() {
            }
        });
        this.sureCloseText.setOnClickListener(new FragmentClickListener(this, 0));
    }

    @Override
    public final void populateData() {
        // Created even when orderDetails is null, in which case nothing else is filled in.
        this.tradeHelper = new LoadingDialog(this.getContext());
        if (this.orderDetails != null) {
            this.symbol = this.orderDetails.instrumentInfo.getSymbol();
            this.quantity = this.orderDetails.orderInfo.getQuantity();

            QuotationDispatcher.instance.dispatch(this.symbol);
            this.symbolNameText.setText(this.symbol);
            // Leverage gets an X suffix, e.g. 100 is shown as 100X.
            this.leverageText.setText(this.orderDetails.orderInfo.getLeverage().toPlainString() + "X");

            String localized = ScreenUtils.getLocalizedText(
                    this.getContext(),
                    this.getString(R.string.hint_type)
            );
            // Builds the type label plus Buy or Sell, then ", " plus the quantity label, a
            // separator and the formatted lots.
            StringBuilder directionLots = new StringBuilder(localized).append(
                    this.getString(
                            this.orderDetails.orderInfo.getType() == OrderSide.BUY
                                    ? R.string.all_buy
                                    : R.string.all_sell
                    )
            );
            directionLots.append(" , ").append(this.getString(R.string.position_quantity));
            String quantityText = this.getString(R.string.lots_value);
            // lots_value is formatted with the raw order quantity, before the rescaling further
            // down.
            String quantityFinal = String.format(
                    quantityText,
                    this.orderDetails.orderInfo.getQuantity()
            );

            // Chinese locales get a full-width colon, all others a colon and space.
            directionLots.append(LocaleHelper.isChinese(this.getContext()) ? "：" : ": ")
                    .append(quantityFinal);

            this.directionLotsText.setText(directionLots);

            // Open price is rounded half-up to the info price's scale, e.g. 1.23456 with an info
            // price of scale 3 shows 1.235.
            this.openPriceText.setText(this.orderDetails.orderInfo.getOpeningPrice().setScale(orderDetails.getInfoPrice().scale(), BigDecimal.ROUND_HALF_UP).toPlainString());

            BigDecimal minTradingQuantity = this.orderDetails.instrumentInfo.getMinTradingQuantity();
            boolean shouldHideMask = true;
            // With no quantity the picker keeps its defaults and the mask is left as it is.
            if (quantity != null) {
                int precision = Math.max(
                        quantity.scale(),
                        MathUtils2.decimalPlaces(minTradingQuantity)
                );

                // Minimum is the smaller of held quantity and instrument minimum: holding 0.5 with
                // minimum 0.01 gives 0.01, holding 0.005 gives 0.005.
                BigDecimal minLots = quantity.compareTo(minTradingQuantity) < 0
                        ? quantity.stripTrailingZeros()
                        : minTradingQuantity.stripTrailingZeros();

                // The mask is shown when the position is at or below the minimum, e.g. 0.01 held
                // with minimum 0.01.
                if (quantity == null || quantity.compareTo(minTradingQuantity) <= 0) {
                    shouldHideMask = false;
                }

                // Rescaled after minLots is taken; e.g. 0.5 at precision 2 becomes 0.50, the
                // maximum and starting value.
                quantity = quantity.setScale(precision, BigDecimal.ROUND_HALF_UP);

                // Configure the ZalnotixLotPointView
                BigDecimal increment = this.orderDetails.instrumentInfo.getStepLot().stripTrailingZeros();
                // The step is the instrument's step lot without trailing zeros, e.g. 0.010 becomes
                // 0.01.
                lotPointView.precision = precision;
                lotPointView.increment = increment;

                // The upper bound is the whole position, and numberText starts at it, so the
                // picker first offers to close everything.
                lotPointView.maxLots = quantity;

                lotPointView.minLots = minLots;

                lotPointView.minValue = minLots == null ? new BigDecimal("0.01") : minLots;

                lotPointView.maxValue = lotPointView.maxLots;
                lotPointView.numberText = lotPointView.maxValue.toPlainString();
                // Bounds and step are set before setNumber and refreshDesc, so the starting
                // value is shown under the new limits.
                lotPointView.updateInputFilter();
                lotPointView.updateKeyListener();
                lotPointView.setNumber(lotPointView.numberText);
                lotPointView.refreshDesc();

                // The mask view may be absent; when present it is hidden unless the position is at
                // or below the minimum.
                View maskView = lotPointView.maskView;
                if (maskView != null) {
                    maskView.setVisibility(shouldHideMask ? View.GONE : View.VISIBLE);
                }
            }

            // Shows the initial price and P/L before any quote arrives.
            this.updatePriceDisplay();
        }
    }

    /**
     * No window settings beyond those applied in the base onStart.
     */
    @Override
    public final void setupWindowExtras() {

    }

    /**
     * Shows a success toast, dismisses allowing state loss, and calls ActivityStack's
     * finishAllExceptMainAndDetails, then decides whether to post OrderEventStub.
     */
    public static void handleCloseSuccess(ClosePositionDialog dialog) {
        ToastHelper.showToast(dialog.getString(R.string.msg_position_close_success));
        dialog.dismissAllowingStateLoss();
        ActivityStack.getInstance().finishAllExceptMainAndDetails();
        boolean shouldPostEvent = false;
        // Post the event when the closed amount exceeds 5 or 10% of the balance.
        if(dialog.orderDetails != null && dialog.hasValidLot && dialog.quantity != null) {

            // Current net P/L times quantity, e.g. P/L 3 with quantity 2 gives 6, above 5.00, so
            // the event is posted.
            BigDecimal nplUSD = dialog.orderDetails.getCurrentNpl().multiply(dialog.quantity);
            shouldPostEvent = nplUSD.compareTo(new BigDecimal(5).setScale(2, BigDecimal.ROUND_HALF_UP)) > 0 ? true : false;
            // Only when the fixed check fails, and only if a cached balance exists, compare
            // against a tenth of it: a balance of 200 gives a threshold of 20.
            if(!shouldPostEvent && OrderCacheHolder.orderCache.balance != null && OrderCacheHolder.orderCache.balance.getBalance() != null) {
                BigDecimal threshhold = OrderCacheHolder.orderCache.balance.getBalance().multiply(new BigDecimal("0.1"));
                shouldPostEvent = nplUSD.compareTo(threshhold) > 0 ? true : false;
            }
        }

        if(shouldPostEvent) {
            EventBus.getInstance().post(new OrderEventStub());
        }

    }
}
