/*
 * Handles the account-opening response for an OpenAccountDialog and picks the next step from
 * session validity, address verification and the dialog's extraValue. A valid session without a
 * verified address goes to checkUpgrade. A session that is not valid either opens a web page or
 * loads the deposit limit into a DepositCallback.
 */
package app.flow;

import com.google.android.gms.internal.firebase_perf.sWsswsWs_2;
import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.model.CallBack;
import com.zalnotix.module.core.web.WebActivity;

import app.handlers.ToastHelper;

public final class OpenAccountCallback extends CallBack {
    public final OpenAccountDialog dialog;
    public final int type;

    public OpenAccountCallback(OpenAccountDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void complete(Object o) {
        BaseInfo info = (BaseInfo) o;
        if (!info.isSuccessful()) {
            ToastHelper.showToast(info.getMessage());
            dialog.dismiss();
        } else {
            if (dialog.userProvider.isSessionValid()) {
                if (dialog.userProvider.isAddressVerified()) {
                    if (dialog.extraValue == 3) {
                        dialog.switchAccountType();
                    } else {
                        // The 300 ms delay runs through loadingAnim, and DismissNotifyRunnable
                        // receives this callback.
                        dialog.loadingAnim.postDelayed(new DismissNotifyRunnable(this), 300);
                    }
                } else {
                    // Type 8 maps to 4, and every other type maps to 5 (for example 9 gives 5).
                    int nextType = type == 8 ? 4 : 5;
                    dialog.checkUpgrade(nextType);
                }
            } else {
                if (dialog.extraValue == 3) {
                    WebActivity.Launcher.start(dialog.activity, sWsswsWs_2.sssWssssWwW(), true);
                    // Dismissal is posted 300 ms after the web screen launch has been issued.
                    dialog.loadingAnim.postDelayed(() -> {
                        dialog.dismiss();
                    }, 300);
                } else {
                    dialog.peldaVik.loadDepositLimit(new DepositCallback(dialog, type));
                }
            }
        }
    }
}
