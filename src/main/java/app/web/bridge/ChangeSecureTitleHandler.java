/*
 * Bridge handler named "changeSecureTitle" that puts the page's text argument into the
 * secure-title slot of the fragment's TitleView and leaves the main title untouched.
 */
package app.web.bridge;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.core.web.WebViewFragment;
import com.zalnotix.module.core.widgets.TitleView;

public final class ChangeSecureTitleHandler extends BaseBridgeHandler {
    public final WebViewFragment fragment;

    public ChangeSecureTitleHandler(WebViewFragment fragment, EasyBridgeWebView easyBridgeWebView) {
        super("changeSecureTitle", easyBridgeWebView);
        this.fragment = fragment;
    }

    @Override
    public final void onCall(String data, ResultCallBack resultCallBack) {
        TitleView titleView = this.fragment.titleView;
        // The fragment may have no title bar, and then the call is dropped with no result sent
        // back to the page.
        if (titleView != null) {
            titleView.setTvSecureTitleName(data);
        }
    }
}
