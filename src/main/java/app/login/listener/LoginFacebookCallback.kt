/*
 * Handles Facebook login results for the login screen. A success sends the access token and email
 * to the hosting LoginActivity's presenter as a "facebook" third-party login. A cancel is only
 * logged, and an error shows the no-token toast.
 */
package app.login.listener

import android.util.Log
import com.facebook.FacebookException
import com.zalnotix.module.user.R
import com.zalnotix.module.user.login.model.FbModel
import com.zalnotix.module.user.login.view.LoginActivity
import com.zalnotix.module.user.login.view.LoginFragment
import app.handlers.ToastHelper
import app.login.callback.LoginCallback

class LoginFacebookCallback(private val fragment: LoginFragment) :
    LoginCallback {
    /**
     * Requires a non-null fbModel and a fragment attached to a LoginActivity. Otherwise the !! or
     * the cast throws.
     */
    override fun onSuccess(fbModel: FbModel?) {
        Log.e(
            "facebook",
            "onSuccess email- " + fbModel!!.email + " userId-" + fbModel.accessToken?.userId
        )
        (fragment.activity as LoginActivity).presenter.thirdLogin(
            fbModel.accessToken?.token,
            "facebook",
            fbModel.email
        )
    }

    override fun onCancel() {
        Log.e("facebook", "onCancel")
    }

    override fun onError(e: FacebookException?) {
        ToastHelper.showToast(fragment.getString(R.string.register_login_notoken))
        Log.e("facebook", e!!.message ?: "")
    }
}
