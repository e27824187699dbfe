package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Creates the scheduler a request's result is observed on: the main thread, where the
 * presenters touch their views.
 */
public final class SchedulerHelper {

    public static Scheduler create() {
        return AndroidSchedulers.mainThread();
    }

    private SchedulerHelper() {
    }
}
