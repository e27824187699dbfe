/*
 * Handles Google sign-in results for the login screen. It passes the account's ID token and email
 * to the LoginActivity presenter as a "google" third-party login, or shows a failure toast.
 */
package app.login.listener

import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.zalnotix.module.user.login.view.LoginActivity
import com.zalnotix.module.user.login.view.LoginFragment
import app.handlers.ToastHelper
import app.login.helper.GoogleSignInHelper as GoogleLoginManager

class LoginGoogleCallback(private val fragment: LoginFragment) :
    GoogleLoginManager.GoogleSignInCallback {
    /**
     * A null account is not rejected here. The presenter receives a null token and a null email.
     */
    override fun onSignInSuccess(signInAccount: GoogleSignInAccount?) {
        Log.e(
            "Google",
            "onSuccess email- " + signInAccount?.email + " id-" + signInAccount?.id
        )
        (fragment.activity as LoginActivity).presenter.thirdLogin(
            signInAccount?.idToken,
            "google",
            signInAccount?.email
        )
    }

    override fun onSignInFailure() {
        ToastHelper.showToast("login Failed")
    }
}
