package sWswsW;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

/**
 * A request that delivers its single result on the given scheduler (the order screens pass the
 * main thread): ssssWssssssw subscribes the observer.
 */
public final class ssWssssw_2<T> {
    public final SingleSource<T> source;
    public final Scheduler scheduler;

    public ssWssssw_2(SingleSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    public void ssssWssssssw(SingleObserver<? super T> observer) {
        Single.wrap(source).observeOn(scheduler).subscribe(observer);
    }
}
