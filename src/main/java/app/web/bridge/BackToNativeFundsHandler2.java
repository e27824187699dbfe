/*
 * Bridge handler for "backToNativeFunds" that lets the page leave the web view. When the
 * fragment's pendingFlag is set, it shows a single-button dialog and subscribes a WebViewDestroyer
 * to its result. Otherwise it emits a status event and finishes the host activity.
 */
package app.web.bridge;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.core.web.NotificationWebViewFragment;

import app.event.StatusEvent;
import app.flow.SingleButtonDialog;

public final class BackToNativeFundsHandler2 extends BaseBridgeHandler {
    public final NotificationWebViewFragment fragment;

    public BackToNativeFundsHandler2(NotificationWebViewFragment fragment, EasyBridgeWebView bridgeWebView) {
        super("backToNativeFunds", bridgeWebView);
        this.fragment = fragment;
    }

    @Override
    public final void onCall(String data, ResultCallBack callBack) {
        if (fragment.pendingFlag) {
            SingleButtonDialog.show(this.fragment.getActivity()).subscribe(new WebViewDestroyer(this.fragment));
        } else {
            StatusEvent.emit(3);
            // getActivity() returns null once the fragment is detached, so the finish is skipped
            // instead of throwing.
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
        }
    }
}
