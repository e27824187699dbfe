/*
 * When the chooser dialog is dismissed with no option picked, it answers the page's pending file
 * request with null and drops the callback.
 */
package app.web.bridge;

import android.content.DialogInterface;
import android.webkit.ValueCallback;

import com.zalnotix.module.core.web.WebViewFragment;

public final class FileChooserDismissListener implements DialogInterface.OnDismissListener {
    public final WebViewFragment fragment;

    public FileChooserDismissListener(WebViewFragment webViewFragment) {
        this.fragment = webViewFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        WebViewFragment webViewFragment = this.fragment;
        if (webViewFragment.chooserType == -1) {
            ValueCallback filePathCallback = webViewFragment.filePathCallback;
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                // Clearing the field means a second dismissal finds null and does nothing, so the
                // same request is never answered twice from here.
                webViewFragment.filePathCallback = null;
            }
        }
    }
}
