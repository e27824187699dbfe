/*
 * Shows an OpenAccountDialog for the captured activity. TradeSocketHandler passes it to
 * runOnUiThread so the dialog is built on the UI thread.
 */
package app.trade.config;

import android.app.Activity;

import app.flow.OpenAccountDialog;

public final class ShowDialogRunnable implements Runnable {
    public final Activity activity;

    public ShowDialogRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        new OpenAccountDialog(this.activity, 2).show();
    }
}
