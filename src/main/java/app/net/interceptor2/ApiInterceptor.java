/*
 * Adds stored tokens and device and app identity headers to each outgoing request, sends it,
 * stores any token headers the server returns, and then reads a JSON errCode from successful
 * bodies to decide how to hand the response back. Tokens live in Hawk, shared between saveTokens
 * and buildRequest, so a token saved from one response is sent on the next request. For non-zero
 * codes other than 20005 the value field is stripped from the body. Code 10008 also logs out,
 * 10021 sets a sign-up failure flag, and 10006 logs out and sends the request once more without
 * tokens.
 */
package app.net.interceptor2;

import android.os.Build;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.base.BaseApplication;

import java.io.IOException;
import java.io.StringReader;

import org.json.JSONException;
import org.json.JSONObject;

import app.language.Language;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;

import app.handlers.LocaleHelper;
import app.handlers.AppInfoUtils;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.FormBody;
import okhttp3.Interceptor;

import okhttp3.Interceptor.Chain;

import app.user.session.UserSession;

/**
 * 该拦截器作用:1.在请求前可为每个请求添加token和用户基本信息；
 */
public final class ApiInterceptor implements Interceptor {

    /**
     * Used only to supply the package name for the appIdentifier header.
     */
    public final BaseApplication application;

    public ApiInterceptor(BaseApplication baseApplication) {
        this.application = baseApplication;
    }


    /**
     * Stores Session-Token only when it is non-empty and differs from the stored one, and
     * Remember-Me-Token whenever it is non-empty; an absent or empty header leaves the stored
     * value as it is.
     */
    public static void saveTokens(Response response) {
        response.headers().toString();
        String sessionToken = response.header("Session-Token");
        if (sessionToken != null && sessionToken.length() > 0
                && !sessionToken.equals(Hawk.get("Session-Token")))
            Hawk.put("Session-Token", response.header("Session-Token"));
        String rememberMeToken = response.header("Remember-Me-Token");
        if (rememberMeToken != null && rememberMeToken.length() > 0)
            Hawk.put("Remember-Me-Token", response.header("Remember-Me-Token"));
    }

    /**
     * Copies the incoming request's headers, then appends the extra ones; addHeader adds a value
     * rather than replacing one, so a header of the same name already on the request is kept
     * alongside. Optional headers are added only when their source is non-null, while locale,
     * systemVersion, system, appIdentifier and deviceName are always sent.
     */
    public final Request buildRequest(Chain interceptorChain) {
        Chain chain = interceptorChain;
        Request.Builder newBuilder = chain.request().newBuilder();
        newBuilder.headers(chain.request().headers());
        if (Hawk.get("Session-Token") != null) {
            newBuilder.addHeader("Session-Token", Hawk.get("Session-Token", ""));
        }
        // The stored language index is mapped to a Language whose type string becomes the locale
        // header.
        int type = LocaleHelper.getLanguageIndex(BaseApplication.instance);
        Language item = Language.fromTypeName(type);
        String locale = item.getType();//语言类型
        newBuilder.addHeader("locale", locale);
        newBuilder.addHeader("systemVersion", Build.VERSION.RELEASE);
        if (Hawk.get("Remember-Me-Token") != null) {
            newBuilder.addHeader("Remember-Me-Token", Hawk.get("Remember-Me-Token", ""));
        }
        if (AppInfoUtils.getAndroidId() != null) {
            newBuilder.addHeader("DeviceUUID", AppInfoUtils.getAndroidId());
        }

        if (Hawk.get("deviceId") != null) {
            newBuilder.addHeader("deviceId", Hawk.get("deviceId", ""));
        }

        if (Hawk.get("deviceToken") != null) {
            newBuilder.addHeader("deviceToken", Hawk.get("deviceToken", ""));
        }

        if (Hawk.get("sign") != null) {
            newBuilder.addHeader("sign", Hawk.get("sign", ""));
        }

        if (AppInfoUtils.getVersionName() != null) {
            newBuilder.addHeader("appVersion", AppInfoUtils.getVersionName());
        }
        newBuilder.addHeader("system", "android");
        newBuilder.addHeader("appIdentifier", application.getPackageName());
        newBuilder.addHeader("deviceName", Build.BRAND + "-" + Build.MODEL);
        // Only this builder's header set is kept; the request itself is rebuilt below from the
        // original, with these headers attached.
        Headers newHeaders = newBuilder.build().headers();
        Request request = chain.request();
        //带 url 请求头时以请求自身的地址重建请求
        String header = chain.request().header("url");
        // Both branches yield the original URL and method with the merged headers and a body
        // passed through encodeBody.
        if (header != null && header.length() > 0) {
            HttpUrl s = request.url();
            Request.Builder newBuilder2 = request.newBuilder();
            newBuilder2.url(s);
            newBuilder2.headers(newHeaders);
            newBuilder2.method(request.method(), encodeBody(request.body()));
            return newBuilder2.build();
        }
        Request.Builder newBuilder3 = request.newBuilder();
        newBuilder3.headers(newHeaders);
        newBuilder3.method(request.method(), encodeBody(request.body()));
        return newBuilder3.build();
    }

    /**
     * Rebuilds each form from its encoded names and values, in their order. Any non-form
     * body, including null, is returned unchanged. An empty form becomes a new, empty FormBody.
     */
    public final RequestBody encodeBody(RequestBody requestBody) {
        RequestBody requestBody2 = requestBody;
        if (requestBody2 instanceof FormBody) {
            FormBody.Builder builder = new FormBody.Builder();
            FormBody formBody = (FormBody) requestBody2;
            if (formBody.size() > 0) {
                for (int i = 0; i < formBody.size(); i++) {
                    // addEncoded takes the already-encoded text, so the pairs are not encoded a
                    // second time.
                    builder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                }
            }
            requestBody2 = builder.build();
        }
        return requestBody2;
    }


    @Override
    public final Response intercept(Chain chain) throws IOException {
        // saveTokens runs before the errCode checks, so for 10006 and 10008 the tokens just stored
        // are deleted again below.
        Request buildRequest = buildRequest(chain);
        Response proceed = chain.proceed(buildRequest);
        saveTokens(proceed);

        String url = buildRequest.url().toString();
        Response response = proceed;
        // Every path below except the retry rebuilds the response with a new body made from this string.
        String bodyString = response.body().string();
        int code = response.code();
        int i = 0;
        int errCode;
        // errCode stays 0 for non-2xx statuses, empty bodies, bodies that are not a JSON object
        // and objects without errCode; for example a 200 with {"errCode":10008,"value":{}} gives
        // 10008, while a 500 with the same body gives 0.
        if (code >= 200 && code < 300 && !bodyString.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(bodyString);
                if (jsonObject.has("errCode") && jsonObject.getInt("errCode") != 0) {
                    errCode = jsonObject.getInt("errCode");
                } else {
                    errCode = 0;
                }
            } catch (JSONException e) {
                errCode = 0;
            }
        } else {
            errCode = 0;
        }
        // For any non-zero code except 20005 the body is re-parsed with Gson and its value field
        // dropped, so {"errCode":10008,"msg":"x","value":{}} becomes {"errCode":10008,"msg":"x"}.
        if (!(errCode == 0 || errCode == 20005 )) {
            StringReader stringReader = new StringReader(bodyString);
            JsonElement parseReader;
            try {
                JsonReader jsonReader = new JsonReader(stringReader);
                parseReader = JsonParser.parseReader(jsonReader);
                // Content after the first JSON value raises JsonSyntaxException; this and the
                // parse errors caught below propagate out of intercept to the caller.
                if (!(parseReader instanceof JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    JsonSyntaxException jsonSyntaxException = new JsonSyntaxException("Did not consume the entire document.");
                    throw jsonSyntaxException;
                }
            } catch (MalformedJsonException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonIOException(e);
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
            // Reached only when org.json read the body as an object with a non-zero errCode, so an
            // object is expected here.
            JsonObject asJsonObject = parseReader.getAsJsonObject();
            //移除 value 字段并转回字符串
            JsonElement remove = asJsonObject.remove("value");
            String jsonCacheObject = asJsonObject.toString();
            bodyString = jsonCacheObject;
        }
        // For POST form bodies the encoded pairs are joined as name=value separated by commas, and
        // the trailing comma is removed.
        if ("POST".equals(buildRequest.method())) {
            StringBuilder sb = new StringBuilder();
            RequestBody requestBody = buildRequest.body();
            if (requestBody instanceof FormBody) {
                FormBody formBody = (FormBody) requestBody;
                while (i < formBody.size()) {
                    sb.append(formBody.encodedName(i));
                    sb.append("=");
                    sb.append(formBody.encodedValue(i));
                    sb.append(",");
                    i++;
                }
                if (sb.length() > 0) {
                    sb.delete(sb.length() - 1, sb.length());
                }
            }
        }
        // Codes are checked in the order 10006, 10021, 20005, then the rest; 0 and codes not
        // listed fall through to the default rebuild.
        if (errCode != 10006) {
            if (errCode != 10021) {
                if (errCode != 20005) {
                    switch (errCode) {
                        case 10008:
                            Hawk.delete("Session-Token");
                            Hawk.delete("Remember-Me-Token");
                            UserSession.getInstance().logout();
                            break;
                    }
                    Response.Builder newBuilder = proceed.newBuilder();
                    // string() has already consumed the original body, so a new body is built from
                    // bodyString with the original content type.
                    ResponseBody mediaType = ResponseBody.create(proceed.body().contentType(), bodyString);
                    newBuilder.body(mediaType);
                    return newBuilder.build();
                }
                Response.Builder newBuilder2 = proceed.newBuilder();
                // For 20005 the body is returned in full, value field included.
                ResponseBody mediaType2 = ResponseBody.create(proceed.body().contentType(), bodyString);
                newBuilder2.body(mediaType2);
                return newBuilder2.build();
            }
            // Set on each 10021 response and not cleared anywhere in this class.
            Hawk.put("SIGN_UP_FAILED", Boolean.valueOf(true));
            Response.Builder newBuilder3 = proceed.newBuilder();
            ResponseBody mediaType3 = ResponseBody.create(proceed.body().contentType(), bodyString);
            newBuilder3.body(mediaType3);
            return newBuilder3.build();
        }
        //清除令牌后重新发起请求
        Hawk.delete("Session-Token");
        Hawk.delete("Remember-Me-Token");
        UserSession.getInstance().logout();
        // With both tokens deleted, buildRequest adds neither token header to this retry; the
        // retry is sent once and its errCode is not inspected.
        Response proceed2 = chain.proceed(buildRequest(chain));
        saveTokens(proceed2);
        Response.Builder newBuilder4 = proceed2.newBuilder();
        // The retry body is read fully and re-wrapped unchanged, value field included.
        ResponseBody mediaType4 = ResponseBody.create(proceed2.body().contentType(), proceed2.body().string());
        newBuilder4.body(mediaType4);
        return newBuilder4.build();
    }

}
