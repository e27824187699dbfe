package action;

import android.app.Activity;

import api2.AuthApi;
import app.data.RetrofitClient;
import app.user.session.UserSession;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Leaving the login screen that the guide opened: a session still open on this device is signed
 * out on the server (a failed request does not stop the exit) and cleared locally; then true is
 * emitted.
 */
public final class SignOutOnSubscribe implements ObservableOnSubscribe<Boolean> {
    private final Activity activity;
    private final boolean sessionEnabled;

    public SignOutOnSubscribe(Activity activity, boolean sessionEnabled) {
        this.activity = activity;
        this.sessionEnabled = sessionEnabled;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        if (sessionEnabled) {
            try {
                RetrofitClient.instance.getService(AuthApi.class).logout().blockingGet();
            } catch (RuntimeException e) {
                // the local session is cleared below whatever the server answered
            }
            UserSession.getInstance().logout();
        }
        emitter.onNext(!activity.isFinishing());
        emitter.onComplete();
    }
}
