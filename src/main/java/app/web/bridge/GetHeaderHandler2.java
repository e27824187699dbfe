/*
 * Answers the page's "getHeader" bridge call with one JSON string of headers and client details.
 * The values come from Hawk storage, the fragment's user provider, locale settings and app info.
 * If any put throws JSONException, the callback receives an empty string instead.
 */
package app.web.bridge;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.core.web.WebViewFragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.handlers.AppInfoUtils;
import app.handlers.LocaleHelper;
import app.handlers.StringUtils;
import app.language.Language;

public final class GetHeaderHandler2 extends BaseBridgeHandler {
    public final WebViewFragment fragment;

    public GetHeaderHandler2(WebViewFragment fragment, EasyBridgeWebView bridgeWebView) {
        super("getHeader", bridgeWebView);
        this.fragment = fragment;
    }

    @Override
    public final void onCall(String data, ResultCallBack callBack) {

        try {
            JSONObject obj = new JSONObject();
            // Hawk returns the "" default when no token is stored, so the Session-Token key is
            // always present in the reply.
            String token = Hawk.get("Session-Token", "");
            obj.put("Session-Token", token);

            boolean isLogin = fragment.userProvider.isLoggedIn();
            obj.put("isLogin", isLogin);
            obj.put("platform", "DemoBroker");
            // The language index from LocaleHelper is passed to Language.fromTypeName, and that
            // entry's type is sent under Locale.
            String defaultLocaleWeb = Language.fromTypeName(LocaleHelper.getLanguageIndex(fragment.getContext())).getType();
            obj.put("Locale", StringUtils.nonNullString(defaultLocaleWeb));
            // The remember-me token is added only when Hawk holds one; otherwise the key is left
            // out rather than sent empty.
            if (Hawk.get("Remember-Me-Token") != null) {
                String rememberToken = Hawk.get("Remember-Me-Token", "");
                obj.put("Remember-Me-Token", rememberToken);
            }
            String deviceId = StringUtils.nonNullString(AppInfoUtils.getAndroidId());
            obj.put("DeviceUUID", deviceId); 
            String customerId = Hawk.get("deviceId", "");
            obj.put("deviceId", customerId);
            obj.put("system", "android");
            String license = fragment.userProvider.getCountryCode();
            obj.put("license", license);
            String nationalityCode = fragment.userProvider.getUserToken2();
            obj.put("nationalityCode", nationalityCode);
            // appVersion is sent only while the fragment is attached and a version name is
            // available.
            if (fragment.getActivity() != null && AppInfoUtils.getVersionName() != null) {
                String appVersion = StringUtils.nonNullString(AppInfoUtils.getVersionName());
                obj.put("appVersion", appVersion);
            }
            // onceLogined is true when Hawk holds either the LOGOUT_EMAIL key or the LOGOUT_PHONE
            // key.
            obj.put("onceLogined", Hawk.contains("LOGOUT_EMAIL") || Hawk.contains("LOGOUT_PHONE"));
            String result = obj.toString();
            callBack.onResult(result);
        } catch (JSONException e) {
            callBack.onResult("");
        }
    }
}
