/*
 * Builds a login page that switches among a one-step third-party mode, email plus password, phone
 * plus password and phone plus SMS code. hidden() loads the stored login type, the default country
 * and the saved phone and email, then updateViewsForLoginType picks the layout through
 * updateLoginLayout, restorePhoneFields and updatePhoneLayout. Text watchers on every input call
 * updateLoginButton, which enables login only when the fields the current loginType needs are
 * filled. Clicks go to listener objects built with this fragment and an integer. Google results
 * return through onActivityResult and other results go to FacebookLoginManager.
 */
package com.zalnotix.module.user.login.view

import android.content.Intent
import android.graphics.Paint
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.room.ssWsswWwwW_2
import app.web.bridge.ViewClickListener
import app.login.callback.LoginMarker
import app.trade.cancelorder.DialogClickDispatcher
import app.trade.cancelorder.EmailClickListener
import app.trade.cancelorder.FragmentActionClickListener
import app.trade.cancelorder.FragmentClickListener
import app.trade.cancelorder.FragmentClickListener2
import app.trade.cancelorder.TimePopupClickListener
import com.google.android.gms.common.internal.Preconditions
import app.trade.click.FragmentClickListener as ActionDispatcher
import app.trade.click.MultiClickListener
import app.trade.click.FragmentClickListener2 as ViewActionDispatcher
import com.google.android.material.textfield.TextInputLayout
import com.orhanobut.hawk.Hawk
import com.zalnotix.module.base.ui.fragment.BaseFragment
import com.zalnotix.module.base.widgets.DialogClickListener
import com.zalnotix.module.base.widgets.PositionClickListener
import com.zalnotix.module.base.widgets.TradeViewClickListener
import com.zalnotix.module.user.R
import app.country2.CountryConfig
import auth.LoginType as DeviceRegisterCallback
import app.handlers.ToastHelper
import app.login.helper.FacebookLoginManager
import app.login.helper.GoogleSignInHelper
import kotlinx.android.synthetic.main.frg_login.*
import app.login.listener.LoginConnectionFailedListener as LoadingDialog
import app.login.listener.LoginCountdownTimer
import app.login.listener.LoginFacebookCallback
import app.login.listener.LoginGoogleCallback
import com.google.android.gms.safetynet.SafetyNet
import app.dialog2.CountryNameFormatter as ValueUtils
import app.user.session.UserSession
import pinyin.sort.ClickDispatcher
import com.google.android.gms.tasks.TaskExecutors
import util.PlaceholderReplacer
import util.StringTools
import app.validation.InputValidator
import app.ui.dialogs.MultiCallback as Multiple
import text.SimpleTextWatcher

class LoginFragment : BaseFragment() {

    /**
     * Set in viewCreated; a result with request code 9001 that arrives before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var googleLoginManager: GoogleSignInHelper
    companion object {
        const val ZERO_INDEX = 0
    }
    /**
     * Stays false when the hosting intent has no "is_from_guide" extra.
     */
    @JvmField var fromGuide: Boolean = false
    // 用户登录的类型
    @JvmField var loginType: DeviceRegisterCallback = DeviceRegisterCallback.REGISTER_EMAIL
    /**
     * Trimmed phone number, kept in sync by the etPhone watcher, or restored from the part after
     * the dash in the saved "LOGOUT_PHONE" value.
     */
    @JvmField var phone = ""
    /**
     * Part before the dash in "LOGOUT_PHONE"; when non-empty, restorePhoneFields uses it in place
     * of the default callingCode.
     */
    @JvmField var savedCallingCode = ""
    /**
     * Loaded from "LOGOUT_EMAIL" and reset only when the email field is emptied; typing does not
     * update it.
     */
    @JvmField var email = ""
    /**
     * Default country and calling code from CountryConfig; restorePhoneFields replaces both when a
     * phone mode is shown.
     */
    @JvmField var countryCode = ""
    @JvmField var callingCode = ""
    /**
     * submitLogin casts this to LoginActivity, so it must be set and be that type, or the !! or
     * the cast throws.
     */
    @JvmField var loginMarker: LoginMarker? = null
    @JvmField var isRecaptchaV3 = false
    /**
     * Created only in REGISTER_PHONE_CODE mode and reused while non-null; onDestroy cancels it and
     * clears it.
     */
    @JvmField var countdownTimer: LoginCountdownTimer? = null
    @JvmField var isGoogleSignInPending = false

    override fun getLayout(): Int {
        return R.layout.frg_login
    }

    // BaseFragment runs these three once, in this order, when the page first shows.
    override fun initView() = viewCreated()
    override fun initListener() = initListeners()
    override fun initData() = hidden()

    // Finds a view of this fragment's layout (the timers and click handlers look views up by id).
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)
    fun findViewCached(id: Int): View? = findCachedViewById(id)
    fun findCachedView(id: Int): View? = findCachedViewById(id)

    fun viewCreated() {
        googleLoginManager =
            GoogleSignInHelper(
                LoadingDialog()
            )
        // The callback is attached right after construction so it is in place before any sign-in
        // result can reach handleSignInResult.
        googleLoginManager.callback = LoginGoogleCallback(this)
        // Registers a callback on the shared Facebook manager; onDestroy unregisters it so the
        // manager does not keep this fragment.
        FacebookLoginManager.getInstance().initFaceBook(LoginFacebookCallback(this))
        // 判断是否是从引导页进入
        fromGuide = activity?.intent!!.getBooleanExtra("is_from_guide", false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only 9001 goes to the Google helper; every other request code, including ones from
        // unrelated screens, is passed to the Facebook manager.
        when (requestCode) {
            // Google 登录的请求码
            9001 -> {
                googleLoginManager.handleSignInResult(data)
            }
            else -> FacebookLoginManager.getInstance().onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled before the reference is dropped, and the Facebook callback is
        // removed with it, so neither outlives the fragment.
        countdownTimer?.cancel()
        countdownTimer = null
        FacebookLoginManager.getInstance().unregisterCallback()
    }

    fun initListeners() {
        // Each listener receives this fragment and an integer; the handling itself lives in those
        // listener classes.
        ivClose.setOnClickListener(
            FragmentActionClickListener(this, 2)
        )
        iv_phone_clear.setOnClickListener(
            DialogClickDispatcher(this, 3)
        )
        iv_email_clear.setOnClickListener(
            PositionClickListener(this, 4)
        )
        tvSwitchPhoneLogin.setOnClickListener(
            DialogClickListener(this, 6)
        )
        // Hides the clear icon while the field is empty, copies the trimmed number into phone,
        // then re-checks the login button.
        etPhone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    iv_phone_clear.visibility =
                        if (TextUtils.isEmpty(editable.toString())) View.GONE else View.VISIBLE
                    phone = StringTools.trim(editable.toString()).toString()
                }
                updateLoginButton()
                System.currentTimeMillis()
            }
        })
        phonePwd.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                updateLoginButton()
            }
        })
        etPhoneCode
            .addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    updateLoginButton()
                }
            })
        edtEmail.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    iv_email_clear.visibility =
                        if (editable.toString().isEmpty()) View.GONE else View.VISIBLE
                    // Clearing the field also clears the cached email, so a later
                    // updateViewsForLoginType will not refill it with the saved address.
                    if (editable.isEmpty() && email.isNotEmpty()) {
                        email = ""
                    }
                }
                updateLoginButton()
            }
        })
        tvGetPhoneCode.setOnClickListener(
            TradeViewClickListener(this, 5)
        )
        password.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                updateLoginButton()
            }
        })
        btnStepLogin.setOnClickListener(
            androidx.navigation.sssWsssssws_2(this, 4)
        )
        csSelectorCountry.setOnClickListener(
            ClickDispatcher(this, 3)
        )
        btnChangeCreate
            .setOnClickListener(MultiClickListener(this, 2))
        ivLoginFb.setOnClickListener(
            ViewClickListener(this, 3)
        )
        ivLoginGoogle.setOnClickListener(
            TimePopupClickListener(this, 1)
        )
        ivLoginPhone.setOnClickListener(
            FragmentClickListener2(this, 2)
        )
        ivLoginEmail.setOnClickListener(
            FragmentClickListener(this, 3)
        )
        btnLook
            .setOnClickListener(ViewActionDispatcher(this, 3))
        btnLogin
            .setOnClickListener(ActionDispatcher(this, 1))
        tvForgottenPwd
            .setOnClickListener(EmailClickListener(this, 2))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun hidden() {
        // The order matters: loginType and the defaults load first, then the saved phone and
        // email, and only then updateViewsForLoginType, which reads all of them.
        loginType = UserSession.getLoginType()
        countryCode = CountryConfig.getInstance().registerDefaultInfo.nationalCode
        callingCode = CountryConfig.getInstance().registerDefaultInfo.callingCode
        val loginCode = Hawk.get("LOGOUT_PHONE", "")
        // A saved value such as "84-912345678" splits into savedCallingCode "84" and phone
        // "912345678"; a value without a dash is ignored and phone stays empty.
        if (!PlaceholderReplacer.isEmpty(loginCode) && StringTools.contains(loginCode, "-", false)) {
            val codes = StringTools.split(loginCode, arrayOf("-"))

            savedCallingCode = codes[0]
            phone = codes[1]
        }
        email = Hawk.get("LOGOUT_EMAIL", "")
        updateViewsForLoginType()
        // Assigning flags replaces every paint flag with underline only, which turns antialiasing
        // off, so it is set again on the next line.
        btnChangeCreate.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        btnChangeCreate.paint.isAntiAlias = true
    }

    fun updateViewsForLoginType() {
        // Google and Facebook show the one-step panel with that provider's logo and label; email
        // shows the email form; both phone types go through restorePhoneFields, and code login
        // also creates the countdown timer once.
        when (loginType) {
            DeviceRegisterCallback.REGISTER_GOOGLE -> {
                updateLoginLayout(true, true)
                ivOneStep.setImageResource(R.drawable.google_login_logo)
                btnStepLogin.setText(R.string.third_google_signIn)
            }
            DeviceRegisterCallback.REGISTER_FACEBOOK -> {
                updateLoginLayout(true, true)
                ivOneStep.setImageResource(R.drawable.facebook_login_logo)
                btnStepLogin.setText(R.string.third_facebook_signIn)
            }
            DeviceRegisterCallback.REGISTER_EMAIL -> {
                updateLoginLayout(false, true)
                // A blank saved email keeps whatever is already typed; a non-empty one is filled
                // in and the cursor is moved to its end.
                edtEmail.setText(if (!PlaceholderReplacer.isEmpty(email)) email else edtEmail.text.toString())
                iv_email_clear.visibility = if (TextUtils.isEmpty(email)) View.GONE else View.VISIBLE
                if (!PlaceholderReplacer.isEmpty(email)) {
                    edtEmail.setSelection(email.length)
                }
            }
            DeviceRegisterCallback.REGISTER_PHONE -> restorePhoneFields()
            DeviceRegisterCallback.REGISTER_PHONE_CODE -> {
                restorePhoneFields()
                if (countdownTimer == null) {
                    countdownTimer = LoginCountdownTimer(this)
                }
            }
            else -> {
                // 啥也不干
            }
        }
    }

    /**
     * 处理验证码登录
     */
    fun submitLogin() {
        // After a failed sign-up the flag is reset before verifying, so only the next attempt goes
        // through reCAPTCHA, and that attempt returns without requesting a code.
        val signUpFailed = Hawk.get("SIGN_UP_FAILED", false)
        if (signUpFailed) {
            Hawk.put("SIGN_UP_FAILED", false)
            // 注册失败过，先进行人机验证
            val activity = requireActivity()
            val recaptchaApi = SafetyNet.API
            val client = SafetyNet.getClient(activity)
            // Play services Preconditions throws IllegalStateException if this runs off the main
            // thread.
            Preconditions.checkMainThread()
            val task = client.verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
            // The success listener runs on the main thread executor; the failure listener gets no
            // executor.
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, Multiple(this, 3))
            task.addOnFailureListener(ssWsswWwwW_2())
            return
        }
        // Reads the phone straight from the field and asks LoginActivity for an SMS code with the
        // current callingCode and an empty third argument.
        val code = StringTools.trim(etPhone.text.toString()).toString()
        (loginMarker!! as LoginActivity).requestSmsVerifyCode(callingCode, code, "")
    }

    /**
     * 统一处理登录手机号界面布局
     */
    fun restorePhoneFields() {
        updateLoginLayout(oneStep = false, emailAccount = false)
        updatePhoneLayout()
        // A saved code such as "84" wins; if none was saved, the default callingCode is kept. The
        // country comes from that code, and "VN" is used when the lookup returns empty.
        val code =
            if (savedCallingCode.isEmpty()) callingCode else savedCallingCode
        callingCode = code
        countryCode = ValueUtils.getCountryByCallingCode(code)
        if (countryCode.isEmpty()) {
            countryCode = "VN"
        }
        etPhone.setText(phone)
        etPhone.setSelection(phone.length)
        iv_phone_clear.visibility =
            if (TextUtils.isEmpty(phone)) View.GONE else View.VISIBLE
        // The selector gets the resolved country and calling code, so the form and the stored
        // fields match.
        csSelectorCountry.setCountry(countryCode, callingCode)
    }

    /**
     * 更新登录界面布局
     *
     * @param oneStep      是否一步登录
     * @param emailAccount 是否邮箱账号
     */
    fun updateLoginLayout(oneStep: Boolean, emailAccount: Boolean) {
        // One-step mode shows only the provider panel; form mode shows the field form.
        llOneStepLogin.visibility =
            if (oneStep) View.VISIBLE else View.GONE
        llFieldLoginRoot.visibility =
            if (oneStep) View.GONE else View.VISIBLE
        // In form mode emailAccount chooses between the email and phone sections, shows
        // forgot-password only for email, hides the Facebook icon and shows the icon of the other
        // method.
        if (!oneStep) {
            emailLLRoot.visibility =
                if (emailAccount) View.VISIBLE else View.GONE
            tvForgottenPwd.visibility =
                if (emailAccount) View.VISIBLE else View.GONE
            phoneLLRoot.visibility =
                if (emailAccount) View.GONE else View.VISIBLE
            tvSwitchPhoneLogin.visibility =
                if (emailAccount) View.GONE else View.VISIBLE
            ivLoginFb.visibility = View.GONE
            ivLoginGoogle.visibility = View.VISIBLE
            ivLoginPhone.visibility = if (emailAccount) View.VISIBLE else View.GONE
            ivLoginEmail.visibility = if (emailAccount) View.GONE else View.VISIBLE
        } else {
            // In one-step mode only the current provider's icon is hidden; the other icons keep
            // their state.
            if (loginType == DeviceRegisterCallback.REGISTER_GOOGLE) {
                ivLoginGoogle.visibility = View.GONE
                ivLoginPhone.visibility = View.VISIBLE
                ivLoginEmail.visibility = View.VISIBLE
            } else if (loginType == DeviceRegisterCallback.REGISTER_FACEBOOK) {
                ivLoginFb.visibility = View.GONE
                ivLoginPhone.visibility = View.VISIBLE
                ivLoginEmail.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 统一处理密码、验证码登录界面切换布局
     */
    fun updatePhoneLayout() {
        // Only REGISTER_PHONE shows the password input and offers a switch to code login; every
        // other type, REGISTER_PHONE_CODE included, shows the code input and offers password
        // login.
        when (loginType) {
            DeviceRegisterCallback.REGISTER_PHONE -> {
                tilPhonePwd.visibility = View.VISIBLE
                rlPhoneCode.visibility = View.GONE
                tvSwitchPhoneLogin.text = getText(R.string.code_login)
            }
            else -> {
                tilPhonePwd.visibility = View.GONE
                rlPhoneCode.visibility = View.VISIBLE
                tvSwitchPhoneLogin.text = getText(R.string.pwd_login)
            }
        }
    }

    /**
     * 验证邮箱或者手机号数据
     *
     * @param inputType 类型
     * @param r         检查结果
     * @param til       UI
     * @return true/false
     */
    fun validateField(
        inputType: Int,
        r: InputValidator.ValidationResult,
        til: TextInputLayout,
    ): Boolean {
        // On an invalid result the error string goes on the TextInputLayout, and when the host is
        // LoginActivity it is also toasted and showCountdown is called with inputType and an empty
        // string.
        if (!r.valid) {
            til.isErrorEnabled = true
            til.error = getString(r.errorRes)
            if (activity is LoginActivity) {
                ToastHelper.showToast((activity as LoginActivity).getString(r.errorRes))
                (activity as LoginActivity).showCountdown(inputType, "")
            }
            return false
        }
        // A valid result clears any earlier error.
        til.isErrorEnabled = false
        return true
    }

    fun updateLoginButton() {
        val loginButton = btnLogin
        var hasValue = false
        // Each field mode needs both of its inputs non-empty after StringTools.trim; for example,
        // REGISTER_PHONE with a number but an empty password leaves login disabled. Google,
        // Facebook and any other type always enable it.
        when (loginType) {
            DeviceRegisterCallback.REGISTER_EMAIL -> hasValue = !TextUtils.isEmpty(StringTools.trim(edtEmail.text)) && !TextUtils.isEmpty(
                StringTools.trim(password.text)
            )
            DeviceRegisterCallback.REGISTER_PHONE -> hasValue = !TextUtils.isEmpty(StringTools.trim(etPhone.text)) && !TextUtils.isEmpty(
                StringTools.trim(phonePwd.text)
            )
            DeviceRegisterCallback.REGISTER_PHONE_CODE -> hasValue = !TextUtils.isEmpty(StringTools.trim(etPhone.text)) && !TextUtils.isEmpty(
                StringTools.trim(etPhoneCode.text)
            )
            else -> hasValue = true
        }
        loginButton.isEnabled = hasValue
    }

}
