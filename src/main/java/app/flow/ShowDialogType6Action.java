/*
 * Button callback that builds and shows an OpenAccountDialog of type 6 from a TitleInfoPop's
 * context.
 */
package app.flow;

import com.zalnotix.module.core.widgets.TitleInfoPop;

import razerdp.basepopup.BasePopupWindow;

import app.handlers.DialogUtils;

public final class ShowDialogType6Action implements DialogUtils.ButtonCallback {
    public final TitleInfoPop popup;

    public ShowDialogType6Action(TitleInfoPop popup) {
        this.popup = popup;
    }

    @Override
    public final void onButtonClick() {
        BasePopupWindow popupWindow = this.popup;
        int zeroCode = TitleInfoPop.DEFAULT_VALUE;
        // getClass fails fast with NullPointerException if the popup is null.
        popupWindow.getClass();
        new OpenAccountDialog(popupWindow.getContext(), 6).show();
    }
}
