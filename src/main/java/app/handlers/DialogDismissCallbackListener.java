package app.handlers;

import android.app.Dialog;
import android.view.View;

import app.main.click.AppStartupCallback;

/**
 * The constructor accepts an AppStartupCallback, which is stored as a DialogActionCallback.
 */
public final class DialogDismissCallbackListener implements View.OnClickListener {
    public final Dialog dialog;
    public final DialogUtils.DialogActionCallback callback;

    public DialogDismissCallbackListener(Dialog dialog, AppStartupCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        DialogUtils.DialogActionCallback callback = this.callback;
        // The dialog is dismissed first. The callback is optional.
        dialog.dismiss();
        if (callback != null) {
            callback.onAction();
        }
    }
}
