/*
 * Lets the user bind a mobile number: pick a dialing code, type the phone, request an SMS code,
 * type the code and submit. Requests go through the VerifyPhonePresenter bound by @MVP, and the
 * VerifyPhoneView overrides here react to the results. A sent code starts the countdown, a captcha
 * demand opens SafetyNet reCAPTCHA, and a finished bind updates UserSession before leaving.
 * initView sets callingCode and the timer before initData injects toOpenLive, and that flag then
 * picks where submitPhoneBind leads.
 */
package com.zalnotix.module.user.info.verify.view

import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.room.ssWssWsWWw_2
import androidx.room.ssWsssswW_2

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.jalvitra.klinechart.tab.sssWsssssws_2
import com.zalnotix.module.base.mvp.MVP
import com.zalnotix.module.base.ui.activity.MvpActivity
import com.zalnotix.module.core.widgets.FixedTextInputEditText
import com.zalnotix.module.user.R
import com.zalnotix.module.user.info.verify.model.FinishModel
import com.zalnotix.module.user.info.verify.presenter.VerifyPhonePresenter

import kotlin.jvm.JvmField

import binding.PhoneBindCountDownTimer

import app.user.session.UserSession

import app.validation.InputValidator

import contract.VerifyPhoneBasePresenter
import contract.VerifyPhoneView

import service.registry.ServiceRegistry

import app.handlers.ActionClickListener

import app.trade.click.ClickActionHandler

import app.flow.OpenAccountDialog

import app.country2.CountryConfig

import app.camera2.ClickDispatcher
import app.handlers.ToastHelper

import text.SimpleTextWatcher

import com.google.android.gms.safetynet.SafetyNet

import com.google.android.gms.common.internal.Preconditions

import com.google.android.gms.tasks.TaskExecutors

import org.greenrobot.eventbus.EventBus as EventDispatcher

import router.ARouterHelper

@Route(path = "/user/phoneBindActivity")
@MVP(VerifyPhonePresenter::class)
class PhoneBindActivity : MvpActivity<VerifyPhoneView, VerifyPhoneBasePresenter>(), VerifyPhoneView {
    @Autowired
    @JvmField
    var toOpenLive = false

    /**
     * Starts empty and is filled in initView from the country register default; every code request
     * sends it, and submit stores it.
     */
    @JvmField var callingCode = ""

    override fun getLayout(): Int = R.layout.activity_phone_bind

    companion object {
        @JvmField
        val DEFAULT_KIND = 0
    }

    var countDownTimer: PhoneBindCountDownTimer? = null
    /**
     * Cancelling stops the timer from ticking against a destroyed activity, and nulling it makes
     * any later onSmsCodeSent skip the start.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Disables the get-code button and starts the countdown; nothing in this method enables the
     * button again.
     */
    override fun onSmsCodeSent() {
        dismissLoadingDialog()
        ToastHelper.showToast(getString(R.string.sms_code_sent))

        (getCachedView(R.id.tvGetCode) as TextView).isEnabled = false
        countDownTimer?.start()
    }

    /**
     * Also closes the loading dialog, so a failure reported as a message does not leave it
     * showing.
     */
    override fun showMessage(msg: String?) {
        ToastHelper.showToast(msg)

        dismissLoadingDialog()
    }

    override fun onNeedCaptcha() {
        showCaptcha()
    }

    /**
     * Asks SafetyNet for a reCAPTCHA token. checkMainThread throws when called off the main
     * thread, and the success listener runs on the main thread executor.
     */
    fun showCaptcha() {
        val api = SafetyNet.API
        val client = SafetyNet.getClient(this)
        Preconditions.checkMainThread()
        val task = client.verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
        val successListener = ssWssWsWWw_2(this)
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener)
        task.addOnFailureListener(sssWsssssws_2(this)::onError)
    }

    /**
     * Sends the current dialing code, the trimmed phone text and the captcha response, which may
     * be null.
     */
    fun sendSmsCode(response: String?) {
        presenter.getPhoneSMSCode(
            callingCode,
            (getCachedView(R.id.tieInputPhone) as FixedTextInputEditText).text.toString().trim(),
            response
        )
    }

    // BaseActivity/MvpActivity.onCreate runs these three, in this order, after setContentView.
    override fun initListener() {
        (getCachedView(R.id.tieDialingCode) as TextView).setOnClickListener(ClickActionHandler(this, 1))
        (getCachedView(R.id.tvGetCode) as TextView).setOnClickListener(ClickDispatcher(this, 2))

        // Kept in a local so the code field's watcher can read the phone text.
        val tieInputPhone = (getCachedView(R.id.tieInputPhone) as FixedTextInputEditText)
        // Submit is enabled only while both the phone field and the code field are non-empty; each
        // watcher checks its own text and the other field's.
        tieInputPhone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                (getCachedView(R.id.tvSubmitPhoneBind) as TextView).isEnabled =
                    !TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty((getCachedView(R.id.tieCodeInput) as FixedTextInputEditText).text.toString())
                InputValidator.validatePhone(
                    callingCode,
                    s.toString().trim())
            }
        })
        (getCachedView(R.id.tieCodeInput) as FixedTextInputEditText).addTextChangedListener(object :
            SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                (getCachedView(R.id.tvSubmitPhoneBind) as TextView).isEnabled =
                    !TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(tieInputPhone.text.toString())
            }
        })

        (getCachedView(R.id.tvSubmitPhoneBind) as TextView).setOnClickListener(ActionClickListener(this, 3))
    }

    /**
     * Runs before initData, so callingCode and countDownTimer exist before any listener can fire.
     */
    override fun initView() {
        //初始化国家区号
        callingCode = CountryConfig.getInstance().registerDefaultInfo
            .callingCode
        (getCachedView(R.id.tieDialingCode) as TextView).text =
            ssWsssswW_2.ssssWssssssw('+').append(CountryConfig.getInstance().registerDefaultInfo.callingCode)
                .toString()

        //初始化倒计时
        countDownTimer = PhoneBindCountDownTimer(this)
    }

    /**
     * Reads toOpenLive from the intent; it stays false when the extra is absent.
     */
    override fun initData() {
        ARouterHelper.getInstance()
        ARouterHelper.inject(this)
    }

    override fun onClick(v: View?) {
    }

    /**
     * Saves the dialing code and the trimmed phone into the session's user info before it picks
     * the next screen.
     */
    override fun submitPhoneBind() {
        dismissLoadingDialog()

        val userInfo = UserSession.getInstance().userInfo
        userInfo.updateMobileInfo(
            callingCode,
            (getCachedView(R.id.tieInputPhone) as FixedTextInputEditText).text.toString().trim()
        )

        // In the open-account flow, a verified mobile shows the dialog; otherwise the app goes back
        // to the main screen.
        if (toOpenLive) {
            if (UserSession.getInstance().hasVerifiedMobile()
            ) {
                OpenAccountDialog(this, 6, null).show()
            } else {
                ServiceRegistry.getInstance().appProvider.navigateTo(
                    this,
                    null, null
                )
            }
            // Posted in both open-account branches; subscribers to FinishModel decide what closes.
            EventDispatcher.getDefault().post(FinishModel())
        } else {
            // Opens the bound screen for the phone kind with the change button hidden, then
            // finishes so that Back does not return to the bind form.
            ARouterHelper.getInstance()
            ARouterHelper.navigate("/user/emailPhoneBoundActivity")
                .withString("mBindKind", "phone")
                .withBoolean(
                    "showChangeBtn",
                    false
                )
                .navigation(this)
            finish()
        }
    }

    val viewCache = LinkedHashMap<Int, View?>()
    /**
     * Same cache as on the bound screen: a hit skips findViewById, and a missing view is never
     * stored.
     */
    fun getCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            } else {
                view = null
            }
        }
        return view
    }

}
