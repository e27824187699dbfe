/*
 * Runs the sign-up screen, which registers by email or by phone. BaseFragment calls onViewInit,
 * onViewCreated and onReady in turn: the first wires the Google and Facebook helpers, the second
 * loads the country defaults, shows the matching input block and caches btnRegister, and the third
 * attaches the click handlers and text watchers. The watchers keep btnRegister enabled only while
 * every field of the current registerKind has text. setRegisterKind starts reCAPTCHA and hands its
 * result to callback classes. register2 sends the email or phone fields to the activity's
 * presenter. registerKind, nationalCode, callingCode and countDownTimer are shared by these
 * methods and by the outside click handlers given this fragment.
 */
package com.zalnotix.module.user.login.view

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.material.textfield.TextInputLayout
import com.orhanobut.hawk.Hawk
import com.zalnotix.module.base.ui.fragment.BaseFragment
import com.zalnotix.module.core.widgets.CountrySelector
import com.zalnotix.module.user.R
import com.zalnotix.module.user.login.RegisterViewModel
import kotlinx.coroutines.launch
import auth.LoginType
import app.country2.CountryConfig
import app.login.callback.LoginMarker
import app.login.helper.FacebookLoginManager
import app.login.helper.GoogleSignInHelper
import app.login.listener.RegisterAgreementSpan
import app.login.listener.RegisterConnectionFailedListener
import app.login.listener.RegisterCountdownTimer
import app.login.listener.RegisterFacebookCallback
import app.login.listener.RegisterGoogleCallback
import app.login.listener.CountryPickerClickListener
import trade.callbacks.KLineTypeListener
import app.splash.ChangeObserver
import app.quotation.ViewClickListener
import app.login.listener.RegisterSuccessCallback
import app.handlers.ToastHelper as ToastUtils2
import app.handlers.ActionClickListener
import analytics.AnalyticsTracker
import binding.BindingClickListener
import app.trade.click.ClickActionHandler
import app.trade.click.ActivityCallbackHandler as RetrySignUpSuccessListener
import app.trade.click.SelectLeverageClickListener
import app.trade.click.ViewClickDispatcher
import app.validation.InputValidator as FieldValidator
import app.flow.ViewClickHandler
import app.camera2.ClickDispatcher
import chart.indicator.EmaDataFactory
import listeners.ClickHandler
import text.SimpleTextWatcher
import com.zalnotix.module.base.net.exception.ExceptionMessages

class RegisterFragment : BaseFragment() {
    companion object {
        /** Constant the Java click handlers read as RegisterFragment.unsetValue; it carries no state. */
        const val unsetValue = -1
    }
    /**
     * Read from the hosting activity's intent in onViewInit, defaulting to false when the extra is
     * absent.
     */
    @JvmField var isFromGuide = false
    //定义登录类型，默认为邮箱注册
    @JvmField var registerKind = LoginType.REGISTER_EMAIL
    /**
     * Cast to LoginActivity in retrySignUpIfFailed and register2, so it must hold a LoginActivity
     * before either runs.
     */
    @JvmField var loginActivityRef: LoginMarker? = null
    /**
     * Created lazily the first time the phone block is shown, then reused; onDestroy cancels it
     * and sets it back to null.
     */
    @JvmField var countDownTimer: RegisterCountdownTimer? = null

    /**
     * Assigned in onViewInit, which runs before onActivityResult can reach it.
     */
    lateinit var googleLoginManager:GoogleSignInHelper
    /**
     * Both codes start from CountryConfig in onViewCreated and are pushed into the country
     * selector whenever the phone block is shown.
     */
    @JvmField var nationalCode = ""
    /**
     * Sent as the first argument of phone registration and of the SMS code request.
     */
    @JvmField var callingCode = ""
    lateinit var btnRegister:Button
    @JvmField var isGoogleSignInPending = false
    override fun getLayout(): Int = R.layout.frg_register

    // BaseFragment runs these three once, in this order, when the page first shows.
    override fun initView() = onViewInit()
    override fun initListener() = onViewCreated()
    override fun initData() = onReady()

    // Finds a view of this fragment's layout (the timer and click handlers look views up by id).
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)
    /**
     * Alias of findCachedViewById; every call runs a fresh findViewById, and nothing is stored.
     */
    fun findViewCached(id: Int): View? = findCachedViewById(id)
    fun findCachedView(id: Int): View? = findCachedViewById(id)
    /**
     * Scoped to the activity, so its status survives when this fragment's view is rebuilt.
     */
    val viewModelDelegate by activityViewModels<RegisterViewModel>()

    /**
     * Returns false and shows the error when validation fails. The message is set on the layout
     * and, under a LoginActivity, also shown as a toast, after which showCountdown is called with
     * i and an empty string. On success it only clears the error flag. The error text does not
     * need clearing because isErrorEnabled = false hides it.
     */
    fun validateInput(i: Int, result: FieldValidator.ValidationResult, layout: TextInputLayout): Boolean {
        return if (!result.valid) {
            layout.isErrorEnabled = true
            layout.error = getString(result.errorRes)
            if (activity is LoginActivity) {
                ToastUtils2.showToast((activity as LoginActivity).getString(result.errorRes))
                (activity as LoginActivity).showCountdown(i, "")
            }
            false
        } else {
            layout.isErrorEnabled = false
            true
        }
    }

    fun updateRegisterButton() {
        // Text is trimmed before the empty check, so an email field holding only "  " keeps the
        // button disabled. Kinds other than email and phone always enable it.
        btnRegister.isEnabled = when (registerKind) {
            LoginType.REGISTER_EMAIL ->
                !TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.edtEmail).text.trim())
                    && !TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.edtPsw).text.trim())
            LoginType.REGISTER_PHONE ->
                !TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.etPhone).text.trim())
                    && !TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.etPhoneCode).text.trim())
                    && !TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.etPhonePwd).text.trim())
            else -> true
        }
    }

    /**
     * Takes the reCAPTCHA retry path once after a failed sign-up, otherwise it asks for an SMS
     * code straight away.
     */
    fun retrySignUpIfFailed() {
        //上次注册有请求异常
        if (Hawk.get("SIGN_UP_FAILED", false)) {
            // The flag is cleared before verification starts, so the next call takes the SMS
            // branch even if this reCAPTCHA attempt fails.
            Hawk.put("SIGN_UP_FAILED", false)
            SafetyNet.getClient(requireActivity())
                .verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
                .addOnSuccessListener(RetrySignUpSuccessListener(this))
                .addOnFailureListener {
                    // A failed verification is passed to EmaDataFactory and also shown to the user
                    // as a toast.
                    EmaDataFactory().onError(it)
                    ToastUtils2.showToast(ExceptionMessages.toMessage(it))
                }
        } else {
            (loginActivityRef as LoginActivity?)!!.requestSmsVerifyCode(callingCode, requireView().findViewById<EditText>(R.id.etPhone).text.toString().trim(),"")
        }
    }

    /**
     * registerKind is stored before reCAPTCHA starts, so a later register2 call reads the new
     * kind. The success and failure results go to RegisterSuccessCallback and KLineTypeListener.
     */
    fun setRegisterKind(registerKind:LoginType) {
        this.registerKind = registerKind
        SafetyNet.getClient(requireActivity())
            .verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
            .addOnSuccessListener(RegisterSuccessCallback(this))
            .addOnFailureListener(KLineTypeListener(this))
    }

    fun updateFieldVisibility() {
        try {
            // Each branch shows its own input block and hides the other. It shows the icon for
            // switching to the other method, for example ivLoginPhone while email is active.
            when (registerKind) {
                LoginType.REGISTER_EMAIL -> {
                    // The clear icon appears only when the trimmed email is non-empty.
                    val tvVisible =
                        if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.edtEmail).text.trim())) View.GONE else View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.iv_email_clear).visibility = tvVisible
                    requireView().findViewById<View>(R.id.llEmailRegister).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.ivLoginEmail).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.ivLoginPhone).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.llPhoneRegister).visibility = View.GONE
                }
                LoginType.REGISTER_PHONE -> {
                    // The selector is refreshed from the stored codes each time, so a country
                    // picked earlier is shown again after switching back to phone.
                    requireView().findViewById<CountrySelector>(R.id.csSelectRegisterCountry).setCountry(nationalCode, callingCode)
                    val tvVisible =
                        if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.etPhone).text.trim())) View.GONE else View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.iv_phone_clear).visibility = tvVisible
                    // The timer is created once only, so toggling between methods keeps a
                    // countdown that is already running.
                    if (countDownTimer == null) {
                        countDownTimer = RegisterCountdownTimer(this)
                    }
                    requireView().findViewById<View>(R.id.llPhoneRegister).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.ivLoginPhone).visibility = View.GONE
                    requireView().findViewById<View>(R.id.llEmailRegister).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.ivLoginEmail).visibility = View.VISIBLE
                }
                else -> {}
            }
        } catch (ignored: Exception) {

        }
    }

    fun register2(s: String?) {
        if (registerKind === LoginType.REGISTER_EMAIL && requireView().findViewById<EditText>(R.id.edtEmail) != null &&
            requireView().findViewById<EditText>(R.id.edtPsw)  != null
        ) {
            (loginActivityRef as LoginActivity).presenter.register(
                requireView().findViewById<EditText>(R.id.edtEmail).text.toString().trim(),
                requireView().findViewById<EditText>(R.id.edtPsw).text
                    .toString().trim(), s
            )
        }

        if (registerKind === LoginType.REGISTER_PHONE && requireView().findViewById<EditText>(R.id.etPhone) != null &&
            requireView().findViewById<EditText>(R.id.etPhoneCode)  != null &&
            requireView().findViewById<EditText>(R.id.etPhonePwd) != null
        ) {
            (loginActivityRef as LoginActivity).presenter.registerPhone(
                callingCode,
                requireView().findViewById<EditText>(R.id.etPhone).text
                    .toString().trim(),
                requireView().findViewById<EditText>(R.id.etPhoneCode)
                    .text.toString().trim(),
                requireView().findViewById<EditText>(R.id.etPhonePwd)
                    .text.toString().trim(), s
            )
        }
    }

    fun onReady() {
        // The number passed with each handler goes to that handler class together with this
        // fragment. Several classes are given the same number for different views.
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener(BindingClickListener(this,1))
        requireView().findViewById<ImageView>(R.id.iv_phone_clear).setOnClickListener(ViewClickHandler(this,1))
        requireView().findViewById<ImageView>(R.id.iv_email_clear).setOnClickListener(ViewClickListener(this, 2))
        requireView().findViewById<EditText>(R.id.etPhone).addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                // This check uses the raw, untrimmed text, so a single space shows the phone clear
                // icon here, while updateFieldVisibility would hide it.
                requireView().findViewById<ImageView>(R.id.iv_phone_clear)
                    ?.let {
                        it.visibility =
                            if (TextUtils.isEmpty(editable.toString())) View.GONE else View.VISIBLE
                    }
                // Every watcher ends by re-evaluating the button, which relies on btnRegister
                // having been assigned in onViewCreated.
                updateRegisterButton()
            }
        })

        requireView().findViewById<EditText>(R.id.etPhoneCode).addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                updateRegisterButton()
            }
        })

        requireView().findViewById<EditText>(R.id.etPhonePwd).addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                updateRegisterButton()
            }
        })

        requireView().findViewById<EditText>(R.id.edtEmail).addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                requireView().findViewById<ImageView>(R.id.iv_email_clear).visibility =
                    if (TextUtils.isEmpty(editable.toString())) View.GONE else View.VISIBLE
                updateRegisterButton()

            }
        })

        requireView().findViewById<EditText>(R.id.edtPsw).addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                updateRegisterButton()
            }
        })

        requireView().findViewById<CountrySelector>(R.id.csSelectRegisterCountry).setOnClickListener(
            CountryPickerClickListener(this)
        )

        requireView().findViewById<ImageView>(R.id.ivLoginPhone).setOnClickListener(ClickActionHandler(this,2))
        requireView().findViewById<ImageView>(R.id.ivLoginEmail).setOnClickListener(ClickDispatcher(this,3))
        requireView().findViewById<TextView>(R.id.tvGetPhoneCode).setOnClickListener(ActionClickListener(this,4))
        requireView().findViewById<ImageView>(R.id.ivLoginFb).setOnClickListener(SelectLeverageClickListener(this,2))
        requireView().findViewById<ImageView>(R.id.ivLoginGoogle).setOnClickListener(ViewClickHandler(this,3))
        requireView().findViewById<TextView>(R.id.btnChangeLogin).setOnClickListener(ClickHandler(this,1))
        // btnRegister is safe to use here because initListener (onViewCreated) runs before
        // initData (onReady).
        btnRegister.setOnClickListener(ViewClickDispatcher(this,3))
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from another screen counts again.
        AnalyticsTracker.logEvent("Start_SignUp")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with request code 9001 go to the Google helper, and every other request code is
        // forwarded to the Facebook manager.
        if (requestCode == 9001) {
            googleLoginManager.handleSignInResult(data)
        } else {
            FacebookLoginManager.instance.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling and nulling the timer stops it from ticking against this fragment after it is
        // destroyed.
        countDownTimer?.let {
            it.cancel()
            countDownTimer=null
        }
        // Removes the callback that onViewInit registered with the shared Facebook manager.
        FacebookLoginManager.instance.unregisterCallback()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun onViewInit() {
        // The callback is set right after construction, before any sign-in result can arrive
        // through onActivityResult.
        googleLoginManager = GoogleSignInHelper(RegisterConnectionFailedListener())
        googleLoginManager.callback = RegisterGoogleCallback(this@RegisterFragment)
        FacebookLoginManager.getInstance().initFaceBook(RegisterFacebookCallback(this@RegisterFragment))
        // The `!!` means this needs an attached activity that has an intent.
        isFromGuide = activity?.intent!!.getBooleanExtra("is_from_guide", false)//判断是否是从导流引导过来
    }

    fun onViewCreated() {
        // The Facebook icon is hidden on every view creation, whatever onReady later attaches to
        // it.
        requireView().findViewById<ImageView>(R.id.ivLoginFb).visibility = View.GONE
        // The defaults are loaded before updateFieldVisibility, which reads registerKind and both
        // codes.
        registerKind = CountryConfig.getInstance().registerDefaultInfo.registerMethod
        nationalCode = CountryConfig.getInstance().registerDefaultInfo.nationalCode //国家缩写
        callingCode = CountryConfig.getInstance().registerDefaultInfo.callingCode // 国家code
        updateFieldVisibility()
        val tipContent = SpannableString(resources.getText(R.string.txt_register_notice_tip))
        val originText = getString(R.string.txt_register_notice_tip)
        val partText = getString(R.string.txt_register_notice_tip_part)
        // partText must occur inside the notice text; indexOf returns -1 otherwise. For example,
        // with "Agree to Terms" and "Terms", start is 9 and the span covers 9 to 14.
        val start = originText.indexOf(partText, 0, false)
        tipContent.setSpan(RegisterAgreementSpan(this), start, start + partText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        requireView().findViewById<TextView>(R.id.tvRegisterTerm).text = tipContent
        // LinkMovementMethod routes taps to clickable spans in the text, and the transparent
        // highlight stops the tapped part from being tinted.
        requireView().findViewById<TextView>(R.id.tvRegisterTerm).movementMethod = LinkMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.tvRegisterTerm).highlightColor =
            Color.TRANSPARENT

        // This assignment must come before onReady and before any text watcher fires, since both
        // use btnRegister.
        btnRegister = findCachedViewById(R.id.btnRegister) as Button
        requireView().findViewById<TextView>(R.id.btnChangeLogin).paint.flags =
            Paint.UNDERLINE_TEXT_FLAG //下划线
        requireView().findViewById<TextView>(R.id.btnChangeLogin).paint.isAntiAlias = true
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed
        // while the shared view model lives on.
        viewModelDelegate.statusTextLive.observe(viewLifecycleOwner,ChangeObserver(this, 1))
        val viewModel = viewModelDelegate
        // The status is loaded only when it is still null, so rebuilding the view reuses the
        // activity-scoped value instead of loading it again.
        if (viewModel.status.value == null) {
            viewModel.viewModelScope.launch {
                viewModel.loadStatus()
            }
        }
    }
}
