package preference;

import android.content.Context;

import app.handlers.AnalyticsTracker;

/**
 * Reads the user's saved choices (such as "quotationType") from where AnalyticsTracker.track
 * keeps them.
 */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static int getInt(Context context, int defaultValue, String key) {
        return AnalyticsTracker.getInstance(context).preferences.getInt(key, defaultValue);
    }
}
