/*
 * Serves as the click listener for two dialog types, chosen by the kind given at construction.
 * Kind 0 treats target as a Dialog and payload as a DialogUtils.ConfirmCallback; any other kind
 * treats target as a FragmentChromeClient and payload as the JsResult of a pending web page
 * dialog. The casts run only on click, so a mismatched target or payload fails then, not at
 * construction.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;
import android.webkit.JsResult;

import com.zalnotix.module.core.R;

import app.web.bridge.FragmentChromeClient;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DialogClickListener(int kind, Object target, Object payload) {
        this.kind = kind; this.target = target; this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                final Dialog dialog = (Dialog) target;
                final DialogUtils.ConfirmCallback confirmCallback = (DialogUtils.ConfirmCallback) payload;
                // The dialog is dismissed before the callback runs, and a null callback just
                // closes it.
                dialog.dismiss();
                if (confirmCallback != null) {
                    confirmCallback.onConfirm();
                }
                break;
            default:
                final FragmentChromeClient fragmentChromeClient = (FragmentChromeClient) target;
                JsResult res = (JsResult) payload;
                int id = v.getId();
                // The clicked view's id decides the answer: tvCancel cancels, tvCommit confirms,
                // and both dismiss the fragment's firstDialog; any other id leaves the JsResult
                // unanswered and the dialog open.
                if (id == R.id.tvCancel) {
                    res.cancel();
                    fragmentChromeClient.fragment.firstDialog.dismiss();
                } else if (id == R.id.tvCommit) {
                    res.confirm();
                    fragmentChromeClient.fragment.firstDialog.dismiss();
                }
                break;
        }
    }
}
