/*
 * Runs the same 60100 ms countdown with 1000 ms ticks for tvGetCode, showing bare seconds and
 * restoring the get-code hint at the end.
 */
package binding

import android.os.CountDownTimer
import android.widget.TextView
import com.zalnotix.module.user.R
import com.zalnotix.module.user.info.verify.view.PhoneBindActivity

class PhoneBindCountDownTimer(@JvmField val activity: PhoneBindActivity) : CountDownTimer(60100, 1000) {
    override fun onFinish() {
        activity.findViewById<TextView>(R.id.tvGetCode).isEnabled = true
        activity.findViewById<TextView>(R.id.tvGetCode).text = activity.getString(R.string.login_hint_get_code)

    }

    override fun onTick(l: Long) {
        if(!activity.isFinishing) {
            // Integer division truncates, so 60100 ms reads "60s" and 1999 ms reads "1s".
            activity.findViewById<TextView>(R.id.tvGetCode).text = "${l / 1000}s"
        }
    }
}
