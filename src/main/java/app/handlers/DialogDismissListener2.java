/*
 * Dismisses its dialog on each click, then calls onConfirm on the callback when one was given; a
 * null callback makes the click a plain dismiss.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener2 implements View.OnClickListener {
    public final Dialog dialog;
    public final DialogUtils.ConfirmCallback callback;

    public DialogDismissListener2(Dialog dialog, DialogUtils.ConfirmCallback dialogActionCallback) {
        this.dialog = dialog;
        this.callback = dialogActionCallback;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        DialogUtils.ConfirmCallback callback = this.callback;
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }
}
