/*
 * Confirm callback that builds and shows an OpenAccountDialog of type 10 from a TitleInfoPop's
 * context.
 */
package app.flow;

import com.zalnotix.module.core.widgets.TitleInfoPop;

import razerdp.basepopup.BasePopupWindow;

import app.handlers.DialogUtils;

public final class ShowDialogType10Action implements DialogUtils.ConfirmCallback {
    public final TitleInfoPop popup;

    public ShowDialogType10Action(TitleInfoPop popup) {
        this.popup = popup;
    }

    @Override
    public final void onConfirm() {
        BasePopupWindow popupWindow = this.popup;
        int zeroCode = TitleInfoPop.DEFAULT_VALUE;
        // getClass throws NullPointerException on a null popup, so the failure comes before any
        // dialog is built.
        popupWindow.getClass();
        new OpenAccountDialog(popupWindow.getContext(), 10).show();
    }
}
