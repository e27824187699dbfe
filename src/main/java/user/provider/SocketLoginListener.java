/*
 * Turns the outcome of the third-account bind that UserProvider starts into a BaseInfo for the
 * caller's callback. A success carrying a mode key sends the socket login message, parses the mode
 * into an InitializableView and registers the device, and UserInfoCompleteCallback then holds the
 * job of completing the callback. fail, netError and onLoginTimeOut complete it at once with an
 * unsuccessful BaseInfo: fail sets both code and message, the other two only the message.
 */
package user.provider;

import androidx.room.ssWssssw_2;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.model.CallBack;
import com.zalnotix.module.core.socket.WebSocketManager2;

import response.EmptyResponse;

import app.data.DataCallback;

import app.dialog2.DeviceRegisterHelper;

import app.flow.SwitchAccountCallBack;

import login.InitializableView;

public final class SocketLoginListener extends DataCallback {
    /**
     * Stored as CallBack although the constructor takes a SwitchAccountCallBack;
     * UserInfoCompleteCallback reads this field directly to deliver the final result.
     */
    public final CallBack callback;

    public SocketLoginListener(SwitchAccountCallBack callback) {
        this.callback = callback;
    }

    @Override
    public final void success(Object data) {
        EmptyResponse response = (EmptyResponse) data;
        // A response without a "mode" key completes the callback with an unsuccessful BaseInfo.
        if (response.data.containsKey("mode")) {
            // The login message goes out before the mode is parsed, so it is sent even when
            // parsing then throws.
            WebSocketManager2.getInstance().sendLoginMsg();
            // The mode text is lowercased before valueOf, so it must equal a lowercase
            // InitializableView constant name; an unknown value throws IllegalArgumentException.
            InitializableView mode = InitializableView.valueOf(response.data.get("mode").getAsString().toLowerCase());
            DeviceRegisterHelper.register(true, new UserInfoCompleteCallback(this, mode));
        } else {
            BaseInfo info = new BaseInfo<>();
            info.setSuccessful(false);
            callback.complete(info);
        }
    }

    @Override
    public final void fail(int code, String msg) {
        BaseInfo info = new BaseInfo<>();
        info.setSuccessful(false);
        info.setMessage(msg);
        info.setErrCode(code);
        callback.complete(info);
    }

    @Override
    public final void onFailure(Throwable cause, boolean businessError) {
        // Unlike the other failure paths, the BaseInfo comes from the helper given false; only the
        // cause's message is added here, and businessError is not read.
        BaseInfo info = ssWssssw_2.ssssWssssssw(false);
        info.setMessage(cause.getMessage());
        callback.complete(info);
    }

    @Override
    public final void netError(String msg) {
        BaseInfo info = new BaseInfo<>();
        info.setSuccessful(false);
        info.setMessage(msg);
        callback.complete(info);
    }

    @Override
    public final void onLoginTimeOut(int code, String msg) {
        BaseInfo info = new BaseInfo<>();
        info.setSuccessful(false);
        info.setMessage(msg);
        callback.complete(info);
    }
}
