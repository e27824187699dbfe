/*
 * Click listener with two modes chosen by the constructor: type 0 dismisses a plain dialog, and
 * type 1 answers a WebView JavaScript prompt by cancelling it and then closing the dialog that
 * showed it.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;

public final class DialogButtonListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;
    public final Object result;

    public DialogButtonListener(Dialog dialog) {
        this.type = 0;
        this.dialog = dialog;
        this.result = null;
    }

    /**
     * @param result JSResult
     * @param dialog webview 弹框
     */
    public DialogButtonListener(JsPromptResult result, Dialog dialog) {
        this.type = 1;
        this.result = result;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                Dialog dialog = this.dialog;
                // The one-argument constructor leaves result null, so on this path only the
                // dismissal takes effect.
                DialogUtils.ConfirmCallback callback = (DialogUtils.ConfirmCallback) this.result;
                dialog.dismiss();
                if (callback != null) {
                    callback.onConfirm();
                }
                break;
            default:

                JsResult result = (JsPromptResult) this.result;
                Dialog alertDialog = this.dialog;
                // Cancelling tells the WebView page that the prompt got no answer, and this
                // happens before the dialog goes away.
                result.cancel();
                alertDialog.dismiss();

                break;
        }
    }
}
