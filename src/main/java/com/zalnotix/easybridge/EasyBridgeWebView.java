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
 * The other way, {@link #callHandler} runs a handler the page registered with
 * {@code window.EasyBridge.registerHandler(name, fn)} and hands what it returns to a {@link ResultCallBack}.
 */
public class EasyBridgeWebView extends WebView {

    /** Name of the native object the bridge script talks to. */
    static final String NATIVE_NAME = "_easyBridgeNative";

    static final String BRIDGE_SCRIPT = "(function(){"
            + "if(window.EasyBridge&&window.EasyBridge._ready)return;"
            + "var cbs={},seq=0,hs={};"
            + "window.EasyBridge={_ready:true,"
            + "callHandler:function(name,data,cb){var id='';"
            + "if(typeof cb==='function'){id='cb_'+(++seq);cbs[id]=cb;}"
            + "var text=(typeof data==='string')?data:JSON.stringify(data===undefined?{}:data);"
            + NATIVE_NAME + ".call(name,text,id);},"
            + "_onResult:function(id,result){var cb=cbs[id];if(cb){delete cbs[id];cb(result);}},"
            + "registerHandler:function(name,fn){hs[name]=fn;},"
            + "_call:function(name,data,id){var h=hs[name];var r=h?h(data):undefined;"
            + "Promise.resolve(r).then(function(v){if(id)" + NATIVE_NAME + ".respond(id,"
            + "v===undefined||v===null?'':(typeof v==='string'?v:JSON.stringify(v)));});}};"
            + "document.dispatchEvent(new Event('EasyBridgeReady'));"
            + "})();";

    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);
    }

    public Listener mListener;
    private final Map<String, BaseBridgeHandler> handlers = new HashMap<>();
    /** Answers awaited from page handlers called by {@link #callHandler}, by call id. */
    private final Map<String, ResultCallBack> pendingAnswers = new HashMap<>();
    private int callSequence;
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

    /**
     * Runs the page's handler {@code handlerName} with {@code data}; what it returns (text, or JSON
     * for other values; "" for none) goes to {@code callBack} on the main thread.
     */
    public void callHandler(String handlerName, String data, ResultCallBack callBack) {
        String id = "";
        if (callBack != null) {
            id = "native_" + (++callSequence);
            pendingAnswers.put(id, callBack);
        }
        evaluateJavascript("window.EasyBridge&&window.EasyBridge._call(" + JSONObject.quote(handlerName) + ","
                + JSONObject.quote(data == null ? "" : data) + "," + JSONObject.quote(id) + ")");
    }

    /** Hands a page handler's answer to the callback waiting for it; unknown ids are dropped. */
    void answer(String callId, String result) {
        ResultCallBack callBack = pendingAnswers.remove(callId);
        if (callBack != null) {
            callBack.onResult(result);
        }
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
        pendingAnswers.clear();
        mListener = null;
        super.destroy();
    }

    private final class NativeBridge {
        @JavascriptInterface
        public void call(String handlerName, String data, String callbackId) {
            mainHandler.post(() -> dispatch(handlerName, data, callbackId));
        }

        @JavascriptInterface
        public void respond(String callId, String result) {
            mainHandler.post(() -> answer(callId, result));
        }
    }
}
