/*
 * Follows the same decision path as OpenAccountCallback but without the extraValue check. It ends
 * in a delayed DismissAndNotifyRunnable, a checkUpgrade, or loading the withdraw limit into a
 * WithdrawCallback.
 */
package app.flow;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.model.CallBack;

import app.handlers.ToastHelper;

public final class RetryCallback extends CallBack {
    public final OpenAccountDialog host;
    public final int requestCode;

    public RetryCallback(OpenAccountDialog host, int requestCode) {
        this.host = host;
        this.requestCode = requestCode;
    }

    @Override
    public void complete(Object o) {
        BaseInfo info = (BaseInfo) o;
        if (!info.isSuccessful()) {
            ToastHelper.showToast(info.getMessage());
            host.dismiss();
        } else {
            if (host.userProvider.isSessionValid()) {
                if (host.userProvider.isAddressVerified()) {
                    host.loadingAnim.postDelayed(new DismissAndNotifyRunnable(this), 300);
                } else {
                    // requestCode 8 gives 4, and any other code gives 5, the same mapping
                    // OpenAccountCallback uses.
                    int nextType = requestCode == 8 ? 4 : 5;
                    host.checkUpgrade(nextType);
                }
            } else {
                // requestCode is passed on unchanged to WithdrawCallback.
                host.peldaVik.loadWithdrawLimit(new WithdrawCallback(host, requestCode));
            }
        }
    }
}
