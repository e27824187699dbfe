/*
 * Passed by SocketLoginListener to DeviceRegisterHelper.register; complete forwards to that
 * listener's callback. A successful result gives a successful BaseInfo holding the stored
 * InitializableView mode, and any other result gives an unsuccessful BaseInfo with a fixed
 * message.
 */
package user.provider;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.model.CallBack;

import login.InitializableView;

public final class UserInfoCompleteCallback extends CallBack {
    public final SocketLoginListener loginListener;
    public final InitializableView userInfo;

    public UserInfoCompleteCallback(SocketLoginListener loginListener, InitializableView userInfo) {
        this.loginListener = loginListener;
        this.userInfo = userInfo;
    }

    @Override
    public final void complete(Object result) {
        // Only the success flag of the incoming result is read; its message and error code are
        // dropped.
        if (((BaseInfo) result).isSuccessful()) {
            BaseInfo info = new BaseInfo<>();
            info.setValue(userInfo);
            info.setSuccessful(true);
            loginListener.callback.complete(info);
        } else {
            BaseInfo info = new BaseInfo<>();
            info.setMessage("Get User Info Failed");
            info.setSuccessful(false);
            loginListener.callback.complete(info);
        }
    }
}
