/*
 * Runnable that dismisses an OpenAccountDialog it holds directly, then shows the real-switch
 * prompt on the dialog's activity.
 */
package app.flow;

import app.dialog2.PromptDialogs;

public final class DismissRunnable implements Runnable {
    public final OpenAccountDialog dialog;

    @Override
    public final void run() {
        OpenAccountDialog openAccountDialog = this.dialog;
        openAccountDialog.dismiss();
        PromptDialogs.showRealSwitchDialog(openAccountDialog.activity);
    }

    public DismissRunnable(OpenAccountDialog dialog) {
        this.dialog = dialog;
    }
}
