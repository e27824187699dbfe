package action;

import android.app.Activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Closes the login screen once the sign-out of SignOutOnSubscribe is done (or has failed). */
public final class ExitObserver implements Observer<Boolean> {
    private final Activity activity;

    public ExitObserver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // nothing to keep: the work ends with the screen
    }

    @Override
    public void onNext(Boolean stillOpen) {
        if (stillOpen) {
            activity.finish();
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.finish();
    }

    @Override
    public void onComplete() {
        // the screen was closed in onNext
    }
}
