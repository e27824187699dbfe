/*
 * Answers the page's getBaseHost call with a JSON object whose host field holds the base host from
 * the ApiManager singleton; the incoming payload is ignored.
 */
package app.web.bridge;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;

import config.ApiManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetBaseHostAltHandler extends BaseBridgeHandler {

    public GetBaseHostAltHandler(EasyBridgeWebView webView) {
        super("getBaseHost", webView);
    }

    @Override
    public void onCall(String data, ResultCallBack callBack) {
        try {
            JSONObject jsonObject = new JSONObject();
            // If building the object throws JSONException, the callback is never invoked and the
            // page receives no reply at all.
            jsonObject.put("host", ApiManager.getInstance().baseHost);
            callBack.onResult(jsonObject.toString());
        } catch (JSONException e) {
        }
    }
}
