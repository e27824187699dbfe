/*
 * Builds the request headers the web page needs and returns them as one JSON string. Values come
 * from Hawk storage, the fragment's user provider, the locale settings and device and app info.
 * Optional entries are left out rather than sent empty.
 */
package app.web.bridge;

import app.handlers.AppInfoUtils;
import app.handlers.LocaleHelper;
import app.handlers.StringUtils;
import app.language.Language;
import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.core.web.NotificationWebViewFragment;
import org.json.JSONException;
import org.json.JSONObject;

public final class GetHeaderHandler extends BaseBridgeHandler {
    public final NotificationWebViewFragment webFragment;

    public GetHeaderHandler(NotificationWebViewFragment webFragment, EasyBridgeWebView webView) {
        super("getHeader", webView);
        this.webFragment = webFragment;
    }

    @Override
    public void onCall(String data, ResultCallBack callBack) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Missing tokens in Hawk fall back to an empty string, so Session-Token is always
            // present, even for a logged-out user.
            jsonObject.put("Session-Token", Hawk.get("Session-Token" , ""));
            jsonObject.put("isLogin", webFragment.userProvider.isLoggedIn());

            jsonObject.put("platform",  "DemoBroker");
            // The stored language index is mapped to a Language, and its type is wrapped with
            // nonNullString so that a null type does not end up in the JSON.
            jsonObject.put("Locale", StringUtils.nonNullString(Language.fromTypeName(LocaleHelper.getLanguageIndex(webFragment.getContext())).getType()));
            // Remember-Me-Token is added only when Hawk holds a value, so the key is absent rather
            // than empty when nothing is stored.
            if (Hawk.get("Remember-Me-Token") != null) {
                jsonObject.put("Remember-Me-Token", Hawk.get("Remember-Me-Token", ""));
            }
            jsonObject.put("DeviceUUID", StringUtils.nonNullString(AppInfoUtils.getAndroidId()));
            jsonObject.put("deviceId", Hawk.get("deviceId", ""));
            jsonObject.put("system", "android");
            jsonObject.put("license", webFragment.userProvider.getCountryCode());
            jsonObject.put("nationalityCode", webFragment.userProvider.getUserToken2());
            // appVersion needs both an attached activity and a known version name; if either is
            // missing the key is omitted.
            if (webFragment.getActivity() != null && AppInfoUtils.getVersionName() != null) {
                jsonObject.put("appVersion", StringUtils.nonNullString(AppInfoUtils.getVersionName()));
            }
            callBack.onResult(jsonObject.toString());
        } catch (JSONException e) {
            // On a JSON failure the page still gets an answer, but an empty string rather than a
            // partial object.
            callBack.onResult("");
        }
    }
}
