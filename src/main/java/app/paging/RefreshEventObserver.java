/*
 * Treats each emission purely as a signal: the emitted value is ignored, and the scope's
 * dataCallback gets the current data pulled from the PagingViewModelApi.
 */
package app.paging;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 *  回调观察
 */
public final class RefreshEventObserver implements Observer {
    public final PagingScope refreshScope;
    public final PagingViewModelApi event;

    public RefreshEventObserver(PagingScope refreshScope, PagingViewModelApi event) {
        this.refreshScope = refreshScope;
        this.event = event;
    }

    @Override
    public final void onChanged(Object o) {
        PagingScope refreshScope = this.refreshScope;
        PagingViewModelApi event = this.event;
        // Read on every change, so while dataCallback is null the event is skipped.
        Function1 dataCallback = refreshScope.dataCallback;
        if (dataCallback != null) {
            dataCallback.invoke(event.getData());
        }
    }
}
