/*
 * Handles the buttons of the login activity's multi-register dialog for one login type. Cancel
 * closes the dialog and, if the register page is showing, sets the activity back to login mode and
 * switches pages. Commit closes it and starts registration for item. Both branches clear
 * multiRegisterDialog after dismissing, so each click needs the field still set. Clicks on other
 * views do nothing.
 */
package app.login.listener;

import android.view.View;

import com.zalnotix.module.user.R;
import com.zalnotix.module.user.login.view.LoginActivity;
import com.zalnotix.module.user.login.view.RegisterFragment;

import type.LoginType;

public final class LoginDialogClickListener implements View.OnClickListener {

    public final LoginActivity activity;
    public final auth.LoginType item;

    // region Constructor
    public LoginDialogClickListener(LoginActivity activity, auth.LoginType item) {
        this.activity = activity;
        this.item = item;
    }
    // endregion



    // region Override
    @Override
    public final void onClick(View v) {
        LoginActivity activity = this.activity;
        auth.LoginType item = this.item;
        int fakeValue = LoginActivity.DEFAULT_FLAG;

        int id = v.getId();
        if (id == R.id.tvCancel) {
            activity.multiRegisterDialog.dismiss();
            if (activity.currentFragment instanceof RegisterFragment) {
                activity.loginMode = LoginType.Login;
                activity.switchFragment();
            }
            activity.multiRegisterDialog = null;
        } else if (id == R.id.tvCommit) {
            activity.multiRegisterDialog.dismiss();
            activity.startRegister(item);
            activity.multiRegisterDialog = null;
        }
    }

    // endregion
}
