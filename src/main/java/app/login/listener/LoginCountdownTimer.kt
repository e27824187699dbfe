/*
 * Counts down the wait before another phone code may be requested, writing the remaining seconds
 * into the login fragment's tvGetPhoneCode view each second, then re-enabling that view and
 * restoring its get-code text.
 */
package app.login.listener

import android.os.CountDownTimer
import android.widget.TextView
import com.zalnotix.module.user.R
import com.zalnotix.module.user.login.view.LoginFragment

/**
 * Runs 60100 ms with 1000 ms ticks, so the first tick at about 60100 ms left shows 60s because
 * integer division truncates.
 */
class LoginCountdownTimer(private val fragment: LoginFragment) :
    CountDownTimer(60100, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        if (fragment.activity != null && !fragment.activity!!.isFinishing) {
            (fragment.findCachedViewById(R.id.tvGetPhoneCode) as TextView).setText(
                "${millisUntilFinished / 1000}s"
            )
        }
    }

    override fun onFinish() {
        if (fragment.findCachedViewById(R.id.tvGetPhoneCode) as TextView? != null) {
            (fragment.findCachedViewById(R.id.tvGetPhoneCode) as TextView).isEnabled = true
            (fragment.findCachedViewById(R.id.tvGetPhoneCode) as TextView)
                .setText(fragment.getString(R.string.login_hint_get_code))
        }
    }


}
