package app.handlers;

import android.app.Dialog;
import android.view.View;

/**
 * The left button of a two-button dialog: dismisses it, then runs the optional confirm callback.
 */
public final class DialogDismissCallbackListener implements View.OnClickListener {
    public final Dialog dialog;
    public final DialogUtils.ConfirmCallback callback;

    public DialogDismissCallbackListener(Dialog dialog, DialogUtils.ConfirmCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        DialogUtils.ConfirmCallback callback = this.callback;
        // The dialog is dismissed first. The callback is optional.
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }
}
