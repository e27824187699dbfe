/*
 * Bridge handler named "sendTrackingEvent" that needs no fragment: it passes the page's raw
 * argument to TrackingHelper.track and returns nothing to the page.
 */
package app.web.bridge;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;

import helper.TrackingHelper;

public final class SendTrackingEventHandler extends BaseBridgeHandler {
    public SendTrackingEventHandler(EasyBridgeWebView easyBridgeWebView) {
        super("sendTrackingEvent", easyBridgeWebView);
    }

    @Override
    public final void onCall(String data, ResultCallBack resultCallBack) {
        TrackingHelper.track(data);
    }
}
