/*
 * Drives the native-to-page direction of the bridge. callHandler writes a script call into the web
 * view that carries a generated callback id. The page's answer comes back through the native
 * interface's respond method, keyed by that id. A second respond for the same id must not reach
 * the callback again.
 */
package com.zalnotix.easybridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Native to page: setAddress / setPicture run the page's handler and its answer reaches the waiting callback once. */
@RunWith(RobolectricTestRunner.class)
public class EasyBridgeCallHandlerTest {

    @Test
    public void pageHandlerAnswerGoesToTheCallbackOnce() throws Exception {
        EasyBridgeWebView webView = new EasyBridgeWebView(ApplicationProvider.getApplicationContext());
        List<Object> answers = new ArrayList<>();

        // The first native call gets the id native_1. The data string is put into the script as a
        // JavaScript string literal, so its inner quotes arrive backslash-escaped.
        webView.callHandler("setAddress", "{\"city\":\"Taipei\"}", answers::add);
        assertEquals("window.EasyBridge&&window.EasyBridge._call(\"setAddress\",\"{\\\"city\\\":\\\"Taipei\\\"}\",\"native_1\")",
                shadowOf(webView).getLastEvaluatedJavascript());

        Object bridge = shadowOf(webView).getJavascriptInterface(EasyBridgeWebView.NATIVE_NAME);
        Method respond = bridge.getClass().getMethod("respond", String.class, String.class);
        respond.invoke(bridge, "native_1", "ok");
        // A repeat answer for an id that was already answered; the size check below expects it to
        // be dropped, leaving only the first answer.
        respond.invoke(bridge, "native_1", "again");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, answers.size());
        assertEquals("ok", answers.get(0));
    }
}
