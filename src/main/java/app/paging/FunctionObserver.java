/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, passing each emitted value
 * straight to it.
 */
package app.paging;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer {
    public final Function1 callback;

    public FunctionObserver(Function1<Integer, kotlin.Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object o) {
        callback.invoke(o);
    }
}
