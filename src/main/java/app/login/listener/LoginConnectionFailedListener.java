package app.login.listener;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.sssWsssssws_2;
import com.zalnotix.module.user.login.view.LoginFragment;

/**
 * Connection failures on the login page are ignored; nothing is reported.
 */
public final class LoginConnectionFailedListener implements sssWsssssws_2.sssWsssssws_3 {
    @Override
    public final void onConnectionFailed(ConnectionResult not) {
        int initialValue = LoginFragment.unsetValue;
    }
}
