/*
 * Receives the result of an account switch started by OpenAccountDialog and ends the dialog's
 * flow. On success it shows the demo or live toast, chosen by the provider's demo state read after
 * the switch, and then navigates. Error 10012 sends the flow to the upgrade check with type 4
 * instead of closing. Any other error shows the server message and closes the dialog.
 */
package app.flow;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.R;
import com.zalnotix.module.core.model.CallBack;

@SuppressWarnings("ConstantConditions")
public final class SwitchAccountCallBack extends CallBack<BaseInfo<?>> {
    public final OpenAccountDialog dialog;

    public SwitchAccountCallBack(OpenAccountDialog owner) {
        super();
        this.dialog = owner;
    }

    @Override
    public void complete(BaseInfo<?> baseInfo) {
        if (baseInfo.isSuccessful()) {
            // Success picks the toast text by whether the demo account is in use.
            if (dialog.userProvider.isDemo()) OpenAccountDialog.showResultAndDismiss(dialog, true, dialog.getContext().getString(R.string.switch_toast_demo));
            else OpenAccountDialog.showResultAndDismiss(dialog, true, dialog.getContext().getString(R.string.switch_toast_live));
        } else {
            int currentCode = baseInfo.getErrCode();
            if (10012 == currentCode) { dialog.checkUpgrade(4); }
            else { OpenAccountDialog.showResultAndDismiss(dialog, false, baseInfo.getMessage()); }
        }
    }
}
