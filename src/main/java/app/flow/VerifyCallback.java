/*
 * Handles the account-status refresh that InfoObserver starts for kinds 6 and 7, choosing between
 * switching the account type, opening a web page, or showing a review or rejection prompt. Kind 6
 * takes its URL from ssWsssswss and every other kind takes it from ssWssssws.
 */
package app.flow;

import com.google.android.gms.internal.firebase_perf.sWsswsWs_2;
import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.model.CallBack;
import com.zalnotix.module.core.web.WebActivity;

import app.handlers.ActivityStack;
import app.handlers.ToastHelper;

import app.dialog2.PromptDialogs;

public final class VerifyCallback extends CallBack {
    public final OpenAccountDialog host;
    public final int kind;

    public VerifyCallback(OpenAccountDialog host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void complete(Object o) {
        BaseInfo info = (BaseInfo) o;
        // The activity is checked before the result, so the dialog is dismissed even when the
        // response succeeded.
        if (!ActivityStack.isActivityAlive(host.activity)) {
            host.dismiss();
        } else if (info.isSuccessful()) {
            if (host.userProvider.isSessionValid()) {
                if (host.userProvider.isAddressVerified()) {
                    // extraValue becomes 10 before switchAccountType runs, and this is the only
                    // branch here without a direct dismiss call.
                    host.extraValue = 10;
                    host.switchAccountType();
                } else {
                    String url = kind == 6 ? sWsswsWs_2.ssWsssswss() : sWsswsWs_2.ssWssssws();
                    WebActivity.Launcher.startInActivity(host.activity, url);
                    host.dismiss();
                }
            } else {
                String url = kind == 6 ? sWsswsWs_2.ssWsssswss() : sWsswsWs_2.ssWssssws();
                // Review status is checked before rejection, so a user flagged as both gets the
                // review dialog.
                if (host.userProvider.isUnderReview()) {
                    PromptDialogs.showReviewDialog(host.activity, url);
                    host.dismiss();
                } else if (host.userProvider.isRejected()) {
                    PromptDialogs.showRejectedDialog(host.activity);
                    host.dismiss();
                } else {
                    WebActivity.Launcher.startInActivity(host.activity, url);
                    host.dismiss();
                }
            }
        } else {
            ToastHelper.showToast(info.getMessage());
            host.dismiss();
        }
    }
}
