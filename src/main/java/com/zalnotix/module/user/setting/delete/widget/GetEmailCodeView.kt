/*
 * A text view that installs its own click listener at construction and owns an email countdown
 * timer tied to window attachment. The timer exists only between attach and detach, so any code
 * reaching it through timer must allow for null outside that span.
 */
package com.zalnotix.module.user.setting.delete.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.user.reason.EmailCountDownTimer
import app.trade.cancelorder.EmailClickListener

class GetEmailCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    var timer: EmailCountDownTimer? = null

    //email address
    @JvmField var email: String? = ""

    //Verification Code Business Scenarios
    @JvmField var scene: String = "RESET_PASSWORD"

    companion object {
        const val DEFAULT_TYPE = 0
    }

    init {
        setOnClickListener(EmailClickListener(this, 3))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        //timer
        timer = EmailCountDownTimer(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        //close and release timer
        timer?.cancel()
        // Dropping the reference lets the next attach build a fresh timer.
        timer = null
    }

}
