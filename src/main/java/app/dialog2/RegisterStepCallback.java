/*
 * Handles the checkPasswordStatus result in the two-step registration chain. Success starts
 * queryTradeStatus, whose result reaches the same caller callback through RegisterFinalCallback,
 * while failure is returned to that callback directly.
 */
package app.dialog2;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.model.CallBack;

import service.registry.ServiceRegistry;

public final class RegisterStepCallback extends CallBack<BaseInfo<Boolean>> {
    public final CallBack<BaseInfo<Boolean>> callback;

    public RegisterStepCallback(CallBack<BaseInfo<Boolean>> callback) {
        this.callback = callback;
    }

    @Override
    public final void complete(BaseInfo<Boolean> response) {
        if (response.isSuccessful()) {
            ServiceRegistry.getInstance()
                    .peldaVik
                    .queryTradeStatus(new RegisterFinalCallback(this));
        } else {
            callback.complete(response);
        }
    }
}
