/*
 * Keeps a stack of weak references to started activities and offers lookups and bulk finishing on
 * it. The constructor registers an ActivityLifecycleTracker, which pushes entries on start and
 * removes them on destroy, so the top entry is the activity started most recently.
 * finishActivitiesExcept pops from the top until it reaches a kept class name, and the two
 * finishAll helpers supply fixed keep lists. getInstance only reads the static instance field,
 * which the constructor does not set, and throws InvalidParameterException while that field is
 * null.
 */
package app.handlers;

import android.app.Activity;

import com.zalnotix.module.base.BaseApplication;

import java.lang.ref.WeakReference;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Stack;

public final class ActivityStack {
    public static ActivityStack instance;

    public ActivityStack(BaseApplication application) {
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
    }

    public static boolean isActivityAlive(Activity activity) {
        // True only while the activity is neither destroyed nor finishing.
        return !activity.isDestroyed() && !activity.isFinishing();
    }

    public static ActivityStack getInstance() {
        final ActivityStack instance0 = instance;
        if (instance0 != null) return instance0;
        throw new InvalidParameterException();
    }

    public final Stack<WeakReference<Activity>> activities = new Stack<>();

    public final boolean isSplashShowing() {
        // Matches on the simple class name alone, so a SplashActivity in any package counts; it
        // relies on getTopActivity returning a live activity.
        return getTopActivity().getClass().getSimpleName().equals("SplashActivity");
    }

    public final void finishAllExceptMain() {
        final ArrayList<String> classes = new ArrayList<>();
        classes.add("MainActivity");
        finishActivitiesExcept(classes);
    }

    public final Activity findMainActivity() {
        Activity act = null;
        // Walks from the bottom (oldest) entry upward, so the earliest-started MainActivity wins;
        // cleared references are skipped and null is returned when none matches.
        for (WeakReference<Activity> reference : activities) {
            final Activity candidate = reference.get();
            if (candidate != null && candidate.getClass().getSimpleName().equals("MainActivity")) {
                act = candidate;
                break;
            }
        }
        return act;
    }

    // 从栈顶开始关闭页面，直到遇到名单中的页面
    public final void finishActivitiesExcept(ArrayList<String> actNames) {
        // Cleared references are popped without any finish call, and a kept activity stops the
        // loop while staying on the stack. Example: bottom-to-top [Main, Details, Pay] with keep
        // list {Main, Details} finishes only Pay; an empty keep list finishes everything.
        while (!activities.isEmpty()) {
            final WeakReference<Activity> reference = activities.peek();
            if (reference.get() == null) {
                activities.pop();
            } else if (actNames.contains(reference.get().getClass().getSimpleName())) {
                break;
            } else {
                // The entry is popped before finish is called, so the tracker's later
                // onActivityDestroyed finds it already gone.
                final Activity pop = activities.pop().get();
                if (pop != null) {
                    pop.finish();
                }
            }
        }
    }

    public final Activity getTopActivity() {
        // Stack pushes at the end, so lastElement is the top; it throws NoSuchElementException on
        // an empty stack and yields null when the top reference was cleared.
        return activities.lastElement().get();
    }

    public final void finishAllExceptMainAndDetails() {
        final ArrayList<String> classes = new ArrayList<>();
        classes.add("MainActivity");
        classes.add("TradeDetailsActivity");
        finishActivitiesExcept(classes);
    }
}
