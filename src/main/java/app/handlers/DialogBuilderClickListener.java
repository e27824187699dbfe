/*
 * Dismisses its dialog on click and then runs an optional no-argument confirm action taken from
 * the builder object. The builder's class depends on type: 0 means DialogParams, read through
 * getOnConfirm, and any other value means DeleteAlertParams, read through its confirmAction field.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.trade.ui.DeleteAlertParams;

public final class DialogBuilderClickListener implements View.OnClickListener {
    public final int type;

    public DialogBuilderClickListener(Dialog dialog, Object obj, int i) {
        this.type = i;
        this.dialog = dialog;
        this.builder = obj;
    }

    public final Dialog dialog;
    public final Object builder;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Dialog dialog = this.dialog;
                DialogParams params = (DialogParams) this.builder;
                // Dismissal comes first, so the action runs after the dialog is gone; a null
                // action turns the click into a plain dismiss.
                dialog.dismiss();
                Function0<Unit> noArgAction = params.getOnConfirm();
                if (noArgAction != null) {
                    noArgAction.invoke();
                    return;
                }
                return;
            default:
                Dialog dialog2 = this.dialog;
                DeleteAlertParams alertParams = (DeleteAlertParams) this.builder;
                dialog2.dismiss();
                Function0<Unit> noArgAction2 = alertParams.confirmAction;
                if (noArgAction2 != null) {
                    noArgAction2.invoke();
                    return;
                }
                return;
        }
    }
}
