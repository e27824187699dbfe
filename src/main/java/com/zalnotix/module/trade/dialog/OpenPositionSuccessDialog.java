/*
 * Shows the result of a placed order or a newly set pending order: symbol, side, quantity, price,
 * leverage and margin, all taken from the OrderSuccessParam stored under the "param_arg" argument.
 * bindViews reads that argument and finds the views, and getGravity, getScreenWidth and
 * populateData all read the orderParam it sets. The new-style flag turns the dialog into a
 * centred, non-cancelable card with no divider and no take-profit button. populateData also looks
 * up the instrument in the shared order cache, renames it from the cache's mapping list and writes
 * it back. Closing through the close or OK button goes through dismissAllowingStateLoss, which
 * also tells an optional DismissListener.
 */
package com.zalnotix.module.trade.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.position.view.OpenPositionActivity;
import com.zalnotix.module.trade.trade.model.InstrumentInfo;
import com.zalnotix.module.trade.trade.model.InstrumentMapping;
import com.zalnotix.module.trade.trade.model.OrderSuccessParam;

import java.math.BigDecimal;
import java.util.Objects;

import app.bridge.MathUtils2;

import app.handlers.ToastHelper;

import app.trade.config.OrderCacheHolder;

import app.trade.order.OrderSide;

public class OpenPositionSuccessDialog extends BasePositionDialog {

    public View bottomDivider;
    public RelativeLayout dialogRoot;
    public ImageView closeButton;
    public TextView orderTitle;
    public TextView symbolName;
    public TextView directionReal;
    public TextView quantityReal;
    public TextView orderPriceReal;
    public TextView orderPriceDesc;
    public TextView maintenanceMarginDesc;
    public TextView maintenanceMarginReal;
    public TextView okButton;
    public TextView scanPosition;
    public TextView setTp;
    public TextView currentLeverage;

    public Dialog dialog;

    public DismissListener dismissListener;

    public OrderSuccessParam orderParam;

    public InstrumentInfo instrumentInfo;

    @Override
    public final void bindViews(View view) {
        if (getArguments() != null) {
            // orderParam stays null when there are no arguments, and populateData handles that
            // case by showing a no-data toast and dismissing.
            orderParam = (OrderSuccessParam) getArguments().getSerializable("param_arg");
        }
        closeButton = view.findViewById(R.id.ivCloseBtn);
        orderTitle = view.findViewById(R.id.tvOrderTitle);
        symbolName = view.findViewById(R.id.tvSymbolName);
        directionReal = view.findViewById(R.id.tvDirectionReal);
        quantityReal = view.findViewById(R.id.tvQuantityReal);
        orderPriceReal = view.findViewById(R.id.tvOrderPriceReal);
        orderPriceDesc = view.findViewById(R.id.tvOrderPriceDesc);
        maintenanceMarginDesc = view.findViewById(R.id.tvMaintenanceMarginDesc);
        maintenanceMarginReal = view.findViewById(R.id.tvMaintenanceMarginReal);
        okButton = view.findViewById(R.id.tvOkBtn);
        scanPosition = view.findViewById(R.id.tvScanPosition);
        setTp = view.findViewById(R.id.tvSetTP);
        bottomDivider = view.findViewById(R.id.bottomDividerView);
        LinearLayout llBottomRoot = view.findViewById(R.id.llBottomRoot);
        dialogRoot = view.findViewById(R.id.rlDialogRoot);

        currentLeverage = view.findViewById(R.id.tvCurrentLeverage);

        if (orderParam.isNewSuccessDialog()) {
            // With cancelable turned off, back and outside taps no longer close the new-style
            // dialog, so it closes through the close or OK button.
            setCancelable(false);
        }
        if (orderParam.isNewSuccessDialog()) {
            dialogRoot.setBackgroundResource(R.drawable.surface_solid_corner2);
            bottomDivider.setVisibility(View.GONE);
        }
        if (orderParam.isNewSuccessDialog()) {
            setTp.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_open_pend_success;
    }

    @Override
    public final int getGravity() {
        // The new style is a centred card, and the older style sits at the bottom of the screen.
        if (orderParam.isNewSuccessDialog()) {
            return Gravity.CENTER;
        }
        return Gravity.BOTTOM;
    }

    @Override
    public final int getScreenWidth() {
        if (orderParam.isNewSuccessDialog()) {
            // The new style takes 83% of the width, truncated: a 1080 px screen gives (int) 896.4
            // = 896 px.
            return (int) (super.getScreenWidth() * 0.83);
        }
        return (int) super.getScreenWidth();
    }

    @Override
    public final void bindListeners() {
        // Close and OK both call the overridden dismissAllowingStateLoss, so the dismiss listener
        // fires for either.
        closeButton.setOnClickListener(v -> OpenPositionSuccessDialog.this.dismissAllowingStateLoss());
        // These casts require the host activity to be an OpenPositionActivity.
        // Otherwise the click throws ClassCastException.
        scanPosition.setOnClickListener(v -> ((OpenPositionActivity) getActivity()).checkPosition());
        setTp.setOnClickListener(v -> ((OpenPositionActivity) getActivity()).setTpAfter());
        maintenanceMarginDesc.setOnClickListener(view -> ((OpenPositionActivity) getActivity()).initGuideLayer(3));
        okButton.setOnClickListener(v -> OpenPositionSuccessDialog.this.dismissAllowingStateLoss());
    }

    @Override
    public final void populateData() {
        if (orderParam == null) {
            ToastHelper.showToast(getString(R.string.trade_msg_no_data));
            dismissAllowingStateLoss();
            return;
        }
        symbolName.setText(orderParam.getSymbol());
        // The lookup is by symbol and may return null, in which case quantity and margin are left
        // unset further down.
        instrumentInfo = OrderCacheHolder.orderCache.getInstrumentInfo(orderParam.getSymbol());
        if (instrumentInfo != null) {
            // The name comes from the matching mapping; without one it becomes "null"
            InstrumentMapping matchedMapping = null;
            // The first mapping with an equal symbol wins, and Objects.equals lets two null
            // symbols match.
            for (InstrumentMapping instrumentMapping : OrderCacheHolder.orderCache.instrumentMappings) {
                if (Objects.equals(instrumentMapping.getSymbol(), instrumentInfo.getSymbol())) {
                    matchedMapping = instrumentMapping;
                    break;
                }
            }
            instrumentInfo.setName(String.valueOf(matchedMapping != null ? matchedMapping.getName() : null));
        }

        if (instrumentInfo != null) {
            // Writes the renamed instrument back into the shared cache, so later readers of that
            // symbol see the mapped name.
            OrderCacheHolder.orderCache.putInstrument(instrumentInfo);
        }

        // isPend picks the pending-order texts for the title and price label, and otherwise the
        // open-position texts.
        orderTitle.setText(orderParam.isPend() ? R.string.txt_order_set_success : R.string.txt_open_position_success);
        // toPlainString keeps the leverage free of exponents: a value of 1E+1 shows as "10X", not
        // "1E+1X".
        currentLeverage.setText(orderParam.getLeverage().toPlainString() + "X");

        orderPriceDesc.setText(orderParam.isPend() ? R.string.hint_order_price : R.string.hint_opening_price);
        // Any side other than BUY is shown as sell.
        directionReal.setText(getString(orderParam.getOrderDirection() == OrderSide.BUY ? R.string.all_buy : R.string.all_sell));
        orderPriceReal.setText(orderParam.getCurrentPrice().toPlainString());

        if (instrumentInfo != null) {
            // Quantity uses the precision of the minimum trading quantity, at most two decimals
            int scale = instrumentInfo.getMinTradingQuantity() != null ? MathUtils2.decimalPlaces(instrumentInfo.getMinTradingQuantity()) : new BigDecimal(0.01).scale();
            if (scale > 2) {
                scale = 2;
            }
            // For example, if the minimum quantity gives 3 decimals, the scale is cut to 2 and
            // 1.231 rounds away from zero to "1.24". The double-based fallback BigDecimal has a
            // scale above 2, so it also ends at 2.
            quantityReal.setText(String.format(getString(R.string.lots_value), orderParam.getQuantity().setScale(scale, BigDecimal.ROUND_UP).toPlainString()));
            // The margin text is shown as supplied, and only when the instrument was found.
            maintenanceMarginReal.setText(orderParam.getMarginStr());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void setupWindowExtras() {

    }

    @Override
    public final void dismissAllowingStateLoss() {
        // The base dismissal runs first, then the listener, which is skipped when none was set.
        super.dismissAllowingStateLoss();
        if (dismissListener != null) {
            dismissListener.onDialogDismiss();
        }
    }

    public void setOnDialogDismissListener(DismissListener listener) {
        // Replaces any earlier listener, and passing null turns notification off.
        this.dismissListener = listener;
    }

    public interface DismissListener {
        void onDialogDismiss();
    }

}
