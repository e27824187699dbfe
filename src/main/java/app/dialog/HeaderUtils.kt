/*
 * Fills an OkHttp request builder with the common header set, reading tokens and device values
 * from Hawk, app details from AppInfoUtils and device details from Build. PingHostCoroutine calls
 * it before setting the method and URL. Because addHeader appends rather than replaces, calling it
 * twice on one builder sends each header twice.
 */
package app.dialog

import android.os.Build
import app.handlers.AppInfoUtils
import app.handlers.LocaleHelper
import app.language.Language
import com.orhanobut.hawk.Hawk
import com.zalnotix.module.base.BaseApplication
import okhttp3.Request

object HeaderUtils {
    /**
     * Adds the shared request headers to builder. Optional values from Hawk or AppInfoUtils are
     * skipped when null rather than passed on; locale, systemVersion, channel, system,
     * appIdentifier and deviceName are always added.
     */
    fun fillHeaders(builder: Request.Builder) {
        val sessionToken = Hawk.get<String>("Session-Token")
        if (sessionToken != null) {
            builder.addHeader("Session-Token", sessionToken)
        }
        // The stored language index is resolved through Language.fromTypeName, and its type string
        // is sent as the locale.
        builder.addHeader("locale", Language.fromTypeName(LocaleHelper.getLanguageIndex(BaseApplication.getApplication())).type)
        builder.addHeader("systemVersion", Build.VERSION.RELEASE)
        val channel = BaseApplication.getChannel()
        builder.addHeader("channel", channel)
        val rememberMeToken = Hawk.get<String>("Remember-Me-Token")
        if (rememberMeToken != null) {
            builder.addHeader("Remember-Me-Token", rememberMeToken)
        }
        // DeviceUUID comes from the Android ID, while the deviceId header below comes from the
        // value stored in Hawk.
        val androidId = AppInfoUtils.getAndroidId()
        if (androidId != null) {
            builder.addHeader("DeviceUUID", androidId)
        }
        val deviceName = Hawk.get<String>("deviceId")
        if (deviceName != null) {
            builder.addHeader("deviceId", deviceName)
        }
        val deviceToken = Hawk.get<String>("deviceToken")
        if (deviceToken != null) {
            builder.addHeader("deviceToken", deviceToken)
        }
        val sign = Hawk.get<String>("sign")
        if (sign != null) {
            builder.addHeader("sign", sign)
        }
        val versionName = AppInfoUtils.getVersionName()
        if (versionName != null) {
            builder.addHeader("appVersion", versionName)
        }
        builder.addHeader("system", "android")
        val appIdentifier = BaseApplication.getApplication().packageName
        builder.addHeader("appIdentifier", appIdentifier)
        // Joins brand and model with a hyphen, so brand "X" and model "Y" give "X-Y".
        builder.addHeader("deviceName", Build.BRAND + "-" + Build.MODEL)
    }
}
