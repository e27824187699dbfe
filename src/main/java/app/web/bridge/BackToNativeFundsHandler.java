/*
 * Handles the page's backToNativeFunds call. When fragment.showProgress is set, it shows a
 * single-button dialog and tears down the web view once the dialog emits; otherwise it emits
 * status event 3 and closes the activity.
 */
package app.web.bridge;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.core.web.WebViewFragment;

import app.event.StatusEvent;
import app.flow.SingleButtonDialog;

public final class BackToNativeFundsHandler extends BaseBridgeHandler {

    public final WebViewFragment fragment;

    public BackToNativeFundsHandler(final WebViewFragment fragment, final EasyBridgeWebView webView) {
        super("backToNativeFunds", webView);
        this.fragment = fragment;
    }

    @Override
    public final void onCall(String s, final ResultCallBack resultCallBack) {
        if (fragment.showProgress) {
            // Cleanup runs only when the dialog's observable emits. The true flag makes
            // WebViewCleanupCallback navigate with code 3.
            SingleButtonDialog.show(fragment.getActivity()).subscribe(new WebViewCleanupCallback(fragment, true));
        } else {
            StatusEvent.emit(3);
            // getActivity() returns null once the fragment is detached, so finish is skipped then.
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
        }
    }
}
