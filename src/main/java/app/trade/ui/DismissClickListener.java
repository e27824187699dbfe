package app.trade.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Closes the dialog first, then runs the cancel action from the alert parameters if one is set. A
 * null action only closes the dialog.
 */
public final class DismissClickListener implements android.view.View.OnClickListener {
    public final android.app.Dialog dialog;
    public final app.trade.ui.DeleteAlertParams builder;
    
    @java.lang.Override()
    public final void onClick(android.view.View v) {
        dialog.dismiss();
        // Run the builder's optional cancel action (this is the dialog's tvCommit; tvCancel runs confirmAction) once the dialog is gone
        Function0<Unit> clickAction = builder.getCancelAction();
        if (clickAction != null) {
            clickAction.invoke();
        }
    }
    
    public DismissClickListener(android.app.Dialog dialog, app.trade.ui.DeleteAlertParams builder) {
        super();
        this.dialog = dialog;
        this.builder = builder;
    }
}
