/*
 * Receives Google API connection failures for the login screen; the handler only reads a static
 * value from LoginFragment and does nothing else.
 */
package app.login.listener;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.zalnotix.module.user.login.view.LoginFragment;

public final class LoginConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    @Override
    public final void onConnectionFailed(ConnectionResult not) {
        int initialValue = LoginFragment.ZERO_INDEX;
    }
}
