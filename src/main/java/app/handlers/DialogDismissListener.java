/*
 * Click listener that dismisses a dialog and then notifies an ActivityActionListener, held in the
 * field as a DialogUtils.ButtonCallback. The callback runs only after the dismiss and is skipped
 * when null.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import app.dialog2.ActivityActionListener;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final DialogUtils.ButtonCallback callback;

    public DialogDismissListener(Dialog dialog, ActivityActionListener callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        DialogUtils.ButtonCallback callback = this.callback;
        dialog.dismiss();
        if (callback != null) {
            callback.onButtonClick();
        }
    }

}
