/*
 * Navigation client for the general web fragment. For each URL it chooses between handing the link
 * to a new WebActivity, notifying the page before it leaves for another host, or letting the
 * bridge base client load it. Layer switching around page loads mirrors the notification client
 * and likewise runs only while the fragment's activity is alive. The String overload checks three
 * cases in order; the WebResourceRequest overload keeps only the MainActivity rule.
 */
package com.zalnotix.module.core.web;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.google.android.gms.internal.firebase_perf.sWsswsWs_2;
import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.EasyBridgeWebViewClient;

import java.util.Map;

import config.ApiManager;

public final class WebViewFragmentClient
        extends EasyBridgeWebViewClient {
    /**
     * Supplies url, isDepositChannel, webView and the hosting activity, all read by the routing
     * checks.
     */
    public final WebViewFragment fragment;

    public WebViewFragmentClient(WebViewFragment fragment, EasyBridgeWebView view) {
        super(view);
        this.fragment = fragment;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        if (this.fragment.getActivity() != null && !this.fragment.getActivity().isFinishing()) {
            view.setLayerType(View.LAYER_TYPE_NONE, null);
            super.onPageFinished(view, url);
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (this.fragment.getActivity() != null && !this.fragment.getActivity().isFinishing()) {
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Inside a WebActivity, a URL that passes the static check and does not contain the
        // fragment's own url opens in a further WebActivity instead of replacing the current page.
        if (sWsswsWs_2.ssWsssswsw(url)
                && !url.contains(this.fragment.url)
                && this.fragment.getActivity() instanceof WebActivity) {
            WebActivity.Launcher.open(this.fragment.getActivity(), url);
            return true;
        }
        if (this.fragment.getActivity() != null && this.fragment.getActivity().getClass().getSimpleName().equals("MainActivity")
                && (url.startsWith("http://")
                || url.startsWith("https://"))
                && !url.endsWith("index.html")) {
            WebActivity.Launcher.open(this.fragment.getActivity(), url);
            return true;
        }
        // On deposit-channel pages, a URL outside the configured base host first calls the page's
        // thirdPartyBefore function. Any exception is swallowed, and loading still proceeds
        // through the base client.
        if (this.fragment.isDepositChannel && !url.contains(ApiManager.getInstance().baseHost)) {
            try {
                this.fragment.webView.evaluateJavascript("javascript:thirdPartyBefore()");
            } catch (Exception e) {
            }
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
        // Same MainActivity rule as above; this overload does not special-case WebActivity links
        // or deposit-channel hosts.
        if (this.fragment.getActivity() != null && this.fragment.getActivity().getClass().getSimpleName().equals("MainActivity")
                && (url.startsWith("http://")
                || url.startsWith("https://"))
                && !url.endsWith("index.html")) {
            WebActivity.Launcher.open(this.fragment.getActivity(), request.getUrl().toString());
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, request);
        }
    }
}
