package dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * The close button of the camera screen's sample-photo dialog: a tap dismisses the dialog.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final View view;
    public final Dialog dialog;
    public final int kind;

    public DialogClickListener(View view, Dialog dialog, int kind) {
        this.view = view;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
