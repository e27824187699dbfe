/*
 * Runnable that dismisses the dialog held by its RetryCallback, then shows the real-switch prompt
 * on that dialog's activity.
 */
package app.flow;

import app.dialog2.PromptDialogs;

public final class DismissAndNotifyRunnable implements Runnable {
    public final RetryCallback host;

    @Override
    public final void run() {
        RetryCallback retryCallback = this.host;
        retryCallback.host.dismiss();
        PromptDialogs.showRealSwitchDialog(retryCallback.host.activity);
    }

    public DismissAndNotifyRunnable(RetryCallback host) {
        this.host = host;
    }
}
