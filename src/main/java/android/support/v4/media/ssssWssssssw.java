package android.support.v4.media;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import schedulers.SchedulerProvider;

/**
 * App code under a library package name: runs the combined trade-start load on the io pool, so
 * sources that do not pick a scheduler themselves (the switch config) stay off the main thread.
 */
public final class ssssWssssssw implements ObservableTransformer {
    @Override
    public ObservableSource apply(Observable upstream) {
        return upstream.subscribeOn(SchedulerProvider.io);
    }
}
