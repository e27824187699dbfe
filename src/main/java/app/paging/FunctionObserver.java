package app.paging;

import androidx.lifecycle.Observer;

import callback.DataCallback;

public final class FunctionObserver implements Observer {
    public final DataCallback callback;

    public FunctionObserver(PagingCallbacks.IntCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object o) {
        // Forwards every emitted value unchanged, null included.
        callback.invoke(o);
    }
}
