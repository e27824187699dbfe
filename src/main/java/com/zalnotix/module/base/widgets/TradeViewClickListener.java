/*
 * Dispatches a click to one of six actions by the index set at construction, casting the stored
 * target to that branch's type; any index other than 0 to 4 reaches the login branch. The branches
 * run a retry callback, close a success dialog, start editing a position, switch a buy/sell view
 * to buying, open a period picker for the mini chart, or submit a phone login. The login branch
 * checks, in order, the registration step, a 500 ms click throttle, phone validation and whether
 * the device is rooted before it calls submitLogin.
 */
package com.zalnotix.module.base.widgets;

import android.view.View;
import android.widget.EditText;

import com.github.jalvitra.klinechart.tab.PopTabSelected;
import com.google.android.gms.internal.firebase_perf.sWWswss;
import com.zalnotix.module.base.BaseApplication;
import com.zalnotix.module.base.ui.activity.SuperActivity;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.dialog.OpenPositionSuccessDialog;
import com.zalnotix.module.trade.position.view.PositionsOrderInfoFragment;
import com.zalnotix.module.trade.widgets.ZalnotixBuySellView;
import com.zalnotix.module.trade.widgets.chart.MiniChartGroupView;
import com.zalnotix.module.user.login.view.LoginFragment;

import app.trade.order.OrderSide;

import app.trade.chartmodel.ChartPeriod;

import app.validation.InputValidator;

import chart.indicator.KlineQuotationManager;

import handlers.StrategyActivityHandler;

import app.util.ClickThrottle;

import app.main.click.AppStartupListener;

import app.handlers.DialogUtils;
import app.handlers.ToastHelper;

import text.StringUtils;

import kotlin.jvm.functions.Function0;

import auth.LoginType;

import kotlin.jvm.internal.Intrinsics;

// Click listener shared by several views; caseIndex selects the action run on target.
public final class TradeViewClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public TradeViewClickListener(Object target, int caseIndex) {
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
                // Closes allowing state loss, so it does not throw after the host has saved its
                // state.
                s0.dismissAllowingStateLoss();
                return;

            case 2:
                PositionsOrderInfoFragment this$0 = (PositionsOrderInfoFragment) target;
                int defaultState = PositionsOrderInfoFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onEditClick();
                return;

            case 3:
                ZalnotixBuySellView this$01 = (ZalnotixBuySellView) target;
                // When tradeStatus is 5 the switch is refused and the msg_trade_onlysell toast is
                // shown; the sell branch in DialogClickListener makes the same check with 4.
                if (this$01.tradeStatus == 5) {
                    ToastHelper.showToast(this$01.getContext().getString(R.string.msg_trade_onlysell));
                    return;
                } else {
                    // An already checked buy makes the click a no-op; otherwise the listener is
                    // told first, then direction and styling change.
                    if (!this$01.buyRadio.isChecked()) {
                        if (this$01.buySellListener != null) {
                            ((StrategyActivityHandler) this$01.buySellListener).onOrderDirectionChanged(OrderSide.BUY);
                        }
                        this$01.direction = OrderSide.BUY;
                        // Buy widgets go first here, the reverse of the sell call.
                        ZalnotixBuySellView.applyButtonState(this$01.buyRadio, this$01.buyLayout, this$01.buyButtonText, this$01.buyPriceText, this$01.sellRadio, this$01.sellLayout, this$01.sellButtonText, this$01.sellPriceText);
                    }
                    return;
                }

            case 4:
                MiniChartGroupView this$02 = (MiniChartGroupView) target;
                this$02.getClass();
                // The picker opens only when sWWswss.sssWsssssw(view) returns true.
                if (sWWswss.sssWsssssw(view)) {
                    // Finds where the current kline type's resource id sits among the period tabs,
                    // so the picker opens with that tab selected.
                    int indexOf = ChartPeriod.getTabs().indexOf(KlineQuotationManager.getKlineType().getResId());
                    // Shown through the host's fragment manager, so the view's context must be a
                    // SuperActivity or the cast throws; the tag is the class's simple name plus
                    // "Dialog", for example MiniChartGroupViewDialog.
                    new PopTabSelected().setTabs(ChartPeriod.getTabs())
                            .setTabSelectListener(new AppStartupListener(this$02))
                            .show(((SuperActivity) this$02.getContext()).getSupportFragmentManager(),
                                    this$02.getClass().getSimpleName() + "Dialog", indexOf);
                }
                return;

            default:
                LoginFragment this$6 = (LoginFragment) target;
                Intrinsics.checkNotNullParameter(this$6, "this$0");
                if (sWWswss.sssWsssssw(view)) {
                    // Only the phone-code step submits; in any other login type the click does
                    // nothing.
                    if (this$6.loginType == LoginType.REGISTER_PHONE_CODE) {
                        // Returns early when ClickThrottle reports this view throttled for a 500
                        // ms window, so rapid taps don't submit twice.
                        if (ClickThrottle.isThrottled(view, 500L)) {
                            return;
                        }
                        String phone = "";
                        // If the phone field is absent the empty default is validated, so the user
                        // gets the validator's error message.
                        if (((EditText) this$6.findView(R.id.etPhone)) != null) {
                            phone = StringUtils.removeSpaces(((EditText) this$6.findView(R.id.etPhone)).getText().toString()).toString();
                        }
                        // Checked against the selected country code; on failure the result's error
                        // string is shown and nothing is submitted.
                        InputValidator.ValidationResult result = InputValidator.validatePhone(this$6.countryCode, phone);
                        if (!result.valid) {
                            ToastHelper.showToast(this$6.getString(result.errorRes));
                            return;
                        } else if (BaseApplication.instance.isRooted()) {
                            DialogUtils.showMessageDialog(this$6.getActivity(), this$6.getString(com.zalnotix.module.user.R.string.text_hint), this$6.getString(com.zalnotix.module.user.R.string.device_rooted_hint), this$6.getString(com.zalnotix.module.user.R.string.ok));
                        } else {
                            this$6.submitLogin();
                        }
                    }
                }
                return;

        }
    }
}
