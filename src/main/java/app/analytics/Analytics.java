package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnotix.module.base.BaseApplication;

/**
 * Click events reported to analytics (e.g. "AllClickBtns_ToSignUp", "Click_DepositButton"),
 * without parameters. Nothing is reported before the application has started.
 */
public final class Analytics {
    private Analytics() {
    }

    public static void logEvent(String name) {
        BaseApplication application = BaseApplication.instance;
        if (application != null) {
            FirebaseAnalytics.getInstance(application).logEvent(name, null);
        }
    }
}
