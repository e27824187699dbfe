package app.trade.cancelorder;

import android.app.Dialog;
import android.view.View;

import com.orhanobut.hawk.Hawk;

import app.runtime.DialogRef;
import app.runtime.NullChecks;

/**
 * clickType 0 expects a CancelOrderDialog target. Any other value expects a DialogRef whose
 * element may be null.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final int clickType;
    public final Object target;

    public DialogButtonListener(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (clickType) {
            case 0:
                final Dialog self0 = (CancelOrderDialog) target;
                NullChecks.checkNotNullParameter(self0, "this$0");
                self0.dismiss();
                break;
            default:
                final Dialog dialog = (Dialog) ((DialogRef) target).element;
                // The switch_pending_btn flag is stored even when the referenced dialog is null.
                Hawk.put("switch_pending_btn", true);
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
        }
    }
}
