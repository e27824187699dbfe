/*
 * Handles the commit and cancel buttons of a dialog shown from OpenPositionActivity. Commit closes
 * the dialog and opens an OpenAccountDialog built with the activity and 6, cancel only closes it,
 * and clicks on any other view do nothing.
 */
package app.trade.click;

import android.app.Dialog;
import android.view.View;

import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.position.view.OpenPositionActivity;

import app.flow.OpenAccountDialog;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class UnKycDialogClickListener implements View.OnClickListener {
    /**
     * The dialog is read from this holder at click time, so it can be assigned after the listener
     * is built; a null element is skipped.
     */
    public final ObjectRef dialogRef;
    public final OpenPositionActivity activity;

    public UnKycDialogClickListener(ObjectRef d, OpenPositionActivity a) {
        this.dialogRef = d;
        this.activity = a;
    }

    @Override
    public final void onClick(View v) {
        ObjectRef dialogRef = this.dialogRef;
        OpenPositionActivity activity = this.activity;

        int id = v.getId();
        if (id == R.id.tvCommit) {
            Dialog d = (Dialog) dialogRef.element;
            if (d != null) d.dismiss();
            // The old dialog is dismissed before the new one is shown, so the two are never open
            // together from this click.
            OpenAccountDialog open = new OpenAccountDialog(activity, 6);
            open.show();
        } else if (id == R.id.tvCancel) {
            Dialog d = (Dialog) dialogRef.element;
            if (d != null) d.dismiss();
        }
    }
}
