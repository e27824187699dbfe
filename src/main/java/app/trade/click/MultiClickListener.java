/*
 * Dispatches clicks for three screens by the type given at construction, casting the untyped
 * target to the class each branch expects. Type 0 shows the close screen's date dialog, type 1
 * closes the position-update flow, and any other value switches the login screen to registration.
 */
package app.trade.click;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.firebase_perf.sWWswss;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.position.view.CloseFragment;
import com.zalnotix.module.trade.position.view.UpdatePositionsActivity;
import com.zalnotix.module.user.login.view.LoginActivity;
import com.zalnotix.module.user.login.view.LoginFragment;

import app.analytics.Analytics;
import app.util.ClickThrottle;
import app.handlers.ActivityStack;
import app.login.callback.LoginMarker;
import type.LoginType;

public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public MultiClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                CloseFragment f0 = (CloseFragment) target;
                FrameLayout fl = (FrameLayout) f0.findCachedView(R.id.flFinishTime);
                // The dialog opens only when sWWswss.sssWsssssw accepts the FrameLayout, not the
                // clicked view v.
                if (sWWswss.sssWsssssw(fl)) {
                    // The dialog is first removed in its own committed transaction, because
                    // showing a fragment that is already added raises IllegalStateException.
                    if (f0.startDateDialog.isAdded()) {
                        f0.getChildFragmentManager().beginTransaction().remove(f0.startDateDialog).commit();
                    }
                    // The tag is the fragment manager's class name, so every show uses the same
                    // tag.
                    f0.startDateDialog.show(f0.getChildFragmentManager().beginTransaction(),
                            f0.getChildFragmentManager().getClass().getName());
                }
                break;
            case 1:
                UpdatePositionsActivity a1 = (UpdatePositionsActivity) target;
                Dialog dialog = a1.closedOrderDialog;
                // The dialog is dismissed before the activities are finished; a null dialog just
                // skips that step.
                if (dialog != null) dialog.dismiss();
                ActivityStack.getInstance().finishAllExceptMainAndDetails();
                break;
            default:
                LoginFragment f2 = (LoginFragment) target;
                // Taps inside ClickThrottle's 500 ms window are ignored, so the event is logged
                // and the fragment switched only for taps outside it.
                if (!ClickThrottle.isThrottled(v, 500L)) {
                    Analytics.logEvent("AllClickBtns_ToSignUp");
                    LoginMarker marker = f2.loginMarker;
                    LoginActivity activity = (LoginActivity) marker;
                    // loginMode is set before switchFragment is called, so that call sees Register
                    // as the mode.
                    activity.loginMode = LoginType.Register;
                    activity.switchFragment();
                }
                break;
        }
    }
}
