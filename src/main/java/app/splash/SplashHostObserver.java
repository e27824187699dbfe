/*
 * On each UnionHostData it points ApiManager at the app host's IP and then tells the splash
 * activity the host is ready through onHostReady.
 */
package app.splash;

import androidx.lifecycle.Observer;

import com.zalnotix.app.splash.model.UnionHostData;
import com.zalnotix.app.splash.view.SplashActivity;

import config.ApiManager;

import kotlin.jvm.internal.Intrinsics;

public final class SplashHostObserver implements Observer {
    public final SplashActivity activity;

    public SplashHostObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SplashActivity this$0 = activity;
        UnionHostData it = (UnionHostData) obj;
        int i = SplashActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null host or app host throws here before onHostReady is reached; this order keeps
        // ApiManager configured before the activity proceeds.
        ApiManager.getInstance().configure(it.getAppHost().getIp(), false);
        this$0.onHostReady();
    }
}
