package androidx.fragment.app;

import android.util.Log;

import com.github.jalvitra.klinechart.interfaces.DefaultSelectFactory;
import com.github.jalvitra.klinechart.interfaces.SelectFactory;

import io.reactivex.functions.Consumer;
import log.RequestLogger;

/**
 * Three small defaults in one class: the EMA lines the chart shows at first, the HTTP log's
 * output (logcat, tag "OkHttp"), and an error consumer for subscriptions whose failures are only
 * logged.
 */
public final class ssssWssssssw implements SelectFactory.EMaFactory, RequestLogger.Logger, Consumer<Throwable> {

    @Override
    public boolean[] ema() {
        return DefaultSelectFactory.getEmaSelection();
    }

    @Override
    public void log(String message) {
        Log.d("OkHttp", message);
    }

    @Override
    public void accept(Throwable throwable) {
        Log.e("ssssWssssssw", "request failed", throwable);
    }
}
