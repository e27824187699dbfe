package androidx.navigation;

import android.app.Dialog;
import android.view.View;

import com.zalnotix.module.trade.dialog.OpenPositionSuccessDialog;
import com.zalnotix.module.trade.position.view.PositionsOrderInfoFragment;
import com.zalnotix.module.user.login.view.LoginFragment;

import app.login.helper.FacebookLoginManager;
import app.login.helper.GoogleSignInHelper;
import app.util.ClickThrottle;
import auth.LoginType;

/**
 * App code under a library package name: a click listener shared by three screens, kind picks the
 * target and the action. 2: the OK button of the margin-detail dialog of OpenPositionSuccessDialog
 * closes it; 3: the trailing-stop row of PositionsOrderInfoFragment opens the order edit; any other
 * kind: the one-step sign-in button of LoginFragment signs in with the provider the user last used
 * (Google or Facebook).
 */
public final class sssWsssssws_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public sssWsssssws_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                Dialog dialog = ((OpenPositionSuccessDialog) target).dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 3:
                ((PositionsOrderInfoFragment) target).onEditClick();
                break;
            default: {
                LoginFragment fragment = (LoginFragment) target;
                if (ClickThrottle.isFastClick(view, 500L)) return;
                if (fragment.loginType == LoginType.REGISTER_FACEBOOK) {
                    FacebookLoginManager.loginWithFacebook(fragment);
                } else if (fragment.loginType == LoginType.REGISTER_GOOGLE) {
                    GoogleSignInHelper google = fragment.googleLoginManager;
                    // 9001 is the request code LoginFragment.onActivityResult hands to Google.
                    fragment.startActivityForResult(google.signInClient.getSignInIntent(), 9001);
                }
                break;
            }
        }
    }
}
