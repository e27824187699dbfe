package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnotix.module.base.BaseApplication;

/** Reports a user action (a button tapped, an account step finished) to analytics by name. */
public final class AnalyticsTracker {
    private AnalyticsTracker() {
    }

    public static void logEvent(String name) {
        FirebaseAnalytics.getInstance(BaseApplication.instance).logEvent(name, null);
    }
}
