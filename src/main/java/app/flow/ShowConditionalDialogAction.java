/*
 * Button callback that opens an OpenAccountDialog from a TitleInfoPop's context, choosing type 7
 * when the popup's user provider reports a valid session and type 5 otherwise.
 */
package app.flow;

import com.zalnotix.module.core.widgets.TitleInfoPop;

import app.handlers.DialogUtils;

public final class ShowConditionalDialogAction implements DialogUtils.ButtonCallback {
    public final TitleInfoPop popup;

    public ShowConditionalDialogAction(TitleInfoPop popup) {
        this.popup = popup;
    }

    @Override
    public final void onButtonClick() {
        int type = this.popup.userProvider.isSessionValid() ? 7 : 5;
        new OpenAccountDialog(this.popup.getContext(), type).show();
    }
}
