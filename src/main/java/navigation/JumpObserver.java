package navigation;

import android.app.Activity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;

import io.reactivex.observers.DisposableObserver;
import router.ARouterHelper;

/**
 * The end of the splash flow: once the registration check passed (true), the main screen opens
 * and the splash screen closes. A failed check already showed its dialog, so it opens nothing.
 */
public final class JumpObserver extends DisposableObserver<Boolean> {
    private final Activity activity;

    public JumpObserver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Boolean passed) {
        if (!passed || activity.isDestroyed()) {
            return;
        }
        ARouterHelper.build("/app/mainActivity").navigation(activity, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                activity.finish();
            }
        });
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
