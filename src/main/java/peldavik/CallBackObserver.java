/*
 * Adapts an RxJava stream of BaseInfo results into a completion of a CallBack, here a KycCallback.
 * A result counts as success only when it is flagged successful and carries a non-null value.
 * Anything else is passed to onError, so the callback gets one kind of failure result for both
 * cases.
 */
package peldavik;

import android.text.TextUtils;

import androidx.room.ssWssssw_2;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.model.CallBack;
import com.zalnotix.module.trade.R;

import io.reactivex.disposables.Disposable;

import app.flow.KycCallback;

import app.handlers.ActivityStack;

import io.reactivex.Observer;

public final class CallBackObserver implements Observer<BaseInfo> {
    public final CallBack callBack;

    public CallBackObserver(KycCallback kycCallback) {
        callBack = kycCallback;
    }

    @Override
    public final void onNext(BaseInfo info) {
        // The success result sent on carries only the success flag, not the received value.
        BaseInfo data = new BaseInfo();
        if (info.isSuccessful() && info.getValue() != null) {
            data.setSuccessful(true);
            if (callBack != null) {
                callBack.complete(data);
            }
            return;
        }
        onError(new Throwable(info.getMessage()));
    }

    @Override
    public final void onError(Throwable e) {
        if (callBack != null) {
            BaseInfo info = ssWssssw_2.ssssWssssssw(false);
            // When the error has no message, the UNKNOWN text is read through the top activity, so
            // this path needs an activity on the stack.
            info.setMessage(TextUtils.isEmpty(e.getMessage()) ? ActivityStack.getInstance().getTopActivity().getString(R.string.UNKNOWN) : e.getMessage());
            callBack.complete(info);
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onComplete() {
    }
}
