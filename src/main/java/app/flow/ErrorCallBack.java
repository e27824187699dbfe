/*
 * Handles a request result shown through a SingleButtonDialog. Success closes the dialog if it is
 * showing, and failure writes a message into its content text. Error code 20005 counts as
 * maintenance: when CountryConfig holds a SystemError, its start and stop times are formatted into
 * the maintenance_tip string and the stored value is cleared, so a later maintenance failure falls
 * back to the server message. Other failures show a generic retry text when no throwable is
 * attached, otherwise a message built from the throwable.
 */
package app.flow;

import android.support.v4.media.ssWssssWww_2;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.base.net.exception.ExceptionMessages;
import com.zalnotix.module.core.R;
import com.zalnotix.module.core.model.CallBack;
import com.zalnotix.module.core.model.SystemError;

import app.country2.CountryConfig;
import app.handlers.DateUtils;

@SuppressWarnings("ConstantConditions")
public final class ErrorCallBack extends CallBack<BaseInfo<Boolean>> {
    public final SingleButtonDialog dialog;

    public ErrorCallBack(SingleButtonDialog owner) {
        super();
        this.dialog = owner;
    }

    @Override
    public void complete(BaseInfo<Boolean> baseInfo) {
        // Any exception from dismiss is dropped, so a failed dismiss never escapes the callback.
        if (baseInfo.isSuccessful()) {
            if (dialog.isShowing())
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    // ignore
                }
            return;
        }
        boolean isMaintain = baseInfo.getErrCode() == 20005;
        if (isMaintain) {
            SystemError systemError = CountryConfig.getInstance().systemError;
            if (systemError == null) {
                dialog.contentText.setText(baseInfo.getMessage());
            } else {
                SystemError.SystemErrorTime time = systemError.value;
                // Each time is passed through toIsoTimestamp and then formatShortDateTime with the
                // dialog's context; the two results go with "-" to ssWssssWww_2.sssWsssssWw to
                // fill the tip.
                String end = DateUtils.formatShortDateTime(dialog.getContext(), DateUtils.toIsoTimestamp(time.stopTime));
                String start = DateUtils.formatShortDateTime(dialog.getContext(), DateUtils.toIsoTimestamp(time.startTime));
                String tip = String.format(dialog.getContext().getString(R.string.maintenance_tip),
                        ssWssssWww_2.sssWsssssWw(start, "-", end));
                // the stored maintenance window is consumed once shown
                CountryConfig.getInstance().systemError = null;
                dialog.contentText.setText(tip);
            }
        } else if (baseInfo.getThrowable() == null) {
            dialog.contentText.setText(R.string.msg_get_fail_try_again);
        } else {
            String message = ExceptionMessages.fromThrowable(baseInfo.getThrowable());
            dialog.contentText.setText(message);
        }
    }
}
