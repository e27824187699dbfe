package androidx.navigation;

import android.app.Dialog;
import android.view.View;

import com.zalnotix.module.trade.dialog.OpenPositionSuccessDialog;
import com.zalnotix.module.trade.position.view.PositionsOrderInfoFragment;
import com.zalnotix.module.user.login.view.LoginFragment;

import app.login.helper.FacebookLoginManager;
import auth.LoginType;

/**
 * Click listener shared by several screens; caseIndex selects what is done with target:
 * 2 closes the margin-detail dialog of an OpenPositionSuccessDialog, 3 opens the editor of a
 * PositionsOrderInfoFragment's order, 4 starts the one-step Google or Facebook sign-in of a
 * LoginFragment. target must match its case, or the cast throws on click.
 */
public final class sssWsssssws_2 implements View.OnClickListener {
    public final Object target;
    public final int caseIndex;

    public sssWsssssws_2(Object target, int caseIndex) {
        this.target = target;
        this.caseIndex = caseIndex;
    }

    @Override
    public void onClick(View view) {
        switch (caseIndex) {
            case 2: {
                Dialog dialog = ((OpenPositionSuccessDialog) target).dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 3:
                ((PositionsOrderInfoFragment) target).onEditClick();
                return;
            default: {
                LoginFragment fragment = (LoginFragment) target;
                // Request code 9001 brings the Google result back to the fragment's onActivityResult.
                if (fragment.getLoginType() == LoginType.REGISTER_GOOGLE) {
                    fragment.startActivityForResult(fragment.getGoogleLoginManager().signInClient.getSignInIntent(), 9001);
                } else if (fragment.getLoginType() == LoginType.REGISTER_FACEBOOK) {
                    FacebookLoginManager.loginWithFacebook(fragment);
                }
            }
        }
    }
}
