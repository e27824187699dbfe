/*
 * Inspects successful HTTP responses for a numeric errCode in their JSON body and runs app-wide
 * side effects for a few codes. These include logging out, storing a SystemError, setting a
 * sign-up flag, a full sign-out, or showing a multi-login dialog. The body stream can be read only
 * once, so it is read into a string, parsed, and rebuilt with the original content type before
 * being returned. Unsuccessful responses pass through untouched, and codes with no branch cause no
 * side effects.
 */
package app.network.interceptor

import android.content.Intent
import androidx.room.ConfirmHelper
import org.greenrobot.eventbus.EventBus as MessageBus
import com.orhanobut.hawk.Hawk
import com.zalnotix.module.base.BaseApplication
import com.zalnotix.module.core.model.SystemError
import com.zalnotix.module.core.socket.WebSocketManager2
import app.country2.CountryConfig
import app.event.ReservedEventA
import app.event.ReservedEventB
import com.google.gson.Gson as JsonMapper
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.json.JSONObject
import service.registry.ServiceRegistry
import app.dialog2.CountryRepository
import state.SessionClearedEvent
import app.deeplink.WatchlistFavourites
import java.io.IOException

class ErrorCodeInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // Non-2xx responses return before the body is read, so their stream is left unconsumed for
        // the caller.
        if (!response.isSuccessful) {
            return response
        }
        val body = response.body!!
        // body的string方法只能被执行一次
        val body_ = body.string()
        // The text is kept for parsing and for the rebuilt body. A body that is not a JSON object
        // is treated as carrying no errCode.
        val jsonObject = try {
            JSONObject(body_)
        } catch (e: JSONException) {
            null
        }
        // A missing errCode or a non-object body gives 0, which matches no branch; for example
        // {"errCode":10008} selects the logout branch.
        var mode = jsonObject?.optInt("errCode") ?: 0
        if (mode == 10008) {
            val serviceRegistry = ServiceRegistry.getInstance()
            serviceRegistry.userProvider.logout()
        } else if (mode == 20005) {
            val gson = JsonMapper()
            // The whole body is mapped to SystemError and is stored only when its value field is
            // present, so an earlier stored error is otherwise kept.
            val systemError = gson.fromJson(body_, SystemError::class.java) as SystemError
            if (systemError.value != null) {
                CountryConfig.getInstance().systemError = systemError
            }
        } else if (mode == 10021) {
            // Stores a sign-up failure flag in Hawk; this code never clears it.
            Hawk.put("SIGN_UP_FAILED", true)
        } else if (mode == 10009) {
            // The sign-out sequence runs only while this flag is enabled; otherwise code 10009
            // passes through with no side effects.
            if (ConfirmHelper.isFlagEnabled()) {
                val serviceRegistry = ServiceRegistry.getInstance()
                serviceRegistry.userProvider.logout()
                BaseApplication.instance.cancelNotifications()
                // Three events are posted in this order: ReservedEventB, ReservedEventA, then
                // SessionClearedEvent.
                MessageBus.getDefault().post(ReservedEventB())
                MessageBus.getDefault().post(ReservedEventA())
                MessageBus.getDefault().post(SessionClearedEvent())

                //清除自选
                WatchlistFavourites.getInstance().favourites.clear()
                // The in-memory watchlist and its persisted Hawk copy are cleared together.
                Hawk.delete("WATCHLIST_FAVOURITES")
                WebSocketManager2.getInstance().sendLogoutMsg()

                val activity = BaseApplication.getCurrentActivity()
                // The relogin broadcast is skipped when no activity is current.
                if (activity != null) {
                    activity.sendBroadcast(Intent("com.example.broker.relogin"))
                }
                // Reloads the country list; BaseInfoCallback ignores the result.
                CountryRepository.loadCountries(false, BaseInfoCallback())
            }
        } else if (mode == 10000) {
            val activity = BaseApplication.getCurrentActivity()
            if (activity != null) {
                // The dialog task is posted to the UI thread because this interceptor may run on a
                // network thread.
                activity!!.runOnUiThread(MultiLoginDialogTask(activity, 0))
            }
        }

        //拦截之后，需要重新构造body，否则外面的body已经被置换的问题
        val body1 = response.body!!
        val responseBuilder: Response.Builder = response.newBuilder()
        // The already-read text is wrapped with the original content type so downstream code can
        // still read the body.
        val newBody: ResponseBody = body_.toResponseBody(body1.contentType())
        responseBuilder.body(newBody)
        return responseBuilder.build()
    }
}
