/*
 * Covers the page-to-native direction of the bridge. A handler registered by name is found when
 * the native interface's call method receives that name. The handler's result is sent back as a
 * script call to the page's _onResult with the same callback id the page passed in.
 */
package com.zalnotix.easybridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.zalnotix.easybridge.handler.BaseBridgeHandler;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EasyBridgeWebViewTest {

    @Test
    public void pageCallReachesItsHandlerAndTheAnswerGoesBackToThePageCallback() throws Exception {
        EasyBridgeWebView webView = new EasyBridgeWebView(ApplicationProvider.getApplicationContext());
        webView.registerHandler(new BaseBridgeHandler("getHeader", webView) {
            @Override
            public void onCall(String data, ResultCallBack callBack) {
                // Echoing the input lets the assertion prove the data passed through unchanged:
                // {"a":1} becomes {"echo":{"a":1}}.
                callBack.onResult("{\"echo\":" + data + "}");
            }
        });
        Object bridge = shadowOf(webView).getJavascriptInterface(EasyBridgeWebView.NATIVE_NAME);
        Method call = bridge.getClass().getMethod("call", String.class, String.class, String.class);

        call.invoke(bridge, "getHeader", "{\"a\":1}", "cb_1");
        shadowOf(Looper.getMainLooper()).idle();

        // The answer is itself JSON inside a JavaScript string literal, so its quotes appear
        // escaped in the evaluated script.
        assertEquals("window.EasyBridge._onResult(\"cb_1\",\"{\\\"echo\\\":{\\\"a\\\":1}}\")",
                shadowOf(webView).getLastEvaluatedJavascript());
    }
}
