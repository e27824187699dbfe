/*
 * Converts a stream error into a failed BaseInfo with error code 404, the localized network-error
 * message and the original throwable attached. Downstream code can then both show a message and
 * inspect the cause.
 */
package app.trade.config;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.trade.R;

import app.handlers.ActivityStack;

import io.reactivex.functions.Function;

import tables.TokenTypeTable;

public final class ThrowableToBaseInfoMapper implements Function {
    public ThrowableToBaseInfoMapper() {
    }

    public static int[] _values() {
        return TokenTypeTable.createValues(10);
    }

    @Override
    public Object apply(Object value) {
        Throwable throwable = (Throwable) value;
        BaseInfo initBaseInfo = new BaseInfo<>();
        initBaseInfo.setErrCode(404);
        initBaseInfo.setThrowable(throwable);
        initBaseInfo.setSuccessful(false);
        // Throws if the ActivityStack has no top activity, because getString is called on it.
        initBaseInfo.setMessage(ActivityStack.getInstance().getTopActivity().getString(R.string.msg_net_error));
        return initBaseInfo;
    }
}
