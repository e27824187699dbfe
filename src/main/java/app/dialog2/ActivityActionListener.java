package app.dialog2;

import android.app.Activity;

import service.registry.ServiceRegistry;

import app.handlers.DialogUtils;

/**
 * ActivityActionListener - Button callback that starts the login flow.
 */
public final class ActivityActionListener implements DialogUtils.ButtonCallback {
    /**
     * This is the activity captured at construction. It is handed to startLogin unchanged on each
     * click.
     */
    public final Activity activity;

    @Override
    public final void onButtonClick() {
        Activity activity = this.activity;
        ServiceRegistry.getInstance().userProvider.login(activity);
    }

    public ActivityActionListener(Activity activity) {
        this.activity = activity;
    }
}
