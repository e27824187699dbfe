/*
 * Routes a click to one of seven actions picked by the integer given at construction, casting the
 * stored target to the type that action needs. Each index must be paired with a target of the
 * matching type, or the cast throws ClassCastException at click time; any index other than 0 to 5
 * falls to the login-fragment branch. The actions run a retry callback, answer the buttons of a
 * web fragment's dialog, build and show a hint dialog, start editing a position, switch a buy/sell
 * view to selling, and toggle the phone registration step of the login screen.
 */
package com.zalnotix.module.base.widgets;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.internal.firebase_perf.sWWswss;
import com.zalnotix.module.core.R;
import com.zalnotix.module.core.web.NotificationWebViewFragment;
import com.zalnotix.module.core.web.WebActivity;
import com.zalnotix.module.trade.dialog.OpenPositionSuccessDialog;
import com.zalnotix.module.trade.position.view.PositionsOrderInfoFragment;
import com.zalnotix.module.trade.widgets.ZalnotixBuySellView;
import com.zalnotix.module.trade.widgets.chart.MiniChartGroupView;
import com.zalnotix.module.user.login.view.LoginFragment;

import app.trade.order.OrderSide;

import router.ARouterHelper;

import handlers.StrategyActivityHandler;

import app.handlers.DialogUtils;

import app.handlers.ToastHelper;

import app.login.listener.LoginCountdownTimer;

import kotlin.jvm.functions.Function0;

import auth.LoginType;

import kotlin.jvm.internal.Intrinsics;

// Click listener shared by several views; caseIndex selects the action run on target.
public final class DialogClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one instance always runs the same branch.
     */
    public final int caseIndex;
    /**
     * Kept as Object so one class can serve several hosts; each branch casts it, so its type must
     * match caseIndex.
     */
    public final Object target;

    public DialogClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                Function0 onRetry = (Function0) target;
                int TimerDefFlag = LoadLayout.STATE_NONE;
                // Throws Kotlin's null-parameter exception if the callback is null, before
                // anything is invoked.
                Intrinsics.checkNotNullParameter(onRetry, "$onRetry");
                onRetry.invoke();
                return;

            case 1:
                NotificationWebViewFragment this$0 = (NotificationWebViewFragment) target;
                int REQUEST_NONE = NotificationWebViewFragment.REQUEST_NONE;
                this$0.getClass();
                // One listener serves both dialog buttons, so the clicked view's id picks the
                // action; any other id does nothing.
                int id = view.getId();
                if (id == R.id.tvCommit) {
                    ARouterHelper.getInstance().getClass();
                    // Commit opens the login screen by router path, then dismisses the fragment's
                    // progress dialog.
                    ARouterHelper.build("/user/loginActivity").navigation();
                    this$0.progressDialog.dismiss();
                    return;
                } else if (id == R.id.tvCancel) {
                    // Cancel dismisses the dialog only when the fragment is hosted in a
                    // WebActivity; otherwise the click is ignored.
                    if (this$0.hostActivity != null && (this$0.hostActivity instanceof WebActivity)) {
                        this$0.progressDialog.dismiss();
                        return;
                    }
                    return;
                } else {
                    return;
                }

            case 2:
                OpenPositionSuccessDialog this$01 = (OpenPositionSuccessDialog) target;

                // A new single-button dialog is built on every click and stored on the target,
                // replacing any earlier reference, before it is shown.
                this$01.dialog = DialogUtils.createSingleButtonDialog(this$01.getActivity(), this$01.getString(R.string.text_hint), this$01.getString(R.string.margin_detail_desc), this$01.getString(R.string.verify_ok_btn), new androidx.navigation.sssWsssssws_2(this$01, 2));
                Dialog dialog = this$01.dialog;
                if (dialog != null) {
                    dialog.show();
                    return;
                }
                return;

            case 3:
                PositionsOrderInfoFragment this$02 = (PositionsOrderInfoFragment) target;
                int defaultState = PositionsOrderInfoFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.onEditClick();
                return;

            case 4:
                ZalnotixBuySellView this$03 = (ZalnotixBuySellView) target;
                // When tradeStatus is 4 the switch is refused and the msg_trade_onlybuy toast is
                // shown instead.
                if (this$03.tradeStatus == 4) {
                    ToastHelper.showToast(this$03.getContext().getString(R.string.msg_trade_onlybuy));
                    return;
                } else {
                    // If sell is already checked the click does nothing, so repeated taps don't
                    // notify the listener again.
                    if (!this$03.sellRadio.isChecked()) {
                        // The listener hears about the change before direction and styling are
                        // updated; it is cast to StrategyActivityHandler.
                        if (this$03.buySellListener != null) {
                            ((StrategyActivityHandler) this$03.buySellListener).onOrderDirectionChanged(OrderSide.SELL);
                        }
                        this$03.direction = OrderSide.SELL;
                        // Sell widgets go first and buy widgets second; the buy branch in
                        // TradeViewClickListener passes the same groups in reverse order.
                        ZalnotixBuySellView.applyButtonState(this$03.sellRadio, this$03.sellLayout, this$03.sellButtonText, this$03.sellPriceText, this$03.buyRadio, this$03.buyLayout, this$03.buyButtonText, this$03.buyPriceText);
                    }
                    return;
                }

            case 5:
                MiniChartGroupView this$04 = (MiniChartGroupView) target;
                this$04.getClass();
                if (sWWswss.sssWsssssw(view)) {
                    this$04.getClass();
                }
                return;

            default:
                LoginFragment this$5 = (LoginFragment) target;
                Intrinsics.checkNotNullParameter(this$5, "this$0");
                // The branch acts only when sWWswss.sssWsssssw(view) returns true.
                if (sWWswss.sssWsssssw(view)) {
                    // From REGISTER_PHONE it moves to REGISTER_PHONE_CODE, creating the countdown
                    // timer once and reusing it afterwards; from any other type it goes back to
                    // REGISTER_PHONE.
                    if (this$5.loginType == LoginType.REGISTER_PHONE) {
                        if (this$5.countdownTimer == null) {
                            this$5.countdownTimer = new LoginCountdownTimer(this$5);
                        }
                        this$5.loginType = LoginType.REGISTER_PHONE_CODE;
                    } else {
                        this$5.loginType = LoginType.REGISTER_PHONE;
                    }
                    // Views are refreshed for the new loginType first, then the login button.
                    this$5.updateViewsForLoginType();
                    this$5.updateLoginButton();
                }
                return;

        }
    }
}
