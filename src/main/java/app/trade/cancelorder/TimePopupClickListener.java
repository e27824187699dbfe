/*
 * Handles two clicks chosen by kind. Kind 0 dismisses a TradeTimePopupWindow, and any other value
 * starts Google sign-in from a LoginFragment. The sign-in branch throttles taps and launches the
 * sign-in intent from googleLoginManager for a result. The fragment receives that result back
 * through its activity-result callback.
 */
package app.trade.cancelorder;

import android.view.View;

import com.zalnotix.module.trade.dialog.TradeTimePopupWindow;
import com.zalnotix.module.user.login.view.LoginFragment;

import razerdp.basepopup.BasePopupWindow;

import app.login.helper.GoogleSignInHelper;

import app.util.ClickThrottle;

import ssWswWWss.ssWsssswsW_2;

public final class TimePopupClickListener implements View.OnClickListener {
    // selects which of the bundled click handlers runs
    public final int kind;
    /**
     * This is a TradeTimePopupWindow for kind 0 and a LoginFragment for any other value.
     */
    public final Object target;

    public TimePopupClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                BasePopupWindow popup = (TradeTimePopupWindow) target;
                int initialValue = TradeTimePopupWindow.INITIAL_VALUE;
                ssWsssswsW_2.sssWssssswW(popup, "this$0");
                popup.dismiss();
                break;
            }
            default: {
                LoginFragment loginFragment = (LoginFragment) target;
                ssWsssswsW_2.sssWssssswW(loginFragment, "this$0");
                // Repeat taps within 500 ms are dropped, so only one sign-in screen is launched.
                if (ClickThrottle.isFastClick(view, 500L)) return;
                GoogleSignInHelper googleLoginManager = loginFragment.googleLoginManager;
                // A missing googleLoginManager ends the click with an exception instead of
                // starting sign-in, so it must be set before this button is used.
                if (googleLoginManager == null) {
                    ssWsssswsW_2.ssWsssswss("googleLoginManager");
                    throw null;
                }
                // 9001 is the request code for the Google sign-in result
                loginFragment.startActivityForResult(googleLoginManager.signInClient.getSignInIntent(), 9001);
                break;
            }
        }
    }
}
