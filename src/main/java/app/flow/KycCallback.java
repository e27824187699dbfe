/*
 * Handles the result of a KYC-related request made from an OpenAccountDialog. A failure shows the
 * server message as a toast. A success checks the user's state in a fixed order before opening the
 * sWsswsWs_2.sssWssssWWw web page. All four outcomes dismiss the dialog.
 */
package app.flow;

import com.google.android.gms.internal.firebase_perf.sWsswsWs_2;
import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.model.CallBack;
import com.zalnotix.module.core.web.WebActivity;

import app.handlers.ToastHelper;

import app.dialog2.PromptDialogs;

public final class KycCallback extends CallBack {
    public final OpenAccountDialog dialog;

    public KycCallback(OpenAccountDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void complete(Object result) {
        BaseInfo baseInfo = (BaseInfo) result;
        if (baseInfo.isSuccessful()) {
            // Frozen is checked before needsVerification, so a user who is both sees only the
            // freeze prompt.
            if (this.dialog.userProvider.isFrozen()) {
                PromptDialogs.showFreezePromptDialog(this.dialog.activity, sWsswsWs_2.ssWsssswss());
                this.dialog.dismiss();
            } else if (this.dialog.userProvider.needsVerification()) {
                PromptDialogs.showForbiddenAccountDialog(this.dialog.activity);
                this.dialog.dismiss();
            } else {
                int flag = WebActivity.defaultFlag;
                // Only a successful result for a user who is neither frozen nor needing
                // verification reaches the web page.
                WebActivity.Launcher.start(this.dialog.activity, sWsswsWs_2.sssWssssWWw(), true);
                this.dialog.dismiss();
            }
        } else {
            ToastHelper.showToast(baseInfo.getMessage());
            this.dialog.dismiss();
        }
    }
}
