/*
 * Confirm callback that opens WebActivity at the sWsswsWs_2.sssWssssWWw link from the activity of
 * the WithdrawCallback's dialog; WithdrawCallback attaches it to the add-bank prompt for code
 * 20023.
 */
package app.flow;

import com.google.android.gms.internal.firebase_perf.sWsswsWs_2;
import com.zalnotix.module.core.web.WebActivity;

import app.handlers.DialogUtils;

public final class OpenWebAction2 implements DialogUtils.ConfirmCallback {
    public final WithdrawCallback callback;

    public OpenWebAction2(WithdrawCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onConfirm() {
        int flag = WebActivity.defaultFlag;
        WebActivity.Launcher.start(this.callback.dialog.activity, sWsswsWs_2.sssWssssWWw(), true);
    }
}
