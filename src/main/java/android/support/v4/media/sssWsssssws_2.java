package android.support.v4.media;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import sWswss.ssssWssssssw;
import ssWswsWww.ssWsssWWss_2;

/**
 * The data sources' scheduler transformer (DataResource.applySchedulers): work on the I/O pool,
 * results on the main thread.
 */
public final class sssWsssssws_2 implements ObservableTransformer {
    @Override
    public ObservableSource apply(Observable upstream) {
        return upstream.subscribeOn(ssWsssWWss_2.sssWsssssWw).observeOn(ssssWssssssw.ssssWssssssw());
    }
}
