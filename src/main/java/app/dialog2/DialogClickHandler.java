/*
 * One View.OnClickListener serves several screens: the mode fixed at construction picks a branch,
 * and that branch casts target to the type it expects. A mode paired with the wrong target
 * therefore fails with ClassCastException on the first click. Modes 0 and 4 dismiss a dialog, mode
 * 1 starts device registration from a single-button dialog, and modes 2 and 3 open trade screens.
 * Every other value runs the open-account routing of a third-party login screen. Each branch
 * returns, so no case falls through.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.gms.internal.firebase_perf.sWWswss;
import com.zalnotix.module.core.R;
import com.zalnotix.module.trade.position.view.PositionsInfoActivity;
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo;
import com.zalnotix.module.trade.trade.model.OrderInfo;
import com.zalnotix.module.trade.trade.view.PositionsCloseInfoActivity;
import com.zalnotix.module.trade.trade.view.PositionsOrderInfoActivity;
import com.zalnotix.module.trade.trade.view.TradeDetailsActivity;
import com.zalnotix.module.trade.widgets.OrderView;
import com.zalnotix.module.user.login.view.LoginActivity;
import com.zalnotix.module.user.login.view.ThirdLoginOrRegisterActivity;

import app.user.session.UserSession;

import app.util.ClickThrottle;

import app.handlers.ToastHelper;

import app.country2.CountryConfig;

import app.flow.ErrorCallBack;
import app.flow.SingleButtonDialog;

import app.trade.config.OrderCacheHolder;

import router.ARouterHelper;

public final class DialogClickHandler implements View.OnClickListener {
    /**
     * Typed as KeyEvent.Callback because Dialog, Activity and View all implement it; the concrete
     * class must match what the mode's branch casts to.
     */
    public final KeyEvent.Callback target;   // Dialog, SingleButtonDialog, Activity, ...
    /**
     * 0 to 4 select their own branches; any other int, negative ones included, takes the default
     * branch.
     */
    public final int mode;

    public DialogClickHandler(KeyEvent.Callback target, int mode) {
        this.mode  = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            /* ── mode 0 : dismiss the dialog ─────────────────────────── */
            case 0: {
                Dialog sheetDialog = (Dialog) target;
                sheetDialog.dismiss();
                return;
            }
            /* ── mode 1 : SingleButtonDialog show loading and register ── */
            case 1: {
                SingleButtonDialog btnDialog = (SingleButtonDialog) target;
                // The loading text is set before DeviceRegisterHelper.register is called, so it is
                // already visible when registration begins; ErrorCallBack wraps the same dialog.
                btnDialog.contentText.setText(R.string.all_loading);
                DeviceRegisterHelper.register(
                        btnDialog.userProvider.isPasswordSet(),
                        new ErrorCallBack(btnDialog));
                return;
            }
            /* ── mode 2 : PositionsCloseInfoActivity ─────────────────────
             * Jump to trading activity
             */
            case 2: {
                PositionsCloseInfoActivity act = (PositionsCloseInfoActivity) target;
                // Looks up the quotation for act.symbol in the shared OrderCacheHolder.orderCache
                // and opens the trade details screen with it.
                TradeDetailsActivity.start(act, OrderCacheHolder.orderCache.quotations.get(act.symbol));
                return;
            }
            /* ── mode 3 : OrderView status-based navigation ──────────────
             * Route to the correct detail screen based on order status
             */
            case 3: {
                OrderView orderView = (OrderView) target;
                // Nothing happens unless sWWswss.sssWsssssw(v) returns true; the order detail is
                // read only after that check passes.
                if (!sWWswss.sssWsssssw(v)) {
                    return;
                }
                OrderDetailsInfo detail = orderView.orderDetail;
                // A view with no order detail bound to it ignores the click.
                if (detail == null) {
                    return;
                }
                OrderInfo order = detail.orderInfo;
                switch (order.getStatus()) {
                    case PENDING: {
                        Context context = orderView.getContext();
                        String orderId = order.getOrderId();
                        // Pending orders open the order-info screen, which receives the id under
                        // the extra key "OrderId"; that key must match what
                        // PositionsOrderInfoActivity reads.
                        context.startActivity(new Intent(context, PositionsOrderInfoActivity.class)
                                .putExtra("OrderId", orderId));
                        return;
                    }
                    case EXECUTED: {
                        // Executed orders open the positions screen with both the order id and the
                        // instrument symbol.
                        PositionsInfoActivity.Companion.start(
                                orderView.getContext(),
                                order.getOrderId(),
                                order.getInstrumentSymbol());
                        return;
                    }
                    // Any other status only shows the msg_unknown_type toast from the trade
                    // module's resources.
                    default: {
                        String unknown = orderView.getContext()
                                .getString(com.zalnotix.module.trade.R.string.msg_unknown_type);
                        ToastHelper.showToast(unknown);
                        return;
                    }
                }
            }
            /* ── mode 4 : LoginActivity dismiss dialog ───────── */
            case 4: {
                LoginActivity act = (LoginActivity) target;
                act.snackbarDialog.dismiss();
                return;
            }
            /* ── other modes : ThirdLoginOrRegisterActivity open-account ─
             * Navigate to phone-bind or email-bind based on registration method
             */
            default: {
                ThirdLoginOrRegisterActivity act = (ThirdLoginOrRegisterActivity) target;
                // The open-account routing runs only when ClickThrottle.check(v, 1000L) returns
                // false; a true result makes the click a no-op.
                if (!ClickThrottle.check(v, 1000L)) {
                    UserSession session = UserSession.getInstance();
                    session.getClass();
                    // Routing depends on the enum ordinal, which is its declaration order: ordinal
                    // 1 goes to the phone-bind route with toOpenLive=true, and every other ordinal
                    // goes to email bind with mEmailBindKind="open_live". Reordering the
                    // register-method enum changes which route is taken.
                    if (CountryConfig.getInstance()
                            .registerDefaultInfo
                            .getRegisterMethod().ordinal() == 1) {
                        ARouterHelper.getInstance()
                                .build("/user/phoneBindActivity")
                                .withBoolean("toOpenLive", true)
                                .navigation(act);
                    } else {
                        ARouterHelper.getInstance()
                                .build("/user/emailBindActivity")
                                .withString("mEmailBindKind", "open_live")
                                .navigation(act);
                    }
                }
                return;
            }
        }
    }
}
