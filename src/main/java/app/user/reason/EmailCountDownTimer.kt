/*
 * Counts down on a GetEmailCodeView, showing the seconds left on each tick and restoring the
 * get-code hint and enabled state when done.
 */
package app.user.reason

import android.os.CountDownTimer
import com.zalnotix.module.user.R
import com.zalnotix.module.user.setting.delete.widget.GetEmailCodeView

/**
 * With 60100 ms, the tick at start reads 60100 / 1000 = 60, so the label begins at 60s.
 */
class EmailCountDownTimer(private val emailCodeView: GetEmailCodeView) : CountDownTimer(60100, 1000) {

    override fun onFinish() {
        emailCodeView.isEnabled = true
        emailCodeView.text = emailCodeView.context.getString(R.string.login_hint_get_code)
    }

    override fun onTick(millisUntilFinished: Long) {
        emailCodeView.text = "${millisUntilFinished / 1000}s"
    }

}
