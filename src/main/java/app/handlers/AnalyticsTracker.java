package app.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The user's choices that are reported to analytics (quotation type, language), and the flags kept
 * about them (e.g. whether the quotation type was ever chosen).
 */
public final class AnalyticsTracker {
    private static volatile AnalyticsTracker instance;

    public final SharedPreferences preferences;

    private AnalyticsTracker(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences("analytics_tracker", Context.MODE_PRIVATE);
    }

    public static AnalyticsTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (AnalyticsTracker.class) {
                if (instance == null) {
                    instance = new AnalyticsTracker(context);
                }
            }
        }
        return instance;
    }

    /** Reports that {@code name} was set to {@code value} and remembers the last value. */
    public static void track(Context context, int value, String name) {
        getInstance(context).preferences.edit().putInt(name, value).apply();
        Bundle params = new Bundle();
        params.putInt("value", value);
        FirebaseAnalytics.getInstance(context).logEvent(name, params);
    }
}
