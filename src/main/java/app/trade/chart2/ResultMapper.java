package app.trade.chart2;

import androidx.room.ssWssssw_2;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.base.net.exception.ExceptionMessages;

import app.data.NetworkErrors;

import io.reactivex.Observable;

import transform.ValueMapper;

/**
 * mode 0 turns a Throwable into a failed BaseInfo. Any other mode turns a BaseInfo into a one-item
 * stream.
 */
public final class ResultMapper implements ValueMapper {

    public final int mode;

    public ResultMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object value) {
        int code = 0;
        switch (mode) {
            case 0:
                Throwable throwable = (Throwable) value;
                BaseInfo info = ssWssssw_2.ssssWssssssw(false);
                // Network errors get code 404; every other throwable keeps code 0.
                if (NetworkErrors.isNetworkError(throwable)) {
                    code = 404;
                }
                info.setErrCode(code);
                info.setMessage(ExceptionMessages.messageOf(throwable));
                return info;
            default:
                BaseInfo result = (BaseInfo) value;
                // A failure copies only the message and code. Success returns a fresh BaseInfo
                // with no payload.
                if (!result.isSuccessful()) {
                    BaseInfo error = ssWssssw_2.ssssWssssssw(false);
                    error.setMessage(result.getMessage());
                    error.setErrCode(result.getErrCode());
                    return Observable.just(error);
                }

                BaseInfo success = new BaseInfo();
                success.setSuccessful(true);
                return Observable.just(success);
        }
    }
}
