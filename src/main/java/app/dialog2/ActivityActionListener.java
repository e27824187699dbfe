package app.dialog2;

import android.app.Activity;

import service.registry.ServiceRegistry;

import app.handlers.DialogUtils;

/**
 * ActivityActionListener - Button callback that starts the login flow.
 */
public final class ActivityActionListener implements DialogUtils.ButtonCallback {
    /**
     * This is the activity captured at construction; the review prompt's "Send feedback" button
     * opens the feedback form from it (the user provider's openLoginPage launches FeedbackActivity).
     */
    public final Activity activity;

    @Override
    public final void onButtonClick() {
        Activity activity = this.activity;
        ServiceRegistry.getInstance().userProvider.openLoginPage(activity);
    }

    public ActivityActionListener(Activity activity) {
        this.activity = activity;
    }
}
