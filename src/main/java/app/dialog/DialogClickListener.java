/*
 * One click listener that serves two dialogs, chosen by kind at construction. Kind 0 treats the
 * target as a button inside a SingleButtonDialog. When sWWswss.sssWsssssw accepts the click and a
 * shared static callback is set, it shows a loading label and runs the action. Any other kind
 * treats the target as a Dialog: it dismisses it, then runs the optional confirm callback held in
 * payload.
 */
package app.dialog;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.firebase_perf.sWWswss;
import com.swmarkets.nano.R;

import app.handlers.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the button case and every other value is the
     * dismiss-and-confirm case, so target and payload must have the matching types or the casts
     * throw.
     */
    public final int kind;
    public final KeyEvent.Callback target;
    public final Object payload;

    public DialogClickListener(KeyEvent.Callback callback, Object payload, int i) {
        this.kind = i;
        this.target = callback;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                TextView btn = (TextView) target;
                Dialog dialog = (SingleButtonDialog) payload;
                Intrinsics.checkNotNullParameter(btn, "$btn");
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The click does anything only when sWWswss.sssWsssssw returns true for this view;
                // otherwise it is ignored.
                if (sWWswss.sssWsssssw(v)) {
                    ActionListener callback =
                            SingleButtonDialog.activeCallback;
                    if (callback != null) {
                        // The label changes only when a callback exists, so the button never shows
                        // loading with no action behind it.
                        btn.setText(dialog.getContext().getString(R.string.all_loading));
                        callback.onAction();
                    }
                }
                break;
            }
            default: {
                Dialog dialog = (Dialog) target;
                DialogUtils.ConfirmCallback callback = (DialogUtils.ConfirmCallback) payload;
                // Dismissed before the callback runs, so the confirm action runs after the dialog
                // is closed; a null callback just closes it.
                dialog.dismiss();
                if (callback != null) {
                    callback.onConfirm();
                }
                break;
            }
        }
    }
}
