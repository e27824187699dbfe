/*
 * Turns a stream error into a fallback BaseInfo for onErrorReturn in
 * TradeSocketHandler.fetchAccountInfo. The result carries the throwable's message and a fixed
 * error code of 404, whatever the failure was.
 */
package app.trade.config;

import com.zalnotix.module.base.models.BaseInfo;

import androidx.room.ssWssssw_2;

import io.reactivex.functions.Function;

public final class ErrorToBaseInfoMapper implements Function {
    public ErrorToBaseInfoMapper() {
    }

    @Override
    public final Object apply(Object value) {
        Throwable throwable = (Throwable) value;
        BaseInfo initBaseInfo = ssWssssw_2.ssssWssssssw(false);
        initBaseInfo.setMessage(throwable.getMessage());
        initBaseInfo.setErrCode(404);
        return initBaseInfo;
    }
}
