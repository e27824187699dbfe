/*
 * Uses the ValueHolder's initialized flag as a consumed marker. The first delivery of a holder
 * sets it and forwards the value, and any later delivery of that same holder forwards nothing.
 */
package app.quotation.state;

import androidx.lifecycle.Observer;

/**
 * 包装值只分发一次，已处理过的值不再分发给 delegate
 */
public final class OneTimeObserver implements Observer {

    public final Observer delegate;

    public OneTimeObserver(Observer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onChanged(Object o) {
        Observer observer = this.delegate;
        ValueHolder valueHolder = (ValueHolder) o;
        Object content;
        if (valueHolder.initialized) {
            content = null;
        } else {
            valueHolder.initialized = true;
            content = valueHolder.getValue();
        }
        // A holder with a null value is still marked consumed but never reaches the delegate.
        if (content != null) {
            observer.onChanged(content);
        }
    }
}
