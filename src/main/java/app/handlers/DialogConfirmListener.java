/*
 * Handles a confirm click in one of two ways chosen by type. Type 0 dismisses a Dialog and then
 * calls an optional DialogUtils.ButtonCallback. Any other value confirms a WebView JsResult and
 * dismisses the secondDialog of the fragment held by the FragmentChromeClient target.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;
import android.webkit.JsResult;

import app.web.bridge.FragmentChromeClient;

public final class DialogConfirmListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object extra;

    public DialogConfirmListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Dialog dialog = (Dialog) this.target;
                DialogUtils.ButtonCallback buttonCallback = (DialogUtils.ButtonCallback) this.extra;
                dialog.dismiss();
                if (buttonCallback != null) {
                    buttonCallback.onButtonClick();
                    return;
                }
                return;
            default:
                FragmentChromeClient chromeClient = (FragmentChromeClient) this.target;
                JsResult result = (JsResult) this.extra;
                int i = FragmentChromeClient.DEFAULT_CODE;
                // The JavaScript result is confirmed before the fragment's dialog is dismissed,
                // and secondDialog must be non-null when this runs.
                result.confirm();
                chromeClient.fragment.secondDialog.dismiss();
                return;
        }
    }
}
