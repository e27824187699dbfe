/*
 * Handles "setSession" by saving a new session token from the page in Hawk. Only when the
 * payload's token differs from the stored one does it save it, echo it back as JSON through the
 * callback, and post a Placeholder on the default EventBus. A JSONException is swallowed with no
 * reply.
 */
package app.web.bridge;

import org.greenrobot.eventbus.EventBus;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.orhanobut.hawk.Hawk;

import app.empty.Placeholder;

import org.json.JSONException;
import org.json.JSONObject;

public final class SetSessionHandler2 extends BaseBridgeHandler {
    public SetSessionHandler2(EasyBridgeWebView bridgeWebView) {
        super("setSession", bridgeWebView);
    }

    @Override
    public final void onCall(String data, ResultCallBack callBack) {
        try {
            JSONObject object = new JSONObject(data);
            //当Session-Token数据不存在或等于本地数据时，不进行通知
            if (object.has("Session-Token") && !object.getString("Session-Token").equals(Hawk.get("Session-Token"))) {
                String sessionToken = object.getString("Session-Token");
                Hawk.put("Session-Token", sessionToken);
                JSONObject obj = new JSONObject();
                obj.put("Session-Token", sessionToken);
                // For example, if "a" is stored, {"Session-Token":"b"} stores "b" and replies
                // {"Session-Token":"b"}; sending "b" again gets no reply.
                callBack.onResult(obj.toString());
                EventBus.getDefault().post(new Placeholder());
            }
        } catch (JSONException e) {

        }
    }
}
