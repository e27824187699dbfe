/*
 * Shows a popup account summary that slides down from the top, fills in balance figures from the
 * shared peldaVik balance and opens the deposit, withdrawal or account-switch flows. When the
 * content view is created, onViewCreated registers the popup on the default EventBus, takes
 * userProvider and peldaVik from ServiceRegistry, wires up the views and clears the figures;
 * onDestroy unregisters it. Each later ObjectHolder event on the main thread redraws the figures
 * through pushBalanceInfo. Deposit and withdrawal clicks first load a limit through peldaVik, then
 * either open WebActivity or pass the error code to a matching prompt.
 */
package com.zalnotix.module.core.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.firebase_perf.sWsswsWs_2;
import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.R;
import com.zalnotix.module.core.model.BalanceInfo;
import com.zalnotix.module.core.model.CallBack;
import com.zalnotix.module.core.model.DepositLimitInfo;
import com.zalnotix.module.core.model.WithdrawLimitInfo;
import com.zalnotix.module.core.provider.IPeldaVik;
import com.zalnotix.module.core.provider.IUserProvider;
import com.zalnotix.module.core.web.WebActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import app.trade.click.BoundCallbacks;

import service.registry.ServiceRegistry;

import app.event.ObjectHolder;

import app.handlers.DialogUtils;
import app.handlers.ToastHelper;

import dialog.ClickTracker;
import app.dialog2.PromptDialogs;

import app.flow.OpenAccountDialog;
import app.flow.ShowDialogAction;
import app.flow.ListenerAdapter;
import app.flow.OpenWebPopupAction;
import app.flow.ShowConditionalDialogAction;
import app.flow.ShowDialogType6Action;
import app.flow.ShowDialogType10Action;
import app.flow.ShowDialogType5Action;

import org.greenrobot.eventbus.EventBus;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

/**
 * Touches outside the popup close it through onOutSideTouch, because the constructor turns off the
 * base class's own outside dismissal.
 */
public class TitleInfoPop extends BasePopupWindow implements View.OnClickListener {

    /**
     * These view references are assigned in initView and stay null until the content view has been
     * created.
     */
    public TextView accountTypeView;
    public TextView profitOrLossTitleView;
    public ColorPlTextView profitOrLossView;
    public TextView availableView;
    public TextView equityView;
    public TextView marginView;
    public TextView maintenanceMarginView;

    /**
     * Both providers are read from ServiceRegistry in onViewCreated before initView runs; clicks
     * and balance updates rely on them being set.
     */
    public IUserProvider userProvider;
    public IPeldaVik peldaVik;

    public static final int DEFAULT_VALUE = 0;

    public TitleInfoPop(Context context) {
        super(context);
        setContentView(R.layout.layout_title_info);
        setAlignBackground(true);
        setAlignBackgroundGravity(Gravity.NO_GRAVITY);
        // 0x99000000 is ARGB black with alpha 0x99 (153 of 255), so the backdrop behind the popup
        // is translucent.
        setBackgroundColor(0x99000000);
        // Outside touches are delivered to onOutSideTouch, which does the dismissing while
        // setOutSideDismiss(false) keeps the base class from doing it as well.
        setOutSideTouchable(true);
        setOutSideDismiss(false);
    }

    /**
     * Needs userProvider to be set first, because the menu visibility reads isDemo().
     */
    private void initView(View view) {

        // All click targets share onClick, which tells them apart by view id.
        view.findViewById(R.id.ivBack).setOnClickListener(this);
        accountTypeView = findViewById(R.id.tvAccountType);
        profitOrLossTitleView = findViewById(R.id.tvProfitOrLossTitle);
        profitOrLossView = view.findViewById(R.id.profitOrLoss);
        availableView = view.findViewById(R.id.available);
        equityView = view.findViewById(R.id.equity);
        marginView = view.findViewById(R.id.mMargin);
        maintenanceMarginView = view.findViewById(R.id.mMaintenanceMargin);
        View ll_menu_demo = view.findViewById(R.id.ll_menu_demo);
        View ll_menu_real = view.findViewById(R.id.ll_menu_real);

        view.findViewById(R.id.btnDeposit).setOnClickListener(this);
        view.findViewById(R.id.btnWithdrawal).setOnClickListener(this);
        view.findViewById(R.id.btn_switch_account).setOnClickListener(this);

        // The demo menu shows on the demo account and the real menu otherwise, so exactly one of the
        // two is visible.
        accountTypeView.setVisibility(userProvider.isDemo() ? View.VISIBLE : View.GONE);
        ll_menu_demo.setVisibility(userProvider.isDemo() ? View.VISIBLE : View.GONE);
        ll_menu_real.setVisibility(userProvider.isDemo() ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            dismiss();
        } else if (v.getId() == R.id.btnDeposit) {

            // The click is recorded before the limit request, so it is counted whatever the
            // outcome.
            ClickTracker.track("Click_DepositButton");
            // The limit request is asynchronous; on success WebActivity opens with the value from
            // sWsswsWs_2.sssWssssWwW(), otherwise the value, error code and message go to
            // handleDepositError.
            peldaVik.loadDepositLimit(new CallBack<BaseInfo<DepositLimitInfo>>() {
                @Override
                public final void complete(BaseInfo<DepositLimitInfo> baseInfo) {
                    if (baseInfo.isSuccessful()) {
                        WebActivity.Launcher.start(getContext(), sWsswsWs_2.sssWssssWwW(), true);
                    } else {
                        handleDepositError(baseInfo.getValue(), baseInfo.getErrCode(), baseInfo.getMessage());
                    }
                }
            });
        } else if (v.getId() == R.id.btnWithdrawal) {

            // This follows the deposit pattern: a successful withdraw-limit load opens WebActivity
            // with sWsswsWs_2.ssWssssWww(), and a failure is passed to handleWithdrawError.
            peldaVik.loadWithdrawLimit(new CallBack<BaseInfo<WithdrawLimitInfo>>() {
                @Override
                public final void complete(BaseInfo<WithdrawLimitInfo> baseInfo) {
                    if (baseInfo.isSuccessful()) {
                        WebActivity.Launcher.start(getContext(), sWsswsWs_2.ssWssssWww(), true);
                    } else {
                        handleWithdrawError(baseInfo.getValue(), baseInfo.getErrCode(), baseInfo.getMessage());
                    }
                }
            });
        } else if (v.getId() == R.id.btn_switch_account) {
            ClickTracker.track("AllClickBtns_ToOpenLiveAccount");
            // A demo user gets the live-account flow; any other user gets a confirmation dialog
            // for switching mode.
            if (userProvider.isDemo()) {

                String positiveString;
                String negativeString1;

                String message = getContext().getString(R.string.complete_info_to_live);

                // Each message and button text falls back to a second string resource when the
                // first resolves empty, e.g. an empty complete_info_to_live is replaced by
                // fund_open_real_title.
                if (TextUtils.isEmpty(message)) {
                    message = getContext().getString(R.string.fund_open_real_title);
                }

                positiveString = getContext().getString(R.string.verify_ok_btn);

                String negativeString2 = getContext().getString(R.string.complete_right_now);
                if (TextUtils.isEmpty(positiveString)) {
                    positiveString = getContext().getString(R.string.fund_decide_later);
                }

                if (TextUtils.isEmpty(negativeString2)) {
                    negativeString1 = getContext().getString(R.string.fund_goto_complete);
                } else {
                    negativeString1 = negativeString2;
                }

                // flag records whether the two-button dialog was shown, so each click opens
                // exactly one of that dialog or OpenAccountDialog.
                boolean flag = false;//是否弹窗
                if (!ServiceRegistry.getInstance().userProvider.getUserInfo().hasRealAccount()) {
                    DialogUtils.showCenterTwoButtonDialog(getContext(), "", message, positiveString, negativeString1, null, new ShowDialogType5Action(this));
                    flag = true;
                }
                if (!flag) {
                    final OpenAccountDialog openAccountDialog = new OpenAccountDialog(getContext(), 1);
                    openAccountDialog.show();
                }
            } else {
                String mValue = getContext().getString(R.string.text_hint);
                String str1 = getContext().getString(R.string.change_mode_tips);
                String str2 = getContext().getString(R.string.all_cancel);
                String str3 = getContext().getString(R.string.all_confirm);
                // ListenerAdapter is built from this popup and 0 and handles the buttons of the
                // mode-change dialog.
                DialogUtils.showCenterTwoButtonDialog(getContext(), mValue, str1, str2, str3, null, new ListenerAdapter(this, 0));
            }
        }
    }

    /**
     * Maps a failed deposit-limit response to a prompt by error code; any code not listed falls
     * back to a toast of the response message.
     */
    private void handleDepositError(DepositLimitInfo limitInfo, int errCode, String errMessage) {
        switch (errCode) {
            case 20019:
                PromptDialogs.showCancelWithdrawDialog(getContext());
                break;
            case 20022:
                DialogUtils.showCenterTwoButtonDialog(getContext(), "", getContext().getString(R.string.deposit_prompt_20022),
                        getContext().getString(R.string.verify_ok_btn),
                        getContext().getString(R.string.btn_to_verify), null, new OpenWebPopupAction(this));
                break;
            case 20026:
                PromptDialogs.showForbiddenAccountDialog(getContext());
                break;
            case 20027:
                PromptDialogs.showFreezePromptDialog(getContext(), sWsswsWs_2.ssWsssswss());
                break;
            case 10017:
            case 10042:
                // Codes 10017 and 10042 need limitInfo to choose between the two prompts; with a
                // null limitInfo nothing is shown.
                if (limitInfo != null) {
                    if (limitInfo.getAllowDepositNoKyc()) {
                        PromptDialogs.showDepositLimitPrompt(getContext(), new ShowDialogAction(this));
                    } else {
                        PromptDialogs.showDepositVerifyPrompt(getContext(), new ShowConditionalDialogAction(this));
                    }
                }
                break;
            case 10025:
                PromptDialogs.showManualLimitPrompt(getContext());
                break;
            default:
                ToastHelper.showToast(errMessage);
                break;
        }
    }

    /**
     * The withdrawal counterpart of handleDepositError has its own code table, and unlisted codes
     * also end in a toast of the message.
     */
    private void handleWithdrawError(WithdrawLimitInfo limitInfo, int errCode, String errMessage) {
        switch (errCode) {
            case 20026:
                PromptDialogs.showForbiddenAccountDialog(getContext());
                break;
            case 20027:
                PromptDialogs.showFreezePromptDialog(getContext(), sWsswsWs_2.ssWsssswss());
                break;
            case 20024:
                // The minimum is cut to two places, not rounded, e.g. 50.999 becomes 50.99, and is
                // shown with the currency code of the current balance; a null limitInfo shows
                // nothing.
                if (limitInfo != null) {
                    String currencyCode = ServiceRegistry.getInstance().peldaVik
                            .getBalanceInfo().getCurrencyCode();
                    String withdrawMinimum = limitInfo.getWithdrawMinimum().setScale(2, BigDecimal.ROUND_DOWN).toPlainString();
                    PromptDialogs.showUnableWithdrawDialog(getContext(), currencyCode, withdrawMinimum);
                }
                break;
            case 20023:
                PromptDialogs.showAddBankPrompt(getContext(), new BoundCallbacks(this));
                break;
            case 20022:
            // 20022 and 20020 share the unverified-bank prompt.
            case 20020:
                PromptDialogs.showUnverifiedBankPrompt(getContext(), new ShowDialogType10Action(this));
                break;
            case 10025:
                PromptDialogs.showManualLimitPrompt(getContext());
                break;
            case 10017:
            case 10042:
                PromptDialogs.showUnlimitWithdrawPrompt(getContext(), new ShowDialogType6Action(this));
                break;
            case 20019:
                PromptDialogs.showWithdrawPendingDialog(getContext());
                break;
            default:
                ToastHelper.showToast(errMessage);
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Pairs with the register call in onViewCreated so that a destroyed popup stops receiving
        // ObjectHolder events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final boolean onOutSideTouch(MotionEvent event, boolean touchInBounds, boolean s) {

        // Any outside touch closes a showing popup, and the touchInBounds flag is handed back to
        // the base class unchanged.
        if (isShowing()) {
            dismiss();
        }
        return touchInBounds;
    }

    @Override
    public final Animation onCreateShowAnimation() {
        // Slides the popup in from the top edge over 200 ms; onCreateDismissAnimation mirrors this
        // by sliding it back out to the top.
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        TranslationConfig config = new TranslationConfig();
        config.from(Direction.TOP);
        config.duration(200L);
        builder.withTranslation(config);
        return builder.toShow();
    }

    @Override
    public final Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        TranslationConfig config = new TranslationConfig();
        config.to(Direction.TOP);
        config.duration(200L);
        builder.withTranslation(config);
        return builder.toDismiss();
    }

    @Override
    public final void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);

        // Once registered, every ObjectHolder posted from here on reaches pushBalanceInfo.
        EventBus.getDefault().register(this);

        // The providers must be set before initView, which reads isDemo(), and before
        // pushBalanceInfo, which reads the balance.
        userProvider = ServiceRegistry.getInstance().userProvider;
        peldaVik = ServiceRegistry.getInstance().peldaVik;

        initView(contentView);
        // A null holder always takes the clearing branch, so the figures start blank until the
        // first ObjectHolder event arrives.
        pushBalanceInfo(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushBalanceInfo(final ObjectHolder objectHolder) {
        // Any exception while reading or formatting is swallowed, leaving the views as far as they
        // had been updated.
        try {
            BalanceInfo value = peldaVik.getBalanceInfo();
            // Figures are shown only when a password is set, a balance exists and the call came
            // from an event; otherwise every figure view is cleared.
            if (userProvider.isPasswordSet() && value != null && objectHolder != null) {
                // The title carries the balance currency in brackets, e.g. the code EUR gives the
                // hint_pl_head text followed by (EUR).
                profitOrLossTitleView.setText(String.format("%s(%s)", getContext().getString(R.string.hint_pl_head), value.getCurrencyCode()));
                profitOrLossView.setNumberWithoutCurrencyCode(value.getProfitOrLoss());
                NumberFormat format = new DecimalFormat("#,##0.00");
                // Available balance and equity are cut to two places, while margin and maintenance
                // margin are rounded half up; e.g. 1234.565 shows as 1,234.56 for equity but
                // 1,234.57 for margin.
                availableView.setText(String.format("%s", format.format(value.getAvailableBalanceValue().setScale(2, BigDecimal.ROUND_DOWN))));//可用余额
                equityView.setText(String.format("%s", format.format(value.getEquityValue().setScale(2, BigDecimal.ROUND_DOWN))));//净值
                marginView.setText(String.format("%s", format.format(value.getMargin().setScale(2, BigDecimal.ROUND_HALF_UP))));//margin
                maintenanceMarginView.setText(String.format("%s", format.format(value.getMaintenanceMargin().setScale(2, BigDecimal.ROUND_HALF_UP))));//Maintenance Margin
            } else {
                profitOrLossView.setNumberWithoutCurrencyCode(null);
                availableView.setText(null);
                equityView.setText(null);
                marginView.setText(null);
                maintenanceMarginView.setText(null);
            }
        } catch (Exception ignore) {
        }
    }

}
