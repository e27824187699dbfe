package app.flow;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.model.CallBack;

import app.handlers.ToastHelper;

/**
 * After the password-status check of OpenAccountDialog: an opened and approved real account gets
 * the switch prompt (DismissNotifyRunnable); otherwise the flow goes on to the upgrade check and
 * the KYC gate.
 */
public final class StepCallback extends CallBack<BaseInfo<Boolean>> {
    public final OpenAccountDialog host;
    public final int type;

    public StepCallback(OpenAccountDialog host, int type) {
        this.host = host;
        this.type = type;
    }

    @Override
    public void complete(BaseInfo<Boolean> info) {
        if (!info.isSuccessful()) {
            ToastHelper.showToast(info.getMessage());
            host.dismiss();
        } else if (host.userProvider.isSessionValid() && host.userProvider.isTradeEnabled()) {
            host.loadingAnim.postDelayed(new DismissNotifyRunnable(this), 300);
        } else {
            host.checkUpgrade(6);
        }
    }
}
