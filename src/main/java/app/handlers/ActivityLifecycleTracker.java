/*
 * Tracks which activities are running by adding a weak reference to the shared ActivityStack each
 * time an activity starts and removing it when that activity is destroyed, so the top of that
 * stack is the activity started most recently. On creation it also applies the locale wrapper and,
 * for activities whose class name contains "ixrerex", sets the light status bar flag. The paused,
 * resumed, save-state and stopped callbacks do nothing.
 */
package app.handlers;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Shared with the ActivityStack that built this tracker; the callbacks below mutate its
     * activities stack directly.
     */
    public final ActivityStack stack;

    public ActivityLifecycleTracker(ActivityStack activityStack) {
        stack = activityStack;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LocaleHelper.wrapContext(activity);
        // ixrerex 页面使用浅色状态栏
        if (activity.getClass().getName().contains("ixrerex")) {
            String brand = Build.BRAND;
            // For activities whose class name contains "ixrerex", this replaces all system UI flags
            // with the light status bar flag.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Runs on every start, not just the first, so an activity that is stopped and started
        // again gets a second entry. Weak references let a finished activity be collected even if
        // its entry is never removed.
        stack.activities.add(new WeakReference<>(activity));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Removing through the iterator allows deletion during the walk. Every entry for this
        // activity goes, including duplicates from repeated starts, while entries the collector
        // has already cleared stay for ActivityStack to skip.
        for (Iterator<WeakReference<Activity>> it = stack.activities.iterator(); it.hasNext(); ) {
            WeakReference<Activity> reference = it.next();
            Activity act = reference.get();
            if (act == activity) {
                it.remove();
            }
        }
    }

    @Override public final void onActivityPaused(Activity activity) {}
    @Override public final void onActivityResumed(Activity activity) {}
    @Override public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public final void onActivityStopped(Activity activity) {}
}
