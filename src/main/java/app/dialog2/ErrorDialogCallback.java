/*
 * Bridges a registration CallBack to an RxJava emitter. Success emits true and completes the
 * stream, while failure shows a SingleButtonDialog with an ActivityDismissListener attached.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.model.CallBack;

import app.flow.SingleButtonDialog;
import app.flow.ActivityDismissListener;

import io.reactivex.ObservableEmitter;


public final class ErrorDialogCallback extends CallBack<BaseInfo<Boolean>> {
    public final ObservableEmitter observer;
    public final Activity activity;

    public ErrorDialogCallback(ObservableEmitter observer, Activity activity) {
        this.observer = observer;
        this.activity = activity;
    }

    @Override
    public final void complete(BaseInfo<Boolean> response) {
        if (response.isSuccessful()) {
            observer.onNext(Boolean.valueOf(true));
            observer.onComplete();
        } else {
            // On failure the emitter gets no event. The dialog is shown only for a live,
            // non-finishing activity, but its dismiss listener is set either way.
            Dialog dialog = new SingleButtonDialog(activity);
            if ((activity != null &&!activity.isDestroyed()) &&!activity.isFinishing()) {
                dialog.show();
            }
            dialog.setOnDismissListener(new ActivityDismissListener(activity));
        }
    }
}
