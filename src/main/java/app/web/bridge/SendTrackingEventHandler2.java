/*
 * Passes the page's sendTrackingEvent argument string unchanged to EventTracker.trackEvent.
 * Nothing is sent back, so the page cannot tell whether tracking succeeded.
 */
package app.web.bridge;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;

import app.dialog2.EventTracker;

public final class SendTrackingEventHandler2 extends BaseBridgeHandler {

    public SendTrackingEventHandler2(final EasyBridgeWebView webView) {
        super("sendTrackingEvent", webView);
    }

    @Override
    public final void onCall(String s, ResultCallBack resultCallBack) {
        EventTracker.trackEvent(s);
    }
}
