package app.flow;

import app.dialog2.PromptDialogs;

public final class DismissNotifyRunnable implements Runnable {
    public final OpenAccountDialog host;

    @Override
    public final void run() {
        // Dismisses the host dialog before showing the switch prompt on the same activity.
        host.dismiss();
        PromptDialogs.showRealSwitchDialog(host.activity);
    }

    public DismissNotifyRunnable(OpenAccountCallback callback) {
        this.host = callback.dialog;
    }
}
