/*
 * Handles three fragment clicks through one listener chosen by kind. Kind 0 dismisses a
 * ClosePositionDialog, and kind 1 finishes the activity hosting a PositionsInfoFragment. Any other
 * value switches a LoginFragment to phone registration. The fragment must be of the type its kind
 * expects.
 */
package app.trade.cancelorder;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalnotix.module.trade.dialog.ClosePositionDialog;
import com.zalnotix.module.trade.position.view.PositionsInfoFragment;
import com.zalnotix.module.user.login.view.LoginFragment;

import app.util.ClickThrottle;

import auth.LoginType;

import ssWswWWss.ssWsssswsW_2;

public final class FragmentClickListener2 implements View.OnClickListener {
    // selects which of the bundled click handlers runs
    public final int kind;
    public final Fragment fragment;

    public FragmentClickListener2(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ClosePositionDialog dialog = (ClosePositionDialog) fragment;
                int defaultValue = ClosePositionDialog.DEFAULT_VALUE;
                dialog.dismiss();
                break;
            }
            case 1: {
                PositionsInfoFragment positionsFragment = (PositionsInfoFragment) fragment;
                ssWsssswsW_2.sssWssssswW(positionsFragment, "this$0");
                Activity activity = positionsFragment.getActivity();
                // A detached fragment has no activity, and the click then does nothing.
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            default: {
                LoginFragment loginFragment = (LoginFragment) fragment;
                ssWsssswsW_2.sssWssssswW(loginFragment, "this$0");
                // Taps within 500 ms of the previous one are ignored.
                if (ClickThrottle.isFastClick(view, 500L)) return;
                // loginType is set before the two update calls so that both read the new
                // REGISTER_PHONE mode. The views are updated before the login button.
                loginFragment.loginType = LoginType.REGISTER_PHONE;
                loginFragment.updateViewsForLoginType();
                loginFragment.updateLoginButton();
                break;
            }
        }
    }
}
