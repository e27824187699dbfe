/*
 * Reads headers from every response, of any status, and persists session data from them. A
 * Session-Token header is saved to Hawk and triggers a WebSocket login message. A non-empty
 * Remember-Me-Token header is saved for later re-sign-in by RememberMeInterceptor. For
 * check-version requests, the response's Date header is stored in CountryConfig as the current
 * country code, even when null. The response is returned unchanged.
 */
package app.network.interceptor

import com.orhanobut.hawk.Hawk
import com.zalnotix.module.core.socket.WebSocketManager2
import app.country2.CountryConfig
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class SessionTokenInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val response = chain.proceed(request)

        val url = request.url.toUrl().toString()
        if (url.endsWith("app/check-version")) {
            val countryCode = response.header("Date")
            CountryConfig.getInstance().currentCountryCode = countryCode
        }
        //检查session-token和remember-me-token是否存在，保存
        //登录拿到的Session-Token时，发送WebSocket消息
        val sessionToken = response.header("Session-Token")
        if (sessionToken != null) {
            Hawk.put("Session-Token", sessionToken)
            WebSocketManager2.getInstance().sendLoginMsg()
        }
        val rememberToken = response.header("Remember-Me-Token")
        if (rememberToken != null && rememberToken.length > 0) {
            Hawk.put("Remember-Me-Token", rememberToken)
        }
        return response
    }
}
