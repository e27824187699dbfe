/*
 * Handles the buttons of the activity's third-party sign-in dialog. Cancel only closes it. Commit
 * asks the activity's presenter to log in with the stored openId, thirdName and thirdType, then
 * closes the dialog. Clicks on other views do nothing, and unlike the multi-register dialog,
 * signInDialog is not cleared afterwards.
 */
package app.login.listener;

import android.view.View;

import com.zalnotix.module.user.R;
import com.zalnotix.module.user.login.view.LoginActivity;

public final class ThirdLoginDialogClickListener implements View.OnClickListener {

    public final LoginActivity activity;
    public final String openId;
    public final String thirdName;
    public final String thirdType;

    // region Constructor
    public ThirdLoginDialogClickListener(LoginActivity activity, String openId, String thirdName, String thirdType) {
        this.activity = activity;
        this.openId = openId;
        this.thirdName = thirdName;
        this.thirdType = thirdType;
    }
    // endregion

    // region Override
    @Override
    public final void onClick(View v) {
        LoginActivity activity = this.activity;
        String openId = this.openId;
        String thirdName = this.thirdName;
        String thirdType = this.thirdType;
        int fakeValue = LoginActivity.DEFAULT_FLAG;

        int id = v.getId();
        if (id == R.id.tvCancel) {
            activity.signInDialog.dismiss();
        } else if (id == R.id.tvCommit) {
            // The presenter login is called before the dialog is dismissed.
            activity.getPresenter().thirdLogin(openId, thirdName, thirdType);
            activity.signInDialog.dismiss();
        }
    }

    // endregion
}
