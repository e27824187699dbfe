/*
 * Routes an incoming URI by comparing its last path segment with each DeeplinkInfo url in list
 * order, and acts only on the first match. Entries marked auth always open the login screen.
 * Otherwise the activity name picks between emitting status 1, opening the full URI in
 * WebActivity, or opening login or register by fragment.
 */
package app.deeplink

import android.content.Context
import android.net.Uri
import app.event.StatusEvent
import com.zalnotix.module.core.model.DeeplinkInfo
import com.zalnotix.module.core.web.WebActivity
import type.LoginType
import router.RouterHelper

/**
 * @description app内部处理deeplink
 */
class DeeplinkRouter {
    @JvmField
    var deeplinks = ArrayList<DeeplinkInfo>()

    fun handleDeeplink(context: Context, uri: Uri): Boolean {

        // Returns false when the list is empty or no url equals the segment, leaving the URI to
        // the caller.
        for (data in deeplinks) {
            //匹配到后处理逻辑
            if (uri.lastPathSegment == data.url) {
                val url=uri.toString()
                if (data.auth) {
                    RouterHelper.instance().build("/user/loginActivity")
                        .withSerializable("LoginOrRegister", LoginType.Login).navigation()
                } else {
                    if (data.activity == "MainActivity") {
                        StatusEvent.emit(1)
                    } else if (data.activity == "WebActivity") {

                        WebActivity.Launcher.start(context, url, true)
                    } else if (data.activity == "LoginActivity") {
                        if (data.fragment == "RegisterFragment") {
                            RouterHelper.instance()
                                .build("/user/loginActivity")
                                .withSerializable("LoginOrRegister", LoginType.Register)
                                .navigation()
                        } else {
                            RouterHelper.instance()
                                .build("/user/loginActivity")
                                .withSerializable("LoginOrRegister", LoginType.Login)
                                .navigation()
                        }

                    }
                }
                // A match returns true even when its activity name is none of the three handled
                // ones.
                return true

            }
        }
        return false

    }
}
