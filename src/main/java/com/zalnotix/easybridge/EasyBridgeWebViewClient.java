/*
 * Forwards page start and page finish events from the WebView to the listener held by the owning
 * EasyBridgeWebView. On API 21 and above it also answers any request whose URL contains a marker
 * string by streaming a local file as a JPEG response. All other requests fall through to the
 * default WebViewClient handling.
 */
package com.zalnotix.easybridge;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalnotix.easybridge.util.FileUtils;

import java.io.InputStream;

/**
 * EasyBridge WebViewClient 子类
 */


public class EasyBridgeWebViewClient extends WebViewClient {

    private EasyBridgeWebView easyBridgeWebView;

    public EasyBridgeWebViewClient(EasyBridgeWebView easyBridgeWebView) {
        this.easyBridgeWebView = easyBridgeWebView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The listener is read afresh on each callback, so one set or cleared on the web view
        // after this client is built still takes effect; a null listener skips the notification.
        EasyBridgeWebView.Listener listener = easyBridgeWebView.mListener;
        if (listener != null) {
            listener.onPageFinished(url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        EasyBridgeWebView.Listener listener = easyBridgeWebView.mListener;
        if (listener != null) {
            listener.onPageStarted(url, favicon);
        }
    }

    @TargetApi(21)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (url.contains("zalnotix-locale-file") && url.length() > 28) {
            // Everything after the first 28 characters is URL-decoded and used as a file path; the
            // length check keeps substring from throwing on shorter URLs.
            String subStr = Uri.decode(url.substring(28));
            // Only photos are served: files in the app's cache or external files, or in shared
            // storage, where the camera, the compressor and the gallery keep them.
            Context context = view.getContext();
            InputStream inputStream = FileUtils.isInside(subStr, context.getCacheDir(), context.getExternalFilesDir(null),
                    Environment.getExternalStorageDirectory()) ? FileUtils.getInputStream(subStr) : null;
            // When the path lies outside the listed directories the stream is null, yet a response
            // is still returned, so such a request never reaches the default loading path.
            return new WebResourceResponse("image/jpg", "UTF-8", inputStream);
        } else {
            return super.shouldInterceptRequest(view, request);
        }
    }
}
