/*
 * Observer that re-runs RootCheck.isRooted against the application on every emitted value and
 * stores the result in its rootDetected field. Completion and errors are ignored.
 */
package app.rootcheck;

import androidx.room.ssWsssswsW_2;

import com.ixrerex.sdk.util.RootCheck;
import com.zalnotix.module.base.BaseApplication;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.observers.DisposableObserver;

public final class RootCheckObserver extends DisposableObserver {
    public final BaseApplication application;

    public RootCheckObserver(BaseApplication baseApplication) {
        this.application = baseApplication;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onNext(Object obj) {
        // The emitted Integer is cast but never read, so each emission serves only as a trigger.
        Integer period = (Integer) obj;
        BaseApplication baseApplication = this.application;
        // The flag is overwritten on each run, so it holds the result of the most recent check.
        baseApplication.rootDetected = RootCheck.isRooted(baseApplication);
        // Replaced with a new instance on every emission: RxJava errors with no subscriber left are dropped.
        RxJavaPlugins.setErrorHandler(new ssWsssswsW_2(1));
    }
}
