/*
 * Dialog dismiss listener that, once the dialog closes, asks the registry's app provider to
 * navigate from the held activity, passing null for both remaining arguments.
 */
package app.flow;

import android.app.Activity;
import android.content.DialogInterface;

import service.registry.ServiceRegistry;

/**
 * Goes back to the main screen once the dialog is dismissed.
 */
public final class ActivityDismissListener implements DialogInterface.OnDismissListener {
    public final Activity activity;

    public ActivityDismissListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Activity activity = this.activity;
        // With a null activity the dismiss does nothing, where it would otherwise crash inside
        // navigateTo.
        if (activity != null) {
            ServiceRegistry.getInstance().appProvider.navigateTo(activity, null, null);
        }
    }
}
