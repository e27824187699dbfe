package sWswss;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The main-thread scheduler, under the name the data sources and order screens use.
 */
public final class ssssWssssssw {
    private ssssWssssssw() {
    }

    public static Scheduler ssssWssssssw() {
        return AndroidSchedulers.mainThread();
    }
}
