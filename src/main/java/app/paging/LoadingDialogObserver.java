/*
 * Shows or hides a loading dialog in response to Boolean LiveData values, keeping one dialog on
 * the owning PagingBinderBase.
 */
package app.paging;

import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.Observer;

import app.ui.dialogs.LoadingDialog;

public final class LoadingDialogObserver implements Observer {

    public final PagingBinderBase owner;
    public final Context context;

    public LoadingDialogObserver(PagingBinderBase owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onChanged(Object o) {
        PagingBinderBase owner = this.owner;
        Context context = this.context;
        // A null emission would throw on unboxing.
        Boolean show = (Boolean) o;
        if (show) {
            // The dialog is created lazily on the first true and reused after that.
            LoadingDialog dialog = owner.reloadCallback;
            if (dialog == null) {
                dialog = new LoadingDialog(context);
            }

            owner.reloadCallback = dialog;
            dialog.show();
        } else {
            // Cancelling leaves the field set, so the next true shows the same instance, and a
            // false before any true does nothing.
            Dialog dialog = owner.reloadCallback;
            if (dialog != null) {
                dialog.cancel();
            }

        }
    }
}
