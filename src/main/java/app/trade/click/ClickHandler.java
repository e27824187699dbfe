/*
 * Handles two buttons through one listener chosen by mode. Mode 0 either submits an edited pending
 * order or calls hideUpdating when nothing changed and no enabled protection is flagged. Any other
 * mode leaves the register screen, signing out first when isFromGuide is set. Both paths pass the
 * clicked view to a gate check and do nothing when it refuses.
 */
package app.trade.click;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.room.ssWssssw_2;

import com.google.android.gms.internal.firebase_perf.sWWswss;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.position.view.EditPendingOrderActivity;
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo;
import com.zalnotix.module.trade.widgets.NewSwitchLayout;
import com.zalnotix.module.user.login.view.RegisterFragment;

import app.util.ClickThrottle;

import action.ExitObserver;
import action.SignOutOnSubscribe;

import mainthread.MainScheduler;

import io.reactivex.Observable;

import schedulers.SchedulerProvider;

// Mode 0 handles the edit-pending-order confirm button, any other mode the register screen's close button.
public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ClickHandler(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                EditPendingOrderActivity editPendingOrderActivity = (EditPendingOrderActivity) this.target;
                // Runs only when the gate returns true and orderDetails is loaded; a null
                // orderDetails ignores the click.
                if (sWWswss.sssWssssswW(v, 500L)) {
                    OrderDetailsInfo orderDetailsInfo = editPendingOrderActivity.orderDetails;
                    if (orderDetailsInfo != null) {
                        // Any change is submitted at once, so the flag checks below are reached
                        // only for an unchanged order.
                        if (editPendingOrderActivity.isOrderChanged(orderDetailsInfo)) {
                            editPendingOrderActivity.submitOrder();
                            return;
                        } else if (!editPendingOrderActivity.priceUnset
                                && (!((NewSwitchLayout) editPendingOrderActivity.findCachedView(R.id.switchTakeProfit)).isChecked() || !editPendingOrderActivity.takeProfitDisabled)
                                && (!((NewSwitchLayout) editPendingOrderActivity.findCachedView(R.id.switchStopLoss)).isChecked() || !editPendingOrderActivity.stopLossDisabled)
                                && (!((NewSwitchLayout) editPendingOrderActivity.findCachedView(R.id.switchTrailingStopLoss)).isChecked() || !editPendingOrderActivity.lotPointDisabled)) {
                            // Needs a price to be set and, for each of take profit, stop loss and
                            // trailing stop, the switch off or its disabled flag false. For
                            // example, stop loss switched on with stopLossDisabled true makes the
                            // click do nothing.
                            editPendingOrderActivity.hideUpdating();
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                RegisterFragment registerFragment = (RegisterFragment) this.target;
                // Unlike mode 0, this path continues when its check returns false.
                if (!ClickThrottle.isThrottled(v, 1500L)) {
                    if (registerFragment.isFromGuide) {
                        FragmentActivity fragmentActivity = registerFragment.getActivity();
                        if (fragmentActivity != null) {
                            // Sign-out is subscribed on SchedulerProvider.ioScheduler and observed
                            // on MainScheduler.mainThread(), where ExitObserver receives the
                            // result with the same activity.
                            Observable.create(new SignOutOnSubscribe(fragmentActivity, ssWssssw_2.sssWsssssWw())).subscribeOn(SchedulerProvider.ioScheduler).observeOn(MainScheduler.mainThread()).subscribe(new ExitObserver(fragmentActivity));
                            return;
                        }
                        return;
                    }
                    Activity activity = registerFragment.getActivity();
                    // A fragment with no activity ignores the click in both branches.
                    if (activity != null) {
                        activity.finish();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
