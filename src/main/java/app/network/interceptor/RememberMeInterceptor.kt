/*
 * Handles errCode 10010 in a successful response when a remember-me token is stored. It signs in
 * again with that token, stores the returned session token, and retries the original request with
 * it. If the sign-in response lacks a Session-Token header, that sign-in response is returned in
 * place of the original. In every other case the already-read body text is wrapped in a fresh body
 * so the caller can still read it.
 */
package app.network.interceptor

import config.ApiManager
import com.orhanobut.hawk.Hawk
import com.zalnotix.module.core.socket.WebSocketManager2
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class RememberMeInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (!response.isSuccessful) {
            return response
        }
        val body = response.body!!
        // body的string方法只能被执行一次
        val body_ = body.string()
        val jsonObject = try { JSONObject(body_) } catch (e: JSONException) { null }
        val mode = jsonObject?.optInt("errCode") ?: 0
        if (mode == 10010) {
            val rememberMeToken = Hawk.get<String>("Remember-Me-Token")
            if (rememberMeToken != null) { //拿本地存储的rememberMeToken重新登录
                val newRequest = request.newBuilder().url(
                    ApiManager.getInstance()
                        .apiBase + "/api/v1/customers/signin"
                )
                val paramsFormBodyBuilder = FormBody.Builder()
                // The sign-in is a POST with an empty form, and the token travels only in the
                // header; newBuilder also carries over the original request's headers.
                newRequest.method("POST", paramsFormBodyBuilder.build())
                newRequest.addHeader("Remember-Me-Token", rememberMeToken)
                val response_ = chain.proceed(newRequest.build())
                val sessionToken = response_.header("Session-Token")
                if (sessionToken != null) {
                    // Only the header was needed, so the sign-in response is closed before the
                    // retry.
                    response_.close()
                    Hawk.put("Session-Token", sessionToken)
                    WebSocketManager2.getInstance().sendLoginMsg()
                    //重新发起请求
                    val newRequest_ = request.newBuilder()
                    // The stale token is removed first so the retried request carries only the new
                    // one.
                    newRequest_.removeHeader("Session-Token")
                    newRequest_.addHeader("Session-Token", sessionToken)
                    return chain.proceed(newRequest_.build())
                }
                return response_
            }
        }

        //拦截之后，需要重新构造body，否则外面的body已经被置换的问题
        val body1 = response.body!!
        val responseBuilder: Response.Builder = response.newBuilder()
        val newBody: ResponseBody = body_.toResponseBody(body1.contentType())
        responseBuilder.body(newBody)
        return responseBuilder.build()
    }
}
