package app.web.bridge;

import com.zalnotix.module.core.web.WebViewFragment;

import io.reactivex.functions.Consumer;

import service.registry.ServiceRegistry;

public final class WebViewCleanupCallback implements Consumer {
    public final WebViewFragment fragment;
    public final boolean logoutOnFinish;

    public WebViewCleanupCallback(final WebViewFragment fragment, final boolean logoutOnFinish) {
        this.fragment = fragment;
        this.logoutOnFinish = logoutOnFinish;
    }

    @Override
    public final void accept(Object b) {
        // Tear down the web view before leaving the page
        try {
            fragment.webView.stopLoading();
            fragment.webView.loadUrl("about:blank");
            fragment.webView.getSettings().setJavaScriptEnabled(false);
            fragment.webView.clearHistory();
            fragment.webView.freeMemory();
            fragment.webView.clearView();
            fragment.webView.removeAllViews();
            fragment.webView.destroy();
            fragment.webView = null;
        } catch (Exception e) {
        }
        if (logoutOnFinish) {
            ServiceRegistry.getInstance().appProvider.openMainPage(fragment.getActivity(), 3, null);
        } else {
            ServiceRegistry.getInstance().appProvider.openMainPage(fragment.getActivity(), 0, null);
        }
    }
}
