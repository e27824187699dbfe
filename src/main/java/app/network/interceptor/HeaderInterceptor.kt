/*
 * Adds client identification, locale, device and session headers to each outgoing request, then
 * sends it on. Values come from Hawk storage, build constants and the logged-in user's session.
 * Stored values that are null are left out rather than sent empty. A request whose path ends in
 * /coninfo is redirected to a fixed absolute URL. It keeps its headers and method, and a form body
 * is rebuilt with the same fields.
 */
package app.network.interceptor

import android.os.Build
import com.orhanobut.hawk.Hawk
import com.zalnotix.module.base.BaseApplication
import app.handlers.AppInfoUtils
import app.handlers.LocaleHelper
import app.language.Language
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import app.user.session.UserSession
import java.io.IOException

class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so a header of the same name already on the
        // request is sent alongside these.
        val builder = chain.request().newBuilder()
        builder.addHeader("platform", "DemoBroker")
        builder.addHeader("channel", BaseApplication.getChannel())

        // The stored token is the one saved under the same key by SessionTokenInterceptor and
        // RememberMeInterceptor from response headers.
        val sessionToken = Hawk.get<String>("Session-Token")
        if (sessionToken != null) {
            builder.addHeader("Session-Token", sessionToken)
        }

        // The stored language index is mapped to a Language entry, and that entry's type string is
        // sent as the locale.
        val language: String = Language.fromTypeName(
            LocaleHelper.getLanguageIndex(BaseApplication.instance)
        ).type
        builder.addHeader("locale", language)
        val systemVersion: String = Build.VERSION.RELEASE
        builder.addHeader("systemVersion", systemVersion)
        val androidId: String? = AppInfoUtils.getAndroidId()
        if (androidId != null) {
            builder.addHeader("DeviceUUID", androidId)
        }
        val deviceId = Hawk.get<String>("deviceId")
        if (deviceId != null) {
            builder.addHeader("deviceId", deviceId)
        }
        val deviceToken = Hawk.get<String>("deviceToken")
        if (deviceToken != null) {
            builder.addHeader("deviceToken", deviceToken)
        }
        val sign = Hawk.get<String>("sign")
        if (sign != null) {
            builder.addHeader("sign", sign)
        }

        builder.addHeader("appVersion", "2.4.2")
        // The login type is sent only for a logged-in user, upper-cased from its name.
        if (UserSession.isLoggedIn()) {
            builder.addHeader(
                "mode",
                UserSession.getInstance()
                    .userInfo.loginType.name.uppercase()
            )
        }
        builder.addHeader("system", "android")
        builder.addHeader("appIdentifier", "com.example.broker")
        // Sent as brand and model joined by a hyphen.
        builder.addHeader("deviceName", Build.BRAND + "-" + Build.MODEL)
        var request: Request = builder.build()

        // coninfo 请求改发到固定地址
        val url = request.url.toUrl().path
        // Only the path is matched, and the whole URL is replaced, so the original host and any
        // query string are dropped.
        if (url.endsWith("/coninfo")) {
            val newBuilder = request.newBuilder().url("https://www.broker.example/api/v1/coninfo")
            newBuilder.headers(request.headers)

            //需要重新构造Body
            val method = request.method
            var body = request.body
            // A form body is copied field by field into a new FormBody, so an empty form yields an
            // empty body; other body types, or null, pass through as they are.
            if (body is FormBody) {
                val formEncodingBuilder = FormBody.Builder()
                val formBody = body as FormBody
                val formBodyLength = formBody.size
                if (formBodyLength > 0) {
                    var i = 0
                    while (i < formBodyLength) {
                        val name = formBody.name(i)
                        val value = formBody.value(i)
                        formEncodingBuilder.add(name, value)
                        i++
                    }
                }
                body = formEncodingBuilder.build()
            }
            // The original method is kept; a GET with a null body stays valid.
            newBuilder.method(method, body)
            request = newBuilder.build()
        }
        return chain.proceed(request)
    }
}
