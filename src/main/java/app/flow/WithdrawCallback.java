/*
 * Handles the result of a withdrawal-related request made from an OpenAccountDialog. Success opens
 * the sWsswsWs_2.ssWssssWww link with WebActivity.Launcher.open; failure picks a prompt by error
 * code. Follow-up buttons are WithdrawRetryAction, VerifyBankAction and OpenWebAction2, each built
 * around this callback so it can reach its dialog and type. Every path ends with the dialog
 * dismissed.
 */
package app.flow;

import android.app.Activity;

import com.google.android.gms.internal.firebase_perf.sWsswsWs_2;
import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.model.CallBack;
import com.zalnotix.module.core.model.WithdrawLimitInfo;
import com.zalnotix.module.core.web.WebActivity;

import java.math.RoundingMode;

import app.handlers.ToastHelper;

import app.dialog2.PromptDialogs;

public final class WithdrawCallback extends CallBack {
    public final OpenAccountDialog dialog;
    /**
     * Dialog type passed on to WithdrawRetryAction, which maps 9 to 6 and any other value to 7.
     */
    public final int type;

    public WithdrawCallback(OpenAccountDialog dialog, int type) {
        super();
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void complete(Object result) {
        BaseInfo baseInfo = (BaseInfo) result;
        if (baseInfo.isSuccessful()) {
            int flag = WebActivity.defaultFlag;
            WebActivity.Launcher.open(this.dialog.activity, sWsswsWs_2.ssWssssWww());
            this.dialog.dismiss();
        } else {
            int errCode = baseInfo.getErrCode();
            // Error routing: 10017 and 10042 give the unlimited-withdraw prompt with a retry, and
            // 20020 and 20022 share the unverified-bank prompt. 10025, 20019, 20023, 20024, 20026
            // and 20027 each have their own handling. Any other code only toasts the server
            // message.
            if (errCode == 10017 || errCode == 10042) {
                Activity activity = this.dialog.activity;
                int type = this.type;
                PromptDialogs.showUnlimitWithdrawPrompt(activity, new WithdrawRetryAction(this, type));
            } else if (errCode == 10025) {
                PromptDialogs.showErrorCode10025Dialog(this.dialog.activity);
            } else {
                if (errCode == 20019) {
                    PromptDialogs.showWithdrawPendingDialog(this.dialog.activity);
                } else if (errCode == 20020 || errCode == 20022) {
                    PromptDialogs.showUnverifiedBankPrompt(this.dialog.activity, new VerifyBankAction(this));
                } else if (errCode == 20023) {
                    PromptDialogs.showAddBankPrompt(this.dialog.activity, new OpenWebAction2(this));
                } else if (errCode == 20024) {
                    // A null value for 20024 shows nothing, and the dialog is still dismissed
                    // below.
                    if (baseInfo.getValue() != null) {
                        String accountMode = this.dialog.userProvider.getAccountMode();
                        // The minimum is cut to two decimals without rounding up and printed
                        // without an exponent, e.g. 12.349 becomes 12.34 and 1E+2 becomes 100.00.
                        String plainString = ((WithdrawLimitInfo) baseInfo.getValue()).getWithdrawMinimum()
                            .setScale(2, RoundingMode.DOWN).toPlainString();
                        PromptDialogs.showUnableWithdrawDialog(this.dialog.activity, accountMode, plainString);
                    }
                } else if (errCode == 20026) {
                    PromptDialogs.showForbiddenAccountDialog(this.dialog.activity);
                } else if (errCode != 20027) {
                    ToastHelper.showToast(baseInfo.getMessage());
                } else {
                    PromptDialogs.showFreezePromptDialog(this.dialog.activity, sWsswsWs_2.ssWsssswss());
                }
            }
            // Every failure branch reaches this, so the dialog closes after any prompt or toast.
            this.dialog.dismiss();
        }
    }
}
