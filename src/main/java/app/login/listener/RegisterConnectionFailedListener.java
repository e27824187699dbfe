package app.login.listener;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.sssWsssssws_2;
import com.zalnotix.module.user.login.view.RegisterFragment;

/**
 * Connection failures on the register page are ignored; nothing is reported.
 */
public final class RegisterConnectionFailedListener implements sssWsssssws_2.sssWsssssws_3 {
    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        int initialValue = RegisterFragment.unsetValue;
    }
}
