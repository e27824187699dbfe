/*
 * Forwards each emitted RefreshState to the scope's stateCallback.
 */
package app.paging;

import androidx.lifecycle.Observer;

import app.quotation.state.RefreshState;

import kotlin.jvm.functions.Function1;

/**
 * 状态观察者
 */
public final class RefreshCallbackObserver implements Observer {
    public final PagingScope refreshScope;

    public RefreshCallbackObserver(PagingScope refreshScope) {
        this.refreshScope = refreshScope;
    }

    @Override
    public final void onChanged(Object o) {
        PagingScope refreshScope = this.refreshScope;
        RefreshState state = (RefreshState) o;
        // The callback is read at delivery time, so one assigned after registration still gets
        // later states. While it is null, states are dropped.
        Function1 stateCallback = refreshScope.stateCallback;
        if (stateCallback != null) {
            stateCallback.invoke(state);
        }
    }
}
