/*
 * Handles the reply to the openReal request that AccountSubscriber starts, and completes that
 * subscriber's callback in every branch. A successful reply with a value sets every REAL_MONEY
 * entry (matched ignoring case) in the stored user's account list to AVAILABLE with the returned
 * account id, saves the user and forwards the original check result. A failed reply becomes a
 * BaseInfo with value false plus the reply's code and message. A stream error forwards the
 * original result unchanged.
 */
package user.provider;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.model.BalanceInfo;
import com.zalnotix.module.core.model.OpenRealInfo;
import com.zalnotix.module.core.model.UserInfo;

import app.user.session.UserSession;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class OpenRealSubscriber implements SingleObserver {
    public final AccountSubscriber parent;
    /**
     * The successful check result from AccountSubscriber, passed on unchanged when the account
     * opens or when the request errors.
     */
    public final BaseInfo info;

    public OpenRealSubscriber(AccountSubscriber parent, BaseInfo info) {
        this.parent = parent;
        this.info = info;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onSuccess(Object data) {
        BaseInfo result = (BaseInfo) data;
        if (result.isSuccessful() && result.getValue() != null) {
            UserSession session = UserSession.getInstance();
            UserInfo userInfo = session.getUserInfo();
            for (BalanceInfo balanceInfo : userInfo.getAccountList()) {
                if ("REAL_MONEY".equalsIgnoreCase(balanceInfo.getName())) {
                    balanceInfo.setStatus("AVAILABLE");
                    balanceInfo.setAccountId(((OpenRealInfo) result.getValue()).getAccountId());
                }
            }
            UserSession.getInstance().saveUser(userInfo);
            parent.callback.complete(info);
        } else {
            BaseInfo baseInfo = new BaseInfo<Boolean>();
            baseInfo.setValue(Boolean.FALSE);
            baseInfo.setSuccessful(false);
            baseInfo.setErrCode(result.getErrCode());
            baseInfo.setMessage(result.getMessage());
            parent.callback.complete(baseInfo);
        }
    }

    @Override
    public final void onError(Throwable error) {
        parent.callback.complete(info);
    }
}
