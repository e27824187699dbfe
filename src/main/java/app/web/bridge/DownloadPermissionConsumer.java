/*
 * Receives the outcome of a storage permission request for one data-image url and, when granted,
 * shows the fragment's loading dialog and starts WebImageShareTask on a new thread.
 */
package app.web.bridge;

import com.zalnotix.module.core.web.WebViewFragment;

import io.reactivex.functions.Consumer;
import app.webview.WebImageShareTask;

public final class DownloadPermissionConsumer implements Consumer {
    public final WebViewFragment fragment;
    public final String url;

    public DownloadPermissionConsumer(WebViewFragment webViewFragment, String url) {
        this.fragment = webViewFragment;
        this.url = url;
    }

    @Override
    public final void accept(Object obj) {
        WebViewFragment webViewFragment = this.fragment;
        String url = this.url;
        // obj must be a non-null Boolean; a denial (false) ends here with no message to the user.
        Boolean granted = (Boolean) obj;
        if (granted.booleanValue()) {
            if (webViewFragment.loadingDialogHelper != null) {
                webViewFragment.loadingDialogHelper.show();
            }
            new Thread(new WebImageShareTask(1, webViewFragment, url)).start();
        }
    }
}
