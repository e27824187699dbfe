/*
 * Holds the helpers the other web tests share, plus one test of its own. open launches WebActivity
 * through its launcher, takes the started intent and builds the activity from it. call invokes the
 * bridge's native call method by reflection with callback id cb_1. It then idles the main looper
 * and returns the last script the web view evaluated, which is the handler's answer if it replied
 * during that idle.
 */
package com.zalnotix.module.core.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /** Opens a page the way the app does and calls a bridge handler as the page's script would. */
    static WebActivity open(String url) {
        return open(url, false);
    }

    /** initPicker: as startInActivity opens it (progress and the address pickers). */
    static WebActivity open(String url, boolean initPicker) {
        // The launcher only starts an intent. The test takes that intent from the application's
        // shadow and builds the activity from it. The third argument is the inverse of initPicker,
        // and the last two equal it.
        WebActivity.Launcher.launch(ApplicationProvider.getApplicationContext(), url, !initPicker, initPicker, initPicker);
        Intent intent = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Each test gets new app folders; FileProvider keeps the first test's roots in a static cache. */
    static void forgetFileProviderRoots() throws Exception {
        // Reads FileProvider's private static cache by reflection and empties it, so the roots are
        // looked up again from the current test's folders.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    static String call(WebActivity activity, String handler, String data) throws Exception {
        return call(activity.webFragment.webView, handler, data);
    }

    static String call(android.webkit.WebView webView, String handler, String data) throws Exception {
        ShadowWebView web = shadowOf(webView);
        Object bridge = web.getJavascriptInterface("_easyBridgeNative");
        Method call = bridge.getClass().getDeclaredMethod("call", String.class, String.class, String.class);
        call.setAccessible(true);
        // Every call uses callback id cb_1, which is why answers are matched against
        // _onResult("cb_1", ...).
        call.invoke(bridge, handler, data, "cb_1");
        shadowOf(Looper.getMainLooper()).idle();
        return web.getLastEvaluatedJavascript();
    }

    @Test
    public void pageGetsTheSessionHeadersThroughTheBridge() throws Exception {
        Hawk.put("Session-Token", "token-1");
        WebActivity activity = open("https://app.broker.example/h5/help/index.html");
        // The page URL is loaded with a query string appended, so only its prefix is checked.
        assertTrue(shadowOf(activity.webFragment.webView).getLastLoadedUrl().startsWith("https://app.broker.example/h5/help/index.html?"));
        String answer = call(activity, "getHeader", "{}");
        assertTrue(answer, answer.startsWith("window.EasyBridge._onResult(\"cb_1\","));
        // The answer must carry the token stored above and the broker name, showing that both
        // headers are read when the handler runs.
        assertTrue(answer, answer.contains("token-1") && answer.contains("DemoBroker"));
    }
}
