/*
 * Runs when the file chooser dialog is dismissed. Only if the fragment's pendingRequest is -1 does
 * it answer the WebView's pending file-path callback with null and clear the field.
 */
package app.web.bridge;

import android.content.DialogInterface;
import android.webkit.ValueCallback;

import com.zalnotix.module.core.web.NotificationWebViewFragment;

public final class FileChooserDismissListener2 implements DialogInterface.OnDismissListener {
    public final NotificationWebViewFragment fragment;

    public FileChooserDismissListener2(NotificationWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        NotificationWebViewFragment fragment = this.fragment;
        if (fragment.pendingRequest == -1) {
            ValueCallback filePathCallback = fragment.filePathCallback;
            if (filePathCallback != null) {
                // A null value tells the WebView that no file was chosen. Clearing the field
                // afterwards stops a second dismiss from answering it again.
                filePathCallback.onReceiveValue(null);
                fragment.filePathCallback = null;
            }
        }
    }
}
