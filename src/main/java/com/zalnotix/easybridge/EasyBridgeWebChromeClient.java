package com.zalnotix.easybridge;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * EasyBridge WebChromeClient: puts the bridge script into each page as soon as it starts to load,
 * so that the page's own scripts find {@code window.EasyBridge}.
 */
public class EasyBridgeWebChromeClient extends WebChromeClient {

    private final EasyBridgeWebView easyBridgeWebView;

    public EasyBridgeWebChromeClient(EasyBridgeWebView easyBridgeWebView) {
        this.easyBridgeWebView = easyBridgeWebView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        easyBridgeWebView.injectBridge();
    }
}
