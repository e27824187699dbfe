/*
 * Answers the page's getAppStatus call with a JSON object whose status field holds the user
 * provider's display name. For example, a display name D produces {"status":"D"}.
 */
package app.web.bridge;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;

import org.json.JSONObject;

import service.registry.ServiceRegistry;

public final class GetAppStatusHandler extends BaseBridgeHandler {
    public GetAppStatusHandler(final EasyBridgeWebView webView) {
        super("getAppStatus", webView);
    }

    @Override
    public final void onCall(String s, ResultCallBack resultCallBack) {
        try {
            final String status = ServiceRegistry.getInstance().userProvider.getDisplayName();
            JSONObject oject = new JSONObject();
            oject.put("status", status);
            // Any exception is only printed, so in that case the page gets no reply at all.
            resultCallBack.onResult(oject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
