/*
 * Click listener for the fragment's custom JavaScript dialog. The cancel view cancels the pending
 * JsResult and the commit view confirms it; either one then dismisses the fragment's alertDialog.
 */
package app.web.bridge;

import android.view.View;
import android.webkit.JsResult;

import com.zalnotix.module.core.R;

public final class DialogClickListener implements View.OnClickListener {
    public final FragmentChromeClient2 owner;
    public final JsResult result;

    public DialogClickListener(FragmentChromeClient2 owner, JsResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void onClick(View view) {
        FragmentChromeClient2 owner = this.owner;
        JsResult result = this.result;
        int viewId = view.getId();
        // Clicks on any other view do nothing, leaving the result unresolved and the dialog
        // showing.
        if (viewId == R.id.tvCancel) {
            result.cancel();
            owner.fragment.alertDialog.dismiss();
        } else if (viewId == R.id.tvCommit) {
            result.confirm();
            owner.fragment.alertDialog.dismiss();
        }
    }
}
