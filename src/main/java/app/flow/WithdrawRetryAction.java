/*
 * Button callback that re-enters the dialog flow by calling bindPhoneOrRetry on the
 * WithdrawCallback's dialog.
 */
package app.flow;

import app.handlers.DialogUtils;

public final class WithdrawRetryAction implements DialogUtils.ButtonCallback {
    public final WithdrawCallback callback;
    public final int type;

    public WithdrawRetryAction(WithdrawCallback callback, int type) {
        this.callback = callback;
        this.type = type;
    }

    @Override
    public final void onButtonClick() {
        WithdrawCallback withdrawCallback = this.callback;
        // Type 9 becomes 6; any other type, such as 8, becomes 7. DialogStateAction does the same
        // mapping but keys on 8.
        int nextType = this.type == 9 ? 6 : 7;
        withdrawCallback.dialog.bindPhoneOrRetry(nextType);
    }
}
