/*
 * Handles Google sign-in results for the registration screen. It forwards the ID token and email
 * to the LoginActivity presenter's thirdRegister as a "google" signup, or shows a failure toast.
 */
package app.login.listener

import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.zalnotix.module.user.login.view.LoginActivity
import com.zalnotix.module.user.login.view.RegisterFragment
import app.handlers.ToastHelper
import app.login.helper.GoogleSignInHelper as GoogleLoginManager

class RegisterGoogleCallback(private val fragment: RegisterFragment) :
    GoogleLoginManager.GoogleSignInCallback {
    /**
     * A null account reaches thirdRegister as a null token and a null email.
     */
    override fun onSignInSuccess(signInAccount: GoogleSignInAccount?) {
        Log.e(
            "Google",
            "onSuccess email- " + signInAccount?.email + " id-" + signInAccount?.id
        )
        (fragment.activity as LoginActivity).presenter.thirdRegister(
            signInAccount?.idToken,
            "google",
            signInAccount?.email
        )
    }

    override fun onSignInFailure() {
        ToastHelper.showToast("login Failed")
    }
}
