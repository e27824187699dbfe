/*
 * Receives Google API connection failures for the register screen; the handler only reads a static
 * value from RegisterFragment and does nothing else.
 */
package app.login.listener;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.zalnotix.module.user.login.view.RegisterFragment;

public final class RegisterConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        int initialValue = RegisterFragment.unsetValue;
    }
}
