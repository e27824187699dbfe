package app.flow;

import com.google.android.gms.internal.firebase_perf.sWsswsWs_2;
import com.zalnotix.module.core.web.WebActivity;

import app.handlers.DialogUtils;

/** "Verify" on the deposit prompt for an unverified identity: opens the account verification page. */
public final class WebOpenListener implements DialogUtils.ButtonCallback {
    public final DepositCallback callback;

    public WebOpenListener(DepositCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onButtonClick() {
        WebActivity.Launcher.startInActivity(this.callback.dialog.activity, sWsswsWs_2.ssWssssws());
    }
}
