package android.support.v4.media;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Consumer;

import sWswss.ssssWssssssw;
import ssWswsWww.ssWsssWWss_2;

/**
 * The data sources' scheduler transformer (DataResource.applySchedulers): work on the I/O pool,
 * results on the main thread. The main screen also hands it in as the failure end of its popup
 * requests and of the deep-link lookup, where a failure is only logged.
 */
public final class sssWsssssws_2 implements ObservableTransformer, Consumer<Throwable>, OnFailureListener {
    @Override
    public ObservableSource apply(Observable upstream) {
        return upstream.subscribeOn(ssWsssWWss_2.sssWsssssWw).observeOn(ssssWssssssw.ssssWssssssw());
    }

    @Override
    public void accept(Throwable throwable) {
        Log.e("sssWsssssws_2", "request failed", throwable);
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("sssWsssssws_2", "dynamic link lookup failed", e);
    }
}
