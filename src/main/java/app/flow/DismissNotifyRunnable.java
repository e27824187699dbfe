package app.flow;

import app.dialog2.PromptDialogs;

public final class DismissNotifyRunnable implements Runnable {
    public final StepCallback host;

    @Override
    public final void run() {
        // Dismisses the host dialog before showing the switch prompt on the same activity.
        StepCallback stepCallback = this.host;
        stepCallback.host.dismiss();
        PromptDialogs.showRealSwitchDialog(stepCallback.host.activity);
    }

    public DismissNotifyRunnable(StepCallback host) {
        this.host = host;
    }
}
