package com.zalnotix.easybridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.zalnotix.easybridge.handler.BaseBridgeHandler;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * WebView with the JavaScript bridge. A page calls a native handler with
 * {@code window.EasyBridge.callHandler(name, data, callback)}; the handler registered under that
 * name runs on the main thread and its {@link ResultCallBack} answer is passed to {@code callback}.
 */
public class EasyBridgeWebView extends WebView {

    /** Name of the native object the bridge script talks to. */
    static final String NATIVE_NAME = "_easyBridgeNative";

    static final String BRIDGE_SCRIPT = "(function(){"
            + "if(window.EasyBridge&&window.EasyBridge._ready)return;"
            + "var cbs={},seq=0;"
            + "window.EasyBridge={_ready:true,"
            + "callHandler:function(name,data,cb){var id='';"
            + "if(typeof cb==='function'){id='cb_'+(++seq);cbs[id]=cb;}"
            + "var text=(typeof data==='string')?data:JSON.stringify(data===undefined?{}:data);"
            + NATIVE_NAME + ".call(name,text,id);},"
            + "_onResult:function(id,result){var cb=cbs[id];if(cb){delete cbs[id];cb(result);}}};"
            + "document.dispatchEvent(new Event('EasyBridgeReady'));"
            + "})();";

    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);
    }

    public Listener mListener;
    private final Map<String, BaseBridgeHandler> handlers = new HashMap<>();
    /** Page calls arrive on the JavaScript thread; handlers and answers run on the main thread. */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public EasyBridgeWebView(Context context) {
        super(context);
        init();
    }

    public EasyBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EasyBridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeBridge(), NATIVE_NAME);
        setWebViewClient(new EasyBridgeWebViewClient(this));
        setWebChromeClient(new EasyBridgeWebChromeClient(this));
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    /** Makes {@code handler} callable from the page under its handler name (a later one replaces an earlier). */
    public void registerHandler(BaseBridgeHandler handler) {
        handlers.put(handler.getHandlerName(), handler);
    }

    public void evaluateJavascript(String script) {
        evaluateJavascript(script, null);
    }

    /** Defines {@code window.EasyBridge} in the current page unless it is there already. */
    void injectBridge() {
        evaluateJavascript(BRIDGE_SCRIPT, null);
    }

    /** Runs the handler called from the page; unknown names and pages its checker refuses get no answer. */
    void dispatch(String handlerName, String data, String callbackId) {
        BaseBridgeHandler handler = handlers.get(handlerName);
        if (handler == null) {
            Logger.error("no handler registered for " + handlerName);
            return;
        }
        SecurityPolicyChecker checker = handler.securityPolicyChecker();
        if (checker != null && !checker.check(getUrl())) {
            Logger.error("page " + getUrl() + " may not call " + handlerName);
            return;
        }
        handler.onCall(data, result -> {
            if (callbackId == null || callbackId.isEmpty()) {
                return;
            }
            String text = result == null ? "null" : JSONObject.quote(String.valueOf(result));
            mainHandler.post(() -> evaluateJavascript("window.EasyBridge._onResult(" + JSONObject.quote(callbackId) + "," + text + ")"));
        });
    }

    @Override
    public void destroy() {
        for (BaseBridgeHandler handler : handlers.values()) {
            handler.destroy();
        }
        handlers.clear();
        mListener = null;
        super.destroy();
    }

    private final class NativeBridge {
        @JavascriptInterface
        public void call(String handlerName, String data, String callbackId) {
            mainHandler.post(() -> dispatch(handlerName, data, callbackId));
        }
    }
}
