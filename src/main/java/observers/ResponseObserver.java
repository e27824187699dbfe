package observers;

import io.reactivex.observers.DisposableObserver;

/**
 * An observer of one server response: subclasses take the response in onNext and the failure in
 * onError; completion releases the subscription.
 */
public abstract class ResponseObserver extends DisposableObserver<Object> {
    @Override
    public void onComplete() {
        dispose();
    }
}
