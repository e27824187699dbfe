/*
 * Button handler that restarts the upgrade check on the DepositCallback's dialog, passing 4 when
 * the callback's type is 8 and 5 otherwise.
 */
package app.flow;

import app.handlers.DialogUtils;

public final class RetryAction implements DialogUtils.ButtonCallback {
    public final DepositCallback host;

    public RetryAction(DepositCallback depositCallback) {
        this.host = depositCallback;
    }

    @Override
    public void onButtonClick() {
        int type = host.type == 8 ? 4 : 5;
        host.dialog.checkUpgrade(type);
    }

}
