/*
 * Counts down on a GetSMSCodeView, showing the seconds left each second, then re-enables it with
 * the get-code hint.
 */
package app.user.reason

import android.os.CountDownTimer
import com.zalnotix.module.user.R
import com.zalnotix.module.user.setting.delete.widget.GetSMSCodeView

/**
 * The tick at start reads 60100 / 1000 = 60, so the label begins at 60s.
 */
class SmsCountDownTimer(private val smsCodeView: GetSMSCodeView) : CountDownTimer(60100, 1000) {

    override fun onFinish() {
        smsCodeView.isEnabled = true
        smsCodeView.text = smsCodeView.context.getString(R.string.login_hint_get_code)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops the milliseconds, so 59999 ms shows as 59s.
        smsCodeView.text = "${millisUntilFinished / 1000}s"
    }

}
