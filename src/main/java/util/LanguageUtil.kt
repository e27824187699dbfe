package util

import android.content.Context
import app.handlers.AnalyticsTracker

/** Reads an int setting kept by AnalyticsTracker.track (e.g. "quotationType", the quote list style). */
object LanguageUtil {
    @JvmStatic
    fun getInt(context: Context, defaultValue: Int, key: String): Int =
        AnalyticsTracker.getInstance(context).preferences.getInt(key, defaultValue)
}
