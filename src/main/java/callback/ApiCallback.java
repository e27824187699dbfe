package callback;

import io.reactivex.observers.DisposableObserver;

/**
 * An observer of one API reply: subclasses handle the reply in onNext and a failure in onError.
 */
public abstract class ApiCallback<T> extends DisposableObserver<T> {
    @Override
    public void onComplete() {
        // The single reply was already handled in onNext; completion carries nothing more.
    }
}
