/*
 * Replaces a stream error with a BaseInfo holding error code 404 and the localized network-error
 * string, discarding the throwable's own details.
 */
package app.trade.config;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.trade.R;

import app.handlers.ActivityStack;

import io.reactivex.functions.Function;

public final class NetErrorMessageMapper implements Function {
    public NetErrorMessageMapper() {
    }

    @Override
    public final Object apply(Object value) {
        Throwable throwable = (Throwable) value;
        BaseInfo baseInfo = new BaseInfo<>();
        baseInfo.setErrCode(404);
        // Needs a top activity on the ActivityStack, because the string resource is resolved
        // through it.
        baseInfo.setMessage(ActivityStack.getInstance().getTopActivity().getString(R.string.msg_net_error));
        return baseInfo;
    }
}
