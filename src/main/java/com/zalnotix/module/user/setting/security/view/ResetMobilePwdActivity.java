/*
 * Lets a user reset their login password by phone: it prefills the dialing code and number,
 * requests an SMS code, and submits that code with a new password to the presenter. MvpActivity
 * drives setup through initView (router injection), initListener and initData, and ButterKnife
 * routes taps on the country label, the get-code text and the OK button to onViewClicked. The
 * presenter reports back through onSendCodeSuccess, onResetSuccess and showMessage. countryCode is
 * shared state: initData and the country dialog write it, and every validation and presenter call
 * reads it.
 */
package com.zalnotix.module.user.setting.security.view;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.room.ssWssssw_2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.base.mvp.MVP;
import com.zalnotix.module.base.ui.activity.MvpActivity;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import app.util.ClickThrottle;
import com.zalnotix.module.core.widgets.countrypicker.CountryPickDialog;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.R2;
import com.zalnotix.module.user.setting.security.contract.ResetMobilePwdPresenterContract;
import com.zalnotix.module.user.setting.security.contract.ResetMobilePwdView;
import com.zalnotix.module.user.setting.security.presenter.ResetMobilePwdPresenter;

import app.trade.click.CallbackHandler;

import app.validation.InputValidator;

import app.main.click.ActivityEventHandler;

import app.handlers.KeyboardUtils;
import app.handlers.ToastHelper;

import app.dialog2.CountryNameFormatter;

import app.user.session.UserSession;

import service.registry.ServiceRegistry;

import ssWsssswWs.ssssWssssssw;

@Route(path = "/user/resetMobilePwdActivity")

@MVP(ResetMobilePwdPresenter.class)
public class ResetMobilePwdActivity extends MvpActivity<ResetMobilePwdView, ResetMobilePwdPresenterContract>
        implements ResetMobilePwdView, CompoundButton.OnCheckedChangeListener {

    @BindView(R2.id.tvNationalCode)
    public TextView mTvNationalCode;
    @BindView(R2.id.etMobile)
    public EditText mEtMobile;
    @BindView(R2.id.etCode)
    public EditText mEtCode;
    @BindView(R2.id.tvGetCode)
    public TextView mTvGetCode;
    @BindView(R2.id.etPassword)
    public EditText mEtPassword;


    /**
     * Rebuilt on every initData, and started only by onSendCodeSuccess.
     */
    public CountDownTimer countDownTimer;
    /**
     * Filled from the intent extra "phoneInfo" during initView; getStringExtra yields null when
     * the extra is absent, and initData's TextUtils.isEmpty checks treat null like empty. Parsed
     * as code-label-mobile, e.g. 84-VN-912345678.
     */
    @Autowired
    public String phoneInfo = "";
    public static final int DEFAULT_CODE = 0;
    /**
     * Dialing code without the plus sign, e.g. "84"; it is sent unchanged to InputValidator and to
     * the presenter.
     */
    public String countryCode = "";
    @BindView(R2.id.chb_phone_pw_visible)
    public CheckBox mChbPwVisible;

    @Override
    public final int getLayout() {
        return R.layout.activity_reset_mobile_pwd;
    }


    @Override
    public final void initListener() {
        mChbPwVisible.setOnCheckedChangeListener(this);
    }

    // MvpActivity.onCreate runs initView first, before initListener and initData.
    @Override
    public final void initView() {
        injectRouter();
    }

    // Injects the @Autowired fields through the router
    public final void injectRouter() {
        ssssWssssssw.sssWsssssWw();
        ssssWssssssw.sssWsssssws(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public final void initData() {
        // When this check holds, the number comes from the "LOGOUT_PHONE" Hawk entry instead of
        // phoneInfo, split as code-mobile: "84-912345678" gives countryCode 84 and mobile
        // 912345678, with the formatted country name in parentheses whenever formatName returns
        // one.
        if (ssWssssw_2.sssWsssssWw()) {
            String phoneInfo1 = Hawk.get("LOGOUT_PHONE", "");
            if (!TextUtils.isEmpty(phoneInfo1)) {
                String[] phoneInfoSplit = phoneInfo1.split("-");
                countryCode = phoneInfoSplit[0];
                if (!TextUtils.isEmpty(CountryNameFormatter.formatName(countryCode))) {
                    mTvNationalCode.setText("+" + countryCode + "(" + CountryNameFormatter.formatName(countryCode) + ")");
                } else {
                    mTvNationalCode.setText("+" + countryCode);
                }
                mEtMobile.setText(phoneInfoSplit[1]);
            } else {
                // No stored number: fall back to dialing code 84 labelled VN and clear the mobile
                // field.
                countryCode = "84";
                mTvNationalCode.setText("+" + countryCode + "(VN)");
                mEtMobile.setText("");
            }
        } else {
            if (!TextUtils.isEmpty(phoneInfo)) {
                if (!TextUtils.isEmpty(phoneInfo)) {
                    // Here the second part is the label shown in parentheses and the mobile comes
                    // only from a third part, so "84-VN-912345678" shows +84(VN) and fills
                    // 912345678, while "84-VN" clears the mobile field.
                    if (phoneInfo.contains("-")) {
                        String[] strings = phoneInfo.split("-");
                        countryCode = strings[0];
                        mTvNationalCode.setText("+" + strings[0] + "(" + strings[1] + ")");
                        mEtMobile.setText(strings.length >= 3 ? strings[2] : "");
                    } else {
                        // Without a dash the value is not parsed; the default code 84 is used and
                        // the mobile field is left as it is.
                        countryCode = "84";
                        mTvNationalCode.setText("+" + countryCode + "(VN)");
                    }
                } else {
                    countryCode = "84";
                    mTvNationalCode.setText("+" + countryCode + "(VN)");
                }
            } else {
                countryCode = "84";
                mTvNationalCode.setText("+" + countryCode + "(VN)");
            }
        }
        // 60100 ms with 1000 ms ticks: the first onTick sees about 60100 ms, so 60100 / 1000
        // prints "60s", then "59s" and so on; the extra 100 ms lets the first label still read 60
        // after the few milliseconds already elapsed.
        countDownTimer = new CountDownTimer(60100, 1000) {
            @SuppressLint("DefaultLocale")
            @Override
            public final void onTick(long millisUntilFinished) {
                // Skips label updates once the activity is finishing; onDestroy cancels the timer
                // after that.
                if (activity.isFinishing()) {
                    return;
                }
                mTvGetCode.setText(String.format("%ds", millisUntilFinished / 1000));
            }

            @Override
            public final void onFinish() {
                // Re-enables the view that onSendCodeSuccess disabled, so a new code can be
                // requested only once the countdown ends.
                mTvGetCode.setEnabled(true);
                mTvGetCode.setText(R.string.login_hint_get_code);
            }
        };
        // Leaves the password box unchecked, which is the masked input type that onCheckedChanged
        // sets for false.
        mChbPwVisible.setChecked(false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching the views after destruction; the null check
        // covers a destroy before initData ran.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public final void onResetSuccess() {
        dismissLoadingDialog();
        ToastHelper.showToast(getString(R.string.all_success));
        // Logs the session out after a successful reset, then navigates through the registry's app
        // provider with null for both remaining arguments.
        UserSession.getInstance().logout();
        ServiceRegistry.getInstance().appProvider.navigateTo(this, null, null);
    }

    @Override
    public final void onSendCodeSuccess() {
        dismissLoadingDialog();
        ToastHelper.showToast(getString(R.string.sms_code_sent));
        // Stays disabled until the timer's onFinish, which blocks repeat code requests for about
        // 60 seconds.
        mTvGetCode.setEnabled(false);
        // Relies on initData having created the timer.
        countDownTimer.start();
    }


    public final void verifyCode(String captcha) {
        // The null check covers a call after unbind has cleared the field; onViewClicked passes an
        // empty captcha when no reCAPTCHA challenge is needed.
        if (mEtMobile != null) {
            getMvpPresenter().verifyPasswordCode(countryCode, mEtMobile.getText().toString().trim(), captcha);
        }
    }

    @OnClick({R2.id.tvNationalCode, R2.id.tvGetCode, R2.id.btnOk})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvNationalCode) {
            // Taps within 500 ms of the previous one on the same view are ignored, on top of
            // ButterKnife's debouncing.
            if (!ClickThrottle.isFastClick(view, 500)) {
                new CountryPickDialog(ResetMobilePwdActivity.this, country -> {
                    String COUNTRY = country.dialingCode + "(" + country.countryName + ")";
                    // The picked code replaces countryCode without touching the mobile field, so
                    // later validation pairs the new code with the number already typed.
                    countryCode = country.dialingCode;
                    mTvNationalCode.setText("+" + COUNTRY);
                }).show();
            }
        } else if (id == R.id.tvGetCode) {
            if (!ClickThrottle.isFastClick(view, 500)) {
                // The number is checked against the current country code before any request; a
                // failure shows the validator's message and sends nothing.
                InputValidator.ValidationResult phoneResult = InputValidator.validatePhone(countryCode, mEtMobile.getText().toString().trim());
                if (!phoneResult.valid) {
                    ToastHelper.showToast(getString(phoneResult.errorRes));
                    return;
                }
                KeyboardUtils.hideKeyboardFromActivity(this);
                boolean aBoolean = Hawk.get("SIGN_UP_FAILED", false);
                if (aBoolean) {   // 注册失败, 需要走验证
                    // The flag is cleared before the challenge starts, so only the first code
                    // request after a failed sign-up goes through reCAPTCHA, whatever its outcome.
                    Hawk.put("SIGN_UP_FAILED", false);
                    SafetyNetClient api = SafetyNet.getClient(ResetMobilePwdActivity.this);
                    // verifyWithRecaptcha is started straight from the click handler; this asserts
                    // that handler runs on the main thread.
                    Preconditions.checkMainThread();
                    Task<SafetyNetApi.RecaptchaTokenResponse> recaptchaTask = api.verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY");
                    // A token response is handled on the main thread by CallbackHandler with
                    // argument 3; failures go to ActivityEventHandler.
                    recaptchaTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD,
                                    new CallbackHandler(ResetMobilePwdActivity.this,3));
                    recaptchaTask.addOnFailureListener(new ActivityEventHandler(this));

                }else {
                    verifyCode("");
                }

            }

        } else if (id == R.id.btnOk) {
            // Unlike the other two taps, this path has no 500 ms throttle; checks run in order
            // phone, code, password and stop at the first failure with a toast.
            KeyboardUtils.hideKeyboardFromActivity(this);
            InputValidator.ValidationResult phoneResult = InputValidator.validatePhone(countryCode, mEtMobile.getText().toString().trim());
            if (!phoneResult.valid) {
                ToastHelper.showToast(getString(phoneResult.errorRes));
                return;
            }
            if (TextUtils.isEmpty(mEtCode.getText().toString().trim())) {
                ToastHelper.showToast(getString(R.string.validate_code_isnull));
                return;
            }
            InputValidator.ValidationResult pwdResult = InputValidator.validatePassword(mEtPassword.getText().toString().trim());
            if (!pwdResult.valid) {
                ToastHelper.showToast(getString(pwdResult.errorRes));
                return;
            }
            // The loading dialog stays up until the presenter calls onResetSuccess or
            // showMessage(String), and both of these dismiss it.
            showLoadingDialog();
            getMvpPresenter().changePassword(countryCode, mEtMobile.getText().toString().trim(),
                    mEtCode.getText().toString().trim(),
                    mEtPassword.getText().toString().trim());
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked sets only the password variation flag, without TYPE_CLASS_TEXT; unchecked
        // combines TYPE_CLASS_TEXT with the password variation, which masks the text.
        mEtPassword.setInputType(isChecked ? InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    public final void showMessage(String msg) {
        ToastHelper.showToast(msg);
        dismissLoadingDialog();
    }

    @Override
    public final void showMessage(int resId) {
        // Unlike the String overload, this one leaves any loading dialog showing.
        ToastHelper.showToast(getString(resId));
    }
}
