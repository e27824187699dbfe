/*
 * Lets the user bind an email address. The route argument decides between a flow for opening a
 * live account and the normal flow with a resend countdown. initData injects the argument, sets
 * liveMode and pre-fills the field with the session email. attachPresenter asks for the current
 * email status unless the kind is "reBind". The presenter then calls onCodeSent,
 * showMultiSendError or onBindResult. The countdown timer exists only outside live mode, is
 * started after a code is sent, and is cancelled in onDestroy.
 */
package com.zalnotix.module.user.info.verify.view

import android.content.Context
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnotix.module.base.mvp.MVP
import com.zalnotix.module.base.ui.activity.MvpActivity
import com.zalnotix.module.core.widgets.FixedTextInputEditText
import com.zalnotix.module.user.R
import com.zalnotix.module.user.info.verify.model.FinishModel
import com.zalnotix.module.user.info.verify.presenter.VerifyEmailPresenter

import app.flow.OpenAccountDialog
import binding.EmailBindCountDownTimer
import binding.EmailBindTouchListener
import contract.IEmailBindPresenter
import contract.IEmailBindView
import app.trade.click.ViewClickDispatcher
import org.greenrobot.eventbus.EventBus as AppEventBus
import service.registry.ServiceRegistry
import router.ARouterHelper
import app.user.session.UserSession
import app.handlers.ToastHelper

@MVP(VerifyEmailPresenter::class)
@Route(path = "/user/emailBindActivity")
class EmailBindActivity : MvpActivity<IEmailBindView, IEmailBindPresenter>(), IEmailBindView {


    /**
     * Filled from the "mEmailBindKind" intent extra by the inject call in initData, and stays ""
     * if the extra is absent.
     */
    @Autowired
    @JvmField
    var mEmailBindKind = ""

    /**
     * Stays null in live mode and is cleared again in onDestroy, so every use goes through a
     * null-safe call.
     */
    private var countDownTimer: EmailBindCountDownTimer? = null

    /***
     * 是否是开通真实账号时的邮箱绑定
     */
    private var liveMode = false

    companion object {
        /** Constant the Java handlers read as EmailBindActivity.DEFAULT_VALUE; it carries no state. */
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun launch(context: Context, bindKind: String) {
            // Puts the kind under the same extra key that the injector reads back into
            // mEmailBindKind.
            ARouterHelper.getInstance().build("/user/emailBindActivity")
                    .withString("mEmailBindKind", bindKind)
                    .navigation(context)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_email_bind
    }

    // Finds a view of this screen's layout (the touch and click handlers look views up by id).
    fun findCachedViewById(id: Int): View? = findViewById(id)

    override fun initListener() {
        // Touch and submit handling live in separate objects built with this activity.
        findViewById<FixedTextInputEditText>(R.id.tieBindEmail).setOnTouchListener(EmailBindTouchListener(this@EmailBindActivity))
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener(ViewClickDispatcher(this@EmailBindActivity, 2))
    }


    override fun initData() {
        // Must run before liveMode is computed, because mEmailBindKind holds only its default
        // until then.
        ARouterHelper.getInstance().inject(this@EmailBindActivity)
        // True only for the exact value "open_live". For example, "reBind" gives false, so a
        // countdown timer is created.
        liveMode = !mEmailBindKind.isNullOrEmpty() && mEmailBindKind == "open_live"
        findViewById<FixedTextInputEditText>(R.id.tieBindEmail).setText(UserSession.getInstance().userInfo.email)

        if (!liveMode) {
            countDownTimer = EmailBindCountDownTimer(this@EmailBindActivity)
        }
    }



    override fun onClick(view: View?) {
    }

    override fun initView() {
    }

    /**
     * A null message is ignored. Otherwise the message is shown and submit is disabled.
     */
    override fun showMultiSendError(message: String?) {
        if (message != null) {
            findViewById<TextView>(R.id.tvMultiSendDesc).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvMultiSendDesc).text = message
            findViewById<TextView>(R.id.tvSubmit).isEnabled = false
        }
    }

    override fun attachPresenter() {
        super.attachPresenter()
        // Compares mEmailBindKind, which holds the route extra only after the inject call in
        // initData has run.
        if (mEmailBindKind != "reBind") {
            presenter.checkEmailVerifyStatus()
        }
    }

    override fun onCodeSent() {
        ToastHelper.showToast(getString(R.string.email_send_success))

        // Live mode shows a dialog or navigates, depending on whether the user has a real account.
        // Either way it posts FinishModel on the default EventBus for any subscriber. Normal mode
        // disables submit and starts the countdown instead.
        if (liveMode) {
            if (UserSession.getInstance().hasRealAccount2()) {
                OpenAccountDialog(this@EmailBindActivity, 6, null).show()
            } else {
                ServiceRegistry.getInstance().appProvider.navigateTo(this@EmailBindActivity, null, null)
            }
            AppEventBus.getDefault().post(FinishModel())
        } else {
            findViewById<TextView>(R.id.tvSubmit).isEnabled = false
            countDownTimer?.start()

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the reference makes a second onDestroy pass skip the cancel.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    override fun onBindResult(success: Boolean) {
        // Only success opens the bound screen, with mBindKind "email" and showChangeBtn false, and
        // then closes this screen. A failure leaves the screen unchanged.
        if (success) {
            ARouterHelper.getInstance().build("/user/emailPhoneBoundActivity")
                    .withString("mBindKind", "email")
                    .withBoolean("showChangeBtn", false)
                    .navigation(this@EmailBindActivity)
            finish()
        }
    }

}
