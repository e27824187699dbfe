/*
 * Lets the page push a session token into native storage under the Hawk key Session-Token. After
 * storing a new token it echoes the token back and posts a Placeholder event on the default
 * EventBus.
 */
package app.web.bridge;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.orhanobut.hawk.Hawk;

import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

import app.empty.Placeholder;

public final class SetSessionHandler extends BaseBridgeHandler{

    public SetSessionHandler(final EasyBridgeWebView webView) {
        super("setSession", webView);
    }

    @Override
    public final void onCall(String s, ResultCallBack resultCallBack) {
        try {
            JSONObject object = new JSONObject(s);
            // Only a present token that differs from the stored one is saved. With "abc" stored,
            // {"Session-Token":"xyz"} saves "xyz" and replies {"Session-Token":"xyz"}. A repeat of
            // "abc", a body without the key, or malformed JSON gets no reply.
            if (object.has("Session-Token") && !object.getString("Session-Token").equals(Hawk.get("Session-Token"))) {
                String token = object.getString("Session-Token");
                Hawk.put("Session-Token", token);
                JSONObject response = new JSONObject();
                response.put("Session-Token", token);
                resultCallBack.onResult(response.toString());
                EventBus.getDefault().post(new Placeholder());
            }
        } catch (JSONException e) {
        }
    }
}
