/*
 * Runs a roughly sixty-second countdown that shows the remaining seconds on the tvSubmit button,
 * then re-enables it with the plain send-email label.
 */
package binding

import android.os.CountDownTimer
import android.widget.TextView
import com.zalnotix.module.user.R
import com.zalnotix.module.user.info.verify.view.EmailBindActivity

/**
 * The countdown is 60100 ms with 1000 ms ticks, so the first tick gets about 60100 ms and integer
 * division shows 60.
 */
class EmailBindCountDownTimer(@JvmField val activity : EmailBindActivity): CountDownTimer(60100, 1000) {

    override fun onFinish() {
        // The button is only re-enabled here, when the full countdown ends.
        activity.findViewById<TextView>(R.id.tvSubmit).isEnabled = true
        activity.findViewById<TextView>(R.id.tvSubmit).text = activity.getString(R.string.button_send_email)
    }

    override fun onTick(time: Long) {
        if(!activity.isFinishing) {
            val second = time / 1000
            if(second > 0){
                activity.findViewById<TextView>(R.id.tvSubmit).text =
                    "${activity.getString(R.string.button_send_email)}($second)"

            }else{
                activity.findViewById<TextView>(R.id.tvSubmit).text =
                    activity.getString(R.string.button_send_email)

            }
        }
    }
}
