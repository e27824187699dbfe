/*
 * Subscribes on ssWsssWWss_2.sssWsssssWw and observes on ssssWssssssw.ssssWssssssw(), the same
 * pair as DataResource.changeIO followed by changeMain.
 */
package app.data;

import sWswss.ssssWssssssw;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * 线程转换器
 */
public final class SchedulerTransformer implements ObservableTransformer {
    @Override
    public final ObservableSource apply(Observable observable) {
        return observable.subscribeOn(ssWswsWww.ssWsssWWss_2.sssWsssssWw).observeOn(ssssWssssssw.ssssWssssssw());
    }
}
