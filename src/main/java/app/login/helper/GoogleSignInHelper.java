package app.login.helper;

import android.accounts.Account;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.sssWsssssws_2;
import com.zalnotix.module.base.BaseApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import gmsutil.ApiExceptions;
import com.google.android.gms.common.internal.Preconditions;

import logintype.LoginType;

import service.registry.ServiceRegistry;

import signin.FieldValidator;
import signin.GoogleSignInClientWrapper;

import signinresult.GoogleSignInResultCode;

import tasks.GoogleTaskResultHelper;
import tasks.RecaptchaTask;

/**
 * Builds a Google sign-in client that asks for an ID token, and turns the sign-in result intent
 * into exactly one success or failure callback.
 */
public final class GoogleSignInHelper {

    public GoogleSignInCallback callback;
    public sssWsssssws_2.sssWsssssws_3 apiCallbacks;
    public GoogleSignInClientWrapper signInClient;

    public interface GoogleSignInCallback {
        void onSignInSuccess(GoogleSignInAccount account);

        void onSignInFailure();
    }

    public GoogleSignInHelper(sssWsssssws_2.sssWsssssws_3 apiCallbacks) {
        this.apiCallbacks = apiCallbacks;
        // Rebuild the default sign-in options so that an ID token is requested for the server client id
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.ssWsssswW;
        new HashSet<>();
        new HashMap<>();
        Preconditions.checkNotNull(defaultOptions);
        HashSet scopes = new HashSet<>(defaultOptions.sssWssssswW);
        boolean serverAuthCodeRequested = defaultOptions.sssWssssWWw;
        boolean forceCodeForRefreshToken = defaultOptions.sssWssssWws;
        String serverClientId = defaultOptions.sssWssssWw;
        Account account = defaultOptions.sssWsssssww;
        String hostedDomain = defaultOptions.sssWssssWwW;
        HashMap extensions = GoogleSignInOptions.ssWssswWsw(defaultOptions.ssWssssWww);
        String logSessionId = defaultOptions.ssWsssswss;
        ServiceRegistry.getInstance().appProvider.getGoogleServerClientId();
        Preconditions.checkNotEmpty("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com");
        // Fails fast if the default options already carry a different server client id; a null or
        // equal id passes.
        Preconditions.checkArgument(serverClientId == null
                || serverClientId.equals("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"),
                "two different server client ids provided");
        scopes.add(GoogleSignInOptions.ssWsssswsW);
        // When the first scope is present, the redundant one is removed so both are not requested
        // together.
        if (scopes.contains(GoogleSignInOptions.ssWsssswWs)) {
            Scope redundantScope = GoogleSignInOptions.ssWssssw;
            if (scopes.contains(redundantScope)) {
                scopes.remove(redundantScope);
            }
        }
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.ssWsssswsw);
        }
        // The fourth argument true requests an ID token, and the server client id given here is
        // the one checked above.
        GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<Scope>(scopes), account, true,
                serverAuthCodeRequested, forceCodeForRefreshToken, "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com",
                hostedDomain, extensions, logSessionId);
        BaseApplication application = BaseApplication.instance;
        this.signInClient = new GoogleSignInClientWrapper(application, gso);
    }

    /**
     * The callback must be set before this runs, since every outcome calls it.
     */
    public final void handleSignInResult(Intent data) {
        GoogleSignInResultCode resultCode = LoginType.resultCode;
        RecaptchaTask<GoogleSignInAccount> task;
        FieldValidator result = null;

        // Only an intent with a status or account extra counts as a sign-in result; null data
        // falls through to the generic failure below.
        boolean isSignInIntent =
            data != null
            && (data.hasExtra("googleSignInStatus")
            || data.hasExtra("googleSignInAccount"));

        if (isSignInIntent) {
            GoogleSignInAccount signInAccount =
                    (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
            Status statusFromIntent = (Status) data.getParcelableExtra("googleSignInStatus");
            // A present account counts as success whatever the status extra says.
            Status status =
                    signInAccount != null ? Status.sssWssssWws : statusFromIntent;
            result = new FieldValidator(signInAccount, status);
        }

        // With no usable intent, the task fails with a fixed status so the catch below reports
        // failure.
        if (result == null) {
            ApiException apiException = ApiExceptions.fromStatus(Status.sssWssssWwW);
            task = new RecaptchaTask<>();
            task.setException(apiException);
        } else {
            // A failed status or a missing account both become a failed task carrying that status.
            if (!result.status.ssWssswWsW()
                || result.account == null) {
                ApiException apiException = ApiExceptions.fromStatus(result.status);
                task = new RecaptchaTask<>();
                task.setException(apiException);
            } else {
                GoogleSignInAccount signInAccount = result.account;
                task = GoogleTaskResultHelper.fromResult(signInAccount);
            }
        }

        // getResult rethrows the task's ApiException, so only one of the two callbacks is reached.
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
