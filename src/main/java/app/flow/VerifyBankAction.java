package app.flow;

import com.google.android.gms.internal.firebase_perf.sWsswsWs_2;
import com.zalnotix.module.core.web.WebActivity;

import app.handlers.DialogUtils;

/** "Verify" on the withdrawal prompt for an unverified bank card: opens the bank card page. */
public final class VerifyBankAction implements DialogUtils.ConfirmCallback {
    public final WithdrawCallback callback;

    public VerifyBankAction(WithdrawCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onConfirm() {
        WebActivity.Launcher.start(this.callback.dialog.activity, sWsswsWs_2.sssWssssWWw(), true);
    }
}
