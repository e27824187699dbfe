/*
 * Last step of the two-step registration chain: hands the queryTradeStatus result, unchanged, to
 * the callback held by the RegisterStepCallback that started it.
 */
package app.dialog2;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.model.CallBack;

public final class RegisterFinalCallback extends CallBack<BaseInfo<Boolean>> {
    public final RegisterStepCallback step;

    public RegisterFinalCallback(RegisterStepCallback step) {
        this.step = step;
    }

    @Override
    public final void complete(BaseInfo<Boolean> response) {
        step.callback.complete(response);
    }
}
