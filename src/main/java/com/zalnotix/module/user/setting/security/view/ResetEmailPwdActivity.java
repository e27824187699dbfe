/*
 * Screen for resetting a password by email. The user enters an email, requests a code, types the
 * code and a new password, and confirms. onClick checks the fields locally and forwards them to
 * the presenter's verifyPasswordCode or changePassword; the presenter answers through showMessage,
 * onCodeSent and onChangeSuccess. Requesting a code disables the get-code link and runs a
 * 60-second countdown on it, which re-enables the link at the end. A successful change logs the
 * session out and navigates away.
 */
package com.zalnotix.module.user.setting.security.view;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.base.mvp.MVP;
import com.zalnotix.module.base.ui.activity.MvpActivity;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.R2;
import com.zalnotix.module.user.setting.security.presenter.ResetEmailPwdPresenter;

import app.validation.InputValidator;

import contract.ResetEmailPwdPresenterBase;
import contract.ResetEmailPwdView;

import service.registry.ServiceRegistry;

import app.handlers.ToastHelper;

import org.greenrobot.eventbus.EventBus;

import router.RouterHelper;

import app.user.session.UserSession;

@Route(path = "/user/resetEmailPwdActivity")
@MVP(ResetEmailPwdPresenter.class)
public class ResetEmailPwdActivity extends MvpActivity<ResetEmailPwdView, ResetEmailPwdPresenterBase>
        implements CompoundButton.OnCheckedChangeListener, ResetEmailPwdView {
    public static final int DEFAULT_VALUE = 0;

    @BindView(R2.id.et_email)
    public EditText mEtEmail;
    @BindView(R2.id.tv_get_code)
    public TextView mTvGetCode;
    @BindView(R2.id.et_code)
    public EditText mEtCode;
    @BindView(R2.id.et_password)
    public EditText mEtPassword;
    @BindView(R2.id.chb_pw_visible)
    public CheckBox mChbPwVisible;
    @BindView(R2.id.btn_ok)
    public TextView mBtnOk;

    /**
     * Created in initView and started by onCodeSent. onDestroy cancels it and sets it to null.
     */
    public CountDownTimer countDownTimer;

    @Override
    public int getLayout() {
        return R.layout.act_reset_password;
    }

    @Override
    public void initListener() {
        mChbPwVisible.setOnCheckedChangeListener(this);
    }

    @Override
    public void initData() {
        // Prefills the email from the Hawk key LOGOUT_EMAIL and falls back to an empty string when
        // nothing is stored.
        mEtEmail.setText(Hawk.get("LOGOUT_EMAIL", null) != null ? (CharSequence) Hawk.get("LOGOUT_EMAIL") : "");
    }

    @Override
    public void initView() {
        RouterHelper.getInstance().inject(this);

        String hint = getString(R.string.login_hint_get_code);
        SpannableString ss = new SpannableString(hint);
        // The underline spans the whole hint, from index 0 to its length, so the text reads as a
        // link.
        ss.setSpan(new UnderlineSpan(), 0, hint.length(), 0);
        mTvGetCode.setText(ss);

        // Both clicks go to this activity's onClick, which tells them apart by view id.
        mTvGetCode.setOnClickListener(this);
        mBtnOk.setOnClickListener(this);

        mEtEmail.setText("CHANGEPWEMAIL");

        // The timer runs for 60100 ms with 1000 ms ticks. The first tick sees about 60100 ms, and
        // 60100 / 1000 gives 60, so the label starts at 60s and counts down rather than starting
        // at 59s.
        countDownTimer = new CountDownTimer(60100, 1000) {
            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {
                // Updates are skipped once the activity is finishing, so the label is not
                // rewritten during teardown.
                if (!isFinishing()) {
                    String def = String.format("%ds", millisUntilFinished / 1000);
                    SpannableString ss = new SpannableString(def);
                    ss.setSpan(new UnderlineSpan(), 0, def.length(), 0);
                    mTvGetCode.setText(ss);
                }
            }

            @Override
            public void onFinish() {
                // Re-enables the link that onCodeSent disabled and restores the underlined hint,
                // which allows another code request.
                mTvGetCode.setEnabled(true);
                String def = getString(R.string.login_hint_get_code);
                SpannableString ss = new SpannableString(def);
                ss.setSpan(new UnderlineSpan(), 0, def.length(), 0);

                mTvGetCode.setText(ss);
            }
        };

        mChbPwVisible.setChecked(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // All three fields are read up front for both buttons, although the get-code branch uses
        // only the email.
        String email = mEtEmail.getText().toString(),
                code = mEtCode.getText().toString();
        String password = mEtPassword.getText().toString();

        if (v.getId() == R.id.tv_get_code) {
            // An empty email gets its own message before the format check, so validateEmail is
            // reached only with some text.
            if (TextUtils.isEmpty(email)) {
                ToastHelper.showToast(getString(R.string.validate_email_isnull));
                return;
            }

            InputValidator.ValidationResult result = InputValidator.validateEmail(email);
            if (!result.valid) {
                ToastHelper.showToast(getString(result.errorRes));
                return;
            }

            getPresenter().verifyPasswordCode(email);

        } else if (v.getId() == R.id.btn_ok) {
            // The checks run in a fixed order: presence of email, code and password, then email
            // format, password length and password rules. The first failure shows one toast and
            // stops.
            if (TextUtils.isEmpty(email)) {

                ToastHelper.showToast(getString(R.string.validate_email_isnull));
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastHelper.showToast(getString(R.string.validate_code_isnull));
                return;
            }
            if (TextUtils.isEmpty(password)) {
                ToastHelper.showToast(getString(R.string.validate_pwd_isnull));
                return;
            }
            InputValidator.ValidationResult result = InputValidator.validateEmail(email);
            if (!result.valid) {
                ToastHelper.showToast(getString(result.errorRes));
                return;
            }
            // Both ends of the range are inclusive: 8 to 16 characters pass, so a 7-character or
            // 17-character password is rejected here before validatePassword runs.
            if (password.length() < 8
                    || password.length() > 16) {
                ToastHelper.showToast(getString(R.string.sign_length_failed_text));
                return;
            }
            InputValidator.ValidationResult result1 = InputValidator.validatePassword(password);
            if (!result1.valid) {
                ToastHelper.showToast(getString(result1.errorRes));
                return;
            }

            // The loading dialog is shown only after every check passes. showMessage and
            // onChangeSuccess both dismiss it, which covers each outcome the presenter reports.
            showLoadingDialog();
            getPresenter().changePassword(email, code, password);
        }

    }

    @Override
    public void showMessage(String msg) {
        // Used for both local and presenter messages. Dismissing here closes the dialog opened
        // before changePassword when the request fails.
        ToastHelper.showToast(msg);
        dismissLoadingDialog();
    }

    @Override
    public void onCodeSent() {
        ToastHelper.showToast(getString(R.string.check_email));
        // Disabling the link before the countdown starts keeps a second tap from requesting
        // another code while the timer runs.
        mTvGetCode.setEnabled(false);

        countDownTimer.start();
    }

    @Override
    public void onChangeSuccess() {
        dismissLoadingDialog();
        ToastHelper.showToast(getString(R.string.all_success));

        // The session is logged out before navigating, and navigateTo receives null for both of
        // its other arguments.
        UserSession.getInstance().logout();
        ServiceRegistry.getInstance().appProvider.navigateTo(this, null, null);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Toggle password visibility
        mEtPassword.setInputType(isChecked ? InputType.TYPE_TEXT_VARIATION_PASSWORD :
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}
