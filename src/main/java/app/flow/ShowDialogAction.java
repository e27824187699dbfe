/*
 * Button handler that opens a new OpenAccountDialog of type 5 over the popup's context, so init
 * reads CASES[4].
 */
package app.flow;

import com.zalnotix.module.core.widgets.TitleInfoPop;

import app.handlers.DialogUtils;

public final class ShowDialogAction implements DialogUtils.ButtonCallback {
    public final TitleInfoPop popup;

    public ShowDialogAction(TitleInfoPop popup) {
        this.popup=popup;
    }

    @Override
    public void onButtonClick() {
        new OpenAccountDialog(popup.getContext(), 5).show();
    }

}
