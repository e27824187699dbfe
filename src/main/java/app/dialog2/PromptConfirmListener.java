/*
 * Confirms a JavaScript prompt with the input field's text at click time, then dismisses the
 * dialog. An empty field confirms with an empty string rather than cancelling.
 */
package app.dialog2;

import android.app.Dialog;
import android.view.View;
import android.webkit.JsPromptResult;
import android.widget.EditText;

public final class PromptConfirmListener implements View.OnClickListener {
    public final JsPromptResult result;
    public final EditText input;
    public final Dialog dialog;

    public PromptConfirmListener(JsPromptResult jsResult, EditText inputField, Dialog dialog) {
        this.result = jsResult;
        this.input = inputField;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String inputText = input.getText().toString();
        result.confirm(inputText);
        dialog.dismiss();
    }
}
