/*
 * Opens a web page from the activity of the dialog held by a DepositCallback when the dialog's
 * button is clicked, passing the URL from sWsswsWs_2.sssWssssWWw() and true to the launcher.
 */
package app.flow;

import com.google.android.gms.internal.firebase_perf.sWsswsWs_2;
import com.zalnotix.module.core.web.WebActivity;

import app.handlers.DialogUtils;

public final class DepositConfirmListener implements DialogUtils.ButtonCallback {
    public final DepositCallback depositCallback;

    public DepositConfirmListener(DepositCallback depositCallback) {
        this.depositCallback = depositCallback;
    }

    @Override
    public void onButtonClick() {
        WebActivity.Launcher.start(depositCallback.dialog.activity, sWsswsWs_2.sssWssssWWw(), true);
    }
}
