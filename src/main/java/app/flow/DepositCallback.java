/*
 * Handles the result of a deposit-related request made from an OpenAccountDialog. On success it
 * opens WebActivity at the sWsswsWs_2.sssWssssWwW link and dismisses the dialog. On failure it
 * picks a prompt by error code. Follow-up buttons go to RetryAction, DialogStateAction or
 * WebOpenListener, each built around this callback or the dialog. Every path, success or failure,
 * ends with the dialog dismissed.
 */
package app.flow;

import com.google.android.gms.internal.firebase_perf.sWsswsWs_2;
import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.R;
import com.zalnotix.module.core.model.CallBack;
import com.zalnotix.module.core.model.DepositLimitInfo;
import com.zalnotix.module.core.web.WebActivity;

import app.handlers.DialogUtils;
import app.handlers.ToastHelper;

import app.dialog2.PromptDialogs;

import android.app.Activity;

public final class DepositCallback extends CallBack {
    public final OpenAccountDialog dialog;
    /**
     * The dialog type this request came from; DialogStateAction later maps 8 to 6 and any other
     * value to 7.
     */
    public final int type;

    public DepositCallback(OpenAccountDialog dialog, int type) {
        super();
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void complete(Object result) {
        // The cast assumes complete always receives a BaseInfo; any other result type throws
        // ClassCastException here.
        BaseInfo baseInfo = (BaseInfo) result;
        if (baseInfo.isSuccessful()) {
            int flag = WebActivity.defaultFlag;
            WebActivity.Launcher.start(this.dialog.activity, sWsswsWs_2.sssWssssWwW(), true);
            this.dialog.dismiss();
        } else {
            int errCode = baseInfo.getErrCode();
            // Error routing: 10025, 20019, 20026 and 20027 each open their own prompt, and 20022
            // opens a two-button dialog. For 10017 and 10042 the outcome depends on the returned
            // DepositLimitInfo. Any other code only shows the server message as a toast.
            if (errCode == 10025) {
                PromptDialogs.showErrorCode10025Dialog(this.dialog.activity);
            } else if (errCode != 10017 && errCode != 10042) {
                if (errCode == 20019) {
                    PromptDialogs.showDepositPendingDialog(this.dialog.activity);
                } else if (errCode != 20022) {
                    if (errCode == 20026) {
                        PromptDialogs.showForbiddenAccountDialog(this.dialog.activity);
                    } else if (errCode != 20027) {
                        ToastHelper.showToast(baseInfo.getMessage());
                    } else {
                        PromptDialogs.showFreezePromptDialog(this.dialog.activity, sWsswsWs_2.ssWsssswss());
                    }
                } else {
                    Activity activity = this.dialog.activity;
                    DialogUtils.showCenterTwoButtonDialog(
                        activity,
                        "",
                        activity.getString(R.string.deposit_prompt_20022),
                        this.dialog.activity.getString(R.string.verify_ok_btn),
                        this.dialog.activity.getString(R.string.btn_to_verify),
                        null,
                        new WebOpenListener(this)
                    );
                }
            } else if (baseInfo.getValue() != null) {
                // Reached for 10017 or 10042 with a non-null value. If deposits without KYC are
                // not allowed, it shows a verify prompt with RetryAction. Otherwise it shows a
                // limit prompt whose button re-enters the dialog flow with this type; a null value
                // shows nothing at all.
                if (!((DepositLimitInfo) baseInfo.getValue()).getAllowDepositNoKyc()) {
                    PromptDialogs.showDepositVerifyPrompt(this.dialog.activity, new RetryAction(this));
                } else {
                    OpenAccountDialog openAccountDialog = this.dialog;
                    int type = this.type;
                    PromptDialogs.showDepositLimitPrompt(openAccountDialog.activity, new DialogStateAction(openAccountDialog, type));
                }
            }
            // Every failure branch reaches this, including the silent null-value case, so the
            // dialog closes whether or not a prompt was shown.
            this.dialog.dismiss();
        }
    }
}
