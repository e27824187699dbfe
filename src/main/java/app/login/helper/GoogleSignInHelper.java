package app.login.helper;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;
import com.zalnotix.module.base.BaseApplication;


/**
 * Builds a Google sign-in client that asks for an ID token, and turns the sign-in result intent
 * into exactly one success or failure callback.
 */
public final class GoogleSignInHelper {

    public GoogleSignInCallback callback;
    public GoogleApiClient.OnConnectionFailedListener apiCallbacks;
    public GoogleSignInClient signInClient;

    public interface GoogleSignInCallback {
        void onSignInSuccess(GoogleSignInAccount account);

        void onSignInFailure();
    }

    public GoogleSignInHelper(GoogleApiClient.OnConnectionFailedListener apiCallbacks) {
        this.apiCallbacks = apiCallbacks;
        // Sign-in asks for an id token for the fixed server client id and for the e-mail.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();
        BaseApplication application = BaseApplication.instance;
        this.signInClient = GoogleSignIn.getClient(application, gso);
    }

    /**
     * The callback must be set before this runs, since every outcome calls it.
     */
    public final void handleSignInResult(Intent data) {
        // A missing or failed result comes back as a task failed with the sign-in status.
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        try {
            GoogleSignInAccount account = task.getResult(ApiException.class);
            // Signed in successfully
            callback.onSignInSuccess(account);
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            e.printStackTrace();
            this.callback.onSignInFailure();
            Log.w("signMsg:", "signInResult:failed code=" + e.getStatusCode());
        }
    }
}
