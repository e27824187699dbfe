/*
 * Reads and writes ints in the "analytics_tracker" preferences file, through a fresh wrapper for
 * each call.
 */
package app.handlers;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's own settings file (language, quotation style, daily popup times); AnalyticsTracker.track writes the choices to it. */
public final class PreferenceUtils {
    /**
     * Same file name as AnalyticsTracker opens, so getInt sees the values that track stored.
     */
    private static final String NAME = "analytics_tracker";

    public final SharedPreferences sharedPreferences;

    private PreferenceUtils(Context context) {
        sharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static PreferenceUtils getPrefs(Context context) {
        return new PreferenceUtils(context);
    }

    public static int getInt(Context context, int defaultValue, String key) {
        return getPrefs(context).sharedPreferences.getInt(key, defaultValue);
    }

    public static void putInt(Context context, int value, String key) {
        // commit writes to disk before returning and blocks the calling thread, unlike apply.
        getPrefs(context).sharedPreferences.edit().putInt(key, value).commit();
    }
}
