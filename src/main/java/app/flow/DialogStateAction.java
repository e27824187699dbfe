/*
 * Button callback that restarts the OpenAccountDialog flow through bindPhoneOrRetry, using a type
 * derived from the one it was built with.
 */
package app.flow;

import app.handlers.DialogUtils;

public final class DialogStateAction implements DialogUtils.ButtonCallback {
    public final OpenAccountDialog dialog;
    public final int type;

    public DialogStateAction(OpenAccountDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void onButtonClick() {
        // Type 8 becomes 6; every other type, e.g. 5 or 9, becomes 7.
        int nextType = this.type == 8 ? 6 : 7;
        this.dialog.bindPhoneOrRetry(nextType);
    }
}
