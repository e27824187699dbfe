package dialog;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnotix.module.base.BaseApplication;

/**
 * Reports a button click (e.g. "Click_DepositButton") to analytics as an event of that name.
 */
public final class ClickTracker {
    private ClickTracker() {
    }

    public static void track(String eventName) {
        FirebaseAnalytics.getInstance(BaseApplication.instance).logEvent(eventName, null);
    }
}
