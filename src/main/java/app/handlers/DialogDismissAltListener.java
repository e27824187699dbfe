/*
 * Click listener that dismisses its dialog and afterwards runs the ButtonCallback if one was
 * given; with a null callback the click only closes the dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissAltListener implements View.OnClickListener {
    public final Dialog dialog;
    public final DialogUtils.ButtonCallback callback;

    public DialogDismissAltListener(Dialog dialog, DialogUtils.ButtonCallback callback) {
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
