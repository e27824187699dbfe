/*
 * Runnable that dismisses the OpenAccountCallback's dialog, then shows the real-switch prompt on
 * that same dialog's activity.
 */
package app.flow;

import app.dialog2.PromptDialogs;

public final class DismissNotifyRunnable implements Runnable {
    public final OpenAccountCallback host;

    @Override
    public final void run() {
        OpenAccountCallback stepCallback = this.host;
        stepCallback.dialog.dismiss();
        PromptDialogs.showRealSwitchDialog(stepCallback.dialog.activity);
    }

    public DismissNotifyRunnable(OpenAccountCallback host) {
        this.host = host;
    }
}
