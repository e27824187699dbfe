package app.splash;

import android.content.DialogInterface;

import com.zalnotix.app.splash.view.SplashActivity;

import app.flow.DialogObservables;

import emitter.EventEmitter;
import emitter.SourceEmitter;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 clears SplashActivity.errorDialog. Other kinds treat target as a SourceEmitter and signal
 * the dismissal through it.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DialogDismissListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0: {
                SplashActivity this$0 = (SplashActivity) target;
                int i = SplashActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Clears the field so the activity no longer holds the dismissed dialog.
                this$0.errorDialog = null;
                break;
            }
            default: {
                EventEmitter it = (SourceEmitter) target;
                int i2 = DialogObservables.DEFAULT_TYPE;
                // Emits a single TRUE and then completes, so subscribers see one dismissal per
                // emitter.
                it.onNext(Boolean.TRUE);
                it.onComplete();
                break;
            }
        }
    }
}
