package schedulers;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The schedulers the app moves work off the main thread with. Requests, storage and the other
 * background work all run on RxJava's io pool; the names are the ones the callers use.
 */
public final class SchedulerProvider {
    public static final Scheduler IO = Schedulers.io();
    public static final Scheduler io = IO;
    public static final Scheduler ioScheduler = IO;
    public static final Scheduler worker = IO;
    public static final Scheduler scheduler = IO;
    public static final Scheduler BACKGROUND = IO;
    public static final Scheduler background = IO;

    /** Subscribes upstream on the io pool and delivers on the main thread. */
    public static final ObservableTransformer transformer =
            upstream -> upstream.subscribeOn(IO).observeOn(AndroidSchedulers.mainThread());

    private SchedulerProvider() {
    }
}
