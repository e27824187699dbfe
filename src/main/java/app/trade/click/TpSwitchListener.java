/*
 * Reacts to the take-profit switch on the pending-order editing screen. Turning it off first
 * discards any typed take-profit value and clears the disabled flag; both states are then passed
 * on to the presenter.
 */
package app.trade.click;

import com.zalnotix.module.trade.position.view.EditPendingOrderActivity;
import com.zalnotix.module.trade.widgets.NewSwitchLayout;

public final class TpSwitchListener implements NewSwitchLayout.CheckListener {
    public final EditPendingOrderActivity activity;

    public TpSwitchListener(EditPendingOrderActivity a) {
        this.activity = a;
    }

    @Override
    public final void onCheckedChange(boolean z) {
        EditPendingOrderActivity activity = this.activity;
        if (!z) {
            activity.takeProfitInput = null;
            activity.takeProfitDisabled = false;
        }
        activity.getPresenter().switchTp(z);
    }
}
