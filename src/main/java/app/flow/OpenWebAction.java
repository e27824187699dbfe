/*
 * Confirm handler that opens WebActivity from the activity of the OpenAccountDialog held by a
 * WithdrawCallback, passing the value of sWsswsWs_2.sssWssssWWw() and true.
 */
package app.flow;

import com.google.android.gms.internal.firebase_perf.sWsswsWs_2;
import com.zalnotix.module.core.web.WebActivity;

import app.handlers.DialogUtils;

public final class OpenWebAction implements DialogUtils.ConfirmCallback {
    public final WithdrawCallback holder;

    public OpenWebAction(WithdrawCallback ww) {
        this.holder=ww;
    }

    @Override
    public void onConfirm() {
        WebActivity.Launcher.start(holder.dialog.activity, sWsswsWs_2.sssWssssWWw(), true);
    }
}
