/*
 * Passes each complete() result unchanged to the wrapped callback; DeviceRegisterHelper uses it
 * when only queryTradeStatus is run.
 */
package app.dialog2;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.model.CallBack;

public final class DeviceRegisterCallback extends CallBack<BaseInfo<Boolean>> {
    public final CallBack<BaseInfo<Boolean>> callback;

    public DeviceRegisterCallback(CallBack<BaseInfo<Boolean>> callback) {
        this.callback = callback;
    }

    @Override
    public final void complete(BaseInfo<Boolean> response) {
        callback.complete(response);
    }
}
