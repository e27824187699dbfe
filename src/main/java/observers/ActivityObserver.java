package observers;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.observers.DisposableObserver;

/**
 * Started by the page router when a link arrives while the main screen is not running: once the
 * device is registered (true) the main screen is opened, so the page the link names can follow.
 */
public final class ActivityObserver extends DisposableObserver<Object> {

    public final Activity activity;

    public ActivityObserver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object registered) {
        if (Boolean.TRUE.equals(registered) && activity != null && !activity.isFinishing()) {
            ARouter.getInstance().build("/app/mainActivity").navigation(activity);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
        dispose();
    }
}
