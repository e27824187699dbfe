/*
 * Bridge handler named backToNative that closes the hosting activity. The argument and result
 * callback are ignored, so the page gets no reply.
 */
package app.web.bridge;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.core.web.WebViewFragment;

public final class BackToNativeHandler extends BaseBridgeHandler {
    public final WebViewFragment fragment;

    public BackToNativeHandler(final WebViewFragment fragment, final EasyBridgeWebView webView) {
        super("backToNative", webView);
        this.fragment = fragment;
    }

    @Override
    public final void onCall(String s, ResultCallBack resultCallBack) {
        // Skipped when the fragment is detached and getActivity() returns null.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
