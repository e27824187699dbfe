/*
 * Dispatches a click to one of five actions by the index given at construction, casting the stored
 * target to the type that branch needs; a mismatched pair throws ClassCastException on click, and
 * any index other than 0 to 3 reaches the login branch. The branches run a retry callback, open an
 * editor for the order held by a success dialog, open trade details for a position's symbol using
 * the shared quotation cache, dismiss a leverage popup, or clear the email field.
 */
package com.zalnotix.module.base.widgets;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.zalnotix.module.trade.dialog.OpenPositionSuccessDialog;
import com.zalnotix.module.trade.market.model.QuotationInfo;
import com.zalnotix.module.trade.position.view.EditPendingOrderActivity;
import com.zalnotix.module.trade.position.view.PositionsOrderInfoFragment;
import com.zalnotix.module.trade.position.view.UpdatePositionsActivity;
import com.zalnotix.module.trade.trade.model.OrderSuccessParam;
import com.zalnotix.module.trade.trade.view.TradeDetailsActivity;
import com.zalnotix.module.trade.widgets.LeveragePop;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.login.view.LoginFragment;

import razerdp.basepopup.BasePopupWindow;

import app.trade.order.OrderAction2;
import app.trade.order.OrderSide;

import app.trade.config.OrderCacheHolder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

// Click listener shared by several views; caseIndex selects the action run on target.
public final class PositionClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public PositionClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                Function0 onRetry = (Function0) target;
                int TimerDefFlag = LoadLayout.STATE_NONE;
                Intrinsics.checkNotNullParameter(onRetry, "$onRetry");
                onRetry.invoke();
                return;

            case 1:
                OpenPositionSuccessDialog s0 = (OpenPositionSuccessDialog) target;
                // Nothing happens when the dialog has no context or no order parameter, and the
                // dialog then stays open.
                if (s0.getContext() != null) {
                    OrderSuccessParam orderSuccessParam = s0.orderParam;
                    if (orderSuccessParam != null) {
                        // Pending orders open the pending-order editor and other orders the
                        // position editor; in both, BUY maps to the buy action and any other side
                        // to the sell action, so a pending SELL gives EditOrderSell.
                        if (orderSuccessParam.isPend()) {
                            Context context = s0.getContext();
                            OrderAction2 orderAction = s0.orderParam.getOrderDirection() == OrderSide.BUY ? OrderAction2.EditOrderBuy : OrderAction2.EditOrderSell;
                            String orderId = s0.orderParam.getOrderId();
                            String symbol = s0.orderParam.getSymbol();
                            EditPendingOrderActivity.Companion.start(context, orderAction, orderId, symbol);
                        } else {
                            Context context2 = s0.getContext();
                            OrderAction2 orderAction2 = s0.orderParam.getOrderDirection() == OrderSide.BUY ? OrderAction2.EditOpenBuy : OrderAction2.EditOpenSell;
                            String orderId2 = s0.orderParam.getOrderId();
                            String symbol2 = s0.orderParam.getSymbol();
                            UpdatePositionsActivity.Launcher.start(context2, orderAction2, orderId2, symbol2);
                        }
                        // Dismissed only after the editor is launched, allowing state loss so it
                        // works after the host has saved its state.
                        s0.dismissAllowingStateLoss();
                        return;
                    }
                    return;
                }
                return;

            case 2:
                PositionsOrderInfoFragment this$0 = (PositionsOrderInfoFragment) target;
                int defaultState = PositionsOrderInfoFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The quotation is read from the shared OrderCacheHolder cache by the fragment's
                // symbol and handed straight to the details screen.
                QuotationInfo info = OrderCacheHolder.orderCache.quotations.get(this$0.symbol);
                TradeDetailsActivity.start(this$0.getContext(), info);
                return;

            case 3:
                // Typed as BasePopupWindow because dismiss comes from that base class.
                BasePopupWindow this$01 = (LeveragePop) target;
                this$01.dismiss();
                return;

            default:
                LoginFragment this$5 = (LoginFragment) target;
                Intrinsics.checkNotNullParameter(this$5, "this$0");
                ((EditText) this$5.findView(R.id.edtEmail)).setText("");
                return;

        }
    }
}
