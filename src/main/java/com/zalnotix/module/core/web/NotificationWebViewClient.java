/*
 * Routes link clicks from a notification web page. Each URL is first offered to the app-wide
 * deeplink router. If the router does not take it, PDF links and external http(s) links opened
 * from the main screen go to a separate WebActivity. Anything else falls through to the bridge
 * base client. Page start and finish switch the WebView between a hardware layer and no layer, but
 * only while the hosting fragment's activity is attached and not finishing.
 */
package com.zalnotix.module.core.web;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.deeplink.DeeplinkRouter;
import app.deeplink.DeeplinkRouterHolder;
import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.EasyBridgeWebViewClient;

import java.util.Map;

public final class NotificationWebViewClient
extends EasyBridgeWebViewClient {

    /**
     * Hosting fragment, read on every callback for its activity and context; each callback
     * rechecks them because a fragment's activity is null once it is detached.
     */
    public final NotificationWebViewFragment NotificationWebViewFragment;

    public NotificationWebViewClient(NotificationWebViewFragment fragment, EasyBridgeWebView view) {
        super(view);
        this.NotificationWebViewFragment = fragment;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // When the activity is gone or finishing, the base class's finish handling is skipped as
        // well, not only the layer change.
        if (this.NotificationWebViewFragment.getActivity() != null && !this.NotificationWebViewFragment.getActivity().isFinishing()) {
            view.setLayerType(View.LAYER_TYPE_NONE, null);
            super.onPageFinished(view, url);
        }

    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (this.NotificationWebViewFragment.getActivity() != null && !this.NotificationWebViewFragment.getActivity().isFinishing()) {
            // The hardware layer is held only while the page loads and is dropped again in
            // onPageFinished.
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            super.onPageStarted(view, url, favicon);
        }

    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {

        // Without a context the router is skipped and the URL goes on to the checks below.
        if (this.NotificationWebViewFragment.getContext() != null) {
            DeeplinkRouter router = DeeplinkRouterHolder.router;
            Uri uri = Uri.parse(url);
            // Let the deeplink router handle the URL
            if (router.handleDeeplink(this.NotificationWebViewFragment.getContext(), uri)) {
                // Once the router consumes the link, a standalone WebActivity closes itself while
                // other hosts stay open; returning true stops the WebView from loading the URL.
                if (this.NotificationWebViewFragment.getActivity() instanceof WebActivity) {
                    this.NotificationWebViewFragment.getActivity().finish();
                }
                return true;
            }
        }

        // Matches ".pdf" anywhere in the URL, for example a query such as ?file=a.pdf; outside a
        // WebActivity the URL falls through to the next check.
        if (url.contains(".pdf")) {
            if (this.NotificationWebViewFragment.getActivity() instanceof WebActivity) {
                WebActivity.Launcher.open(this.NotificationWebViewFragment.getActivity(), url);
                return true;
            }
        }

        if (this.NotificationWebViewFragment.getActivity() != null
                && this.NotificationWebViewFragment.getActivity().getClass().getSimpleName().equals("MainActivity")
                && (url.startsWith("http://") || url.startsWith("https://"))
                && !url.endsWith("index.html")) {
            WebActivity.Launcher.open(this.NotificationWebViewFragment.getActivity(), url);
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

        Map<String, String> headers = request.getRequestHeaders();
        if (headers != null && headers.size() != 0) {
            StringBuffer headersStr = new StringBuffer();
            for (String headerKey : headers.keySet()) {
                headersStr.append(headerKey).append(" : ")
                        .append(headers.get(headerKey)).toString();
                headersStr.append("  ");
            }
        }

        String url = request.getUrl().toString();
        if (this.NotificationWebViewFragment.getContext() != null) {
            DeeplinkRouter router = DeeplinkRouterHolder.router;
            Uri uri = request.getUrl();
            // Let the deeplink router handle the URL
            if (router.handleDeeplink(this.NotificationWebViewFragment.getContext(), uri)) {
                if (this.NotificationWebViewFragment.getActivity() instanceof WebActivity) {
                    this.NotificationWebViewFragment.getActivity().finish();
                }
                return true;
            }
        }

        // Same MainActivity rule as the String overload; this overload has no PDF branch.
        if (this.NotificationWebViewFragment.getActivity() != null
                && this.NotificationWebViewFragment.getActivity().getClass().getSimpleName().equals("MainActivity")
                && (url.startsWith("http://") || url.startsWith("https://"))
                && !url.endsWith("index.html")) {
            WebActivity.Launcher.open(this.NotificationWebViewFragment.getActivity(), request.getUrl().toString());
            return true;
        }

        return super.shouldOverrideUrlLoading(view, request);
    }
}
