/*
 * Watches a LoadState LiveData for the splash activity and calls handleLoadError only when the
 * state is Error; every other state is ignored.
 */
package app.splash;

import androidx.lifecycle.Observer;

import com.zalnotix.app.splash.view.SplashActivity;
import com.zalnotix.module.base.jetp.StateLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class SplashErrorObserver implements Observer {
    public final SplashActivity activity;

    public SplashErrorObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SplashActivity this$0 = activity;
        StateLiveData.LoadState state = (StateLiveData.LoadState) obj;
        int i = SplashActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null state does not equal Error, so it is ignored as well.
        if (state == StateLiveData.LoadState.Error) {
            this$0.handleLoadError();
        }
    }
}
