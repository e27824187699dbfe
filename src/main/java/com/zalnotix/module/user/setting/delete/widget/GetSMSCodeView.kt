/*
 * A text view that asks the server to send an SMS verification code to countryCode and phone for
 * the current scene, passing a reCAPTCHA token. On success it disables itself and starts a
 * countdown timer, which exists only while the view is attached. On a rejected request it either
 * shows the server message or, when a stored flag is set, starts a reCAPTCHA check whose success
 * listener is given this view.
 */
package com.zalnotix.module.user.setting.delete.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import api2.AuthApi
import com.google.android.gms.safetynet.SafetyNet
import com.orhanobut.hawk.Hawk
import com.zalnotix.module.base.models.BaseInfo
import com.zalnotix.module.base.net.exception.ExceptionMessages
import com.zalnotix.module.user.R
import app.user.reason.SmsCountDownTimer
import app.home.ChartTabHandler
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import app.trade.cancelorder.DialogClickDispatcher
import mvp.MvpPresenter
import app.data.RetrofitClient
import app.handlers.ToastHelper

class GetSMSCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    var timer: SmsCountDownTimer? = null

    //phone number
    @JvmField var phone: String? = ""

    //call prefix
    @JvmField var countryCode: String? = ""

    //Verification Code Business Scenarios
    @JvmField var scene: String = "VERIFY_MOBILE_PHONE"

    companion object {
        const val DEFAULT_TYPE = 0
    }

    init {
        setOnClickListener(DialogClickDispatcher(this, 4))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        //timer
        timer = SmsCountDownTimer(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        //close and release timer
        timer?.cancel()
        // With the timer cleared, timer?.start() in onNext does nothing if the response arrives
        // after detach.
        timer = null
    }

    /**
     * Runs the SafetyNet reCAPTCHA challenge, and shows any failure as a toast converted from the
     * exception.
     */
    fun verifyCaptcha() {
        val task = SafetyNet.getClient(context).verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
        task.addOnSuccessListener(ChartTabHandler(this))
        task.addOnFailureListener { s -> ToastHelper.showToast(ExceptionMessages.toMessage(s)) }
    }

    /**
     * Sends the request with the channel fixed to SMS, after composing in the MvpPresenter
     * scheduler helper. Results arrive in onNext, and errors become a toast.
     */
    fun requestSmsCode(token: String) {
        RetrofitClient.instance.getService(AuthApi::class.java)
            .requestVerificationCode(countryCode, phone, "SMS", scene, token)
            .compose(MvpPresenter.rxSchedulerHelper())
            .subscribe(object : Observer<Any> {

                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {}

                override fun onError(e: Throwable) {
                    ToastHelper.showToast(ExceptionMessages.toMessage(e))
                }

                override fun onNext(t: Any) {
                    // The response is assumed to be a BaseInfo, and any other type makes this cast
                    // throw.
                    t as BaseInfo<*>
                    if (t.isSuccessful) {
                        ToastHelper.showToast(
                            this@GetSMSCodeView.context.getString(
                                R.string.sms_code_sent
                            )
                        )
                        //Set this prompt box cannot be clicked repeatedly
                        isEnabled = false
                        //Start the countdown
                        timer?.start()
                    } else {
                        // The flag is read from Hawk storage and defaults to false when absent;
                        // when true, a rejected request leads to the reCAPTCHA check instead of
                        // the server message.
                        val mShowCaptcha = Hawk.get("SIGN_UP_FAILED", false)
                        if (mShowCaptcha) {
                            verifyCaptcha()
                        } else {
                            ToastHelper.showToast(t.message)
                        }

                    }
                }
            })
    }


}
