/*
 * Handles clicks for two fragment screens, chosen by the int type given at construction. Type 0
 * treats the fragment as a PositionsInfoFragment and opens its edit-or-details view when
 * sWWswss.sssWsssssw accepts the clicked view. Every other type treats it as a LoginFragment and
 * runs a sign-in submit: it throttles repeat taps, hides the keyboard, and validates the fields
 * that match the fragment's loginType. Only when all of them pass does it lock the button and hand
 * the trimmed values to the LoginActivity presenter. The fragment's pending flag carries state
 * across clicks: once it is set here, later clicks return before validating.
 */
package app.trade.click;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.internal.firebase_perf.sWWswss;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnotix.module.base.ui.fragment.BaseFragment;
import com.zalnotix.module.trade.position.view.PositionsInfoFragment;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.login.view.LoginActivity;
import com.zalnotix.module.user.login.view.LoginFragment;

import app.util.ClickThrottle;
import app.handlers.KeyboardUtils;
import app.login.callback.LoginMarker;
import text.StringUtils;
import app.validation.InputValidator;

/**
 * The type must match the fragment's concrete class, because each branch casts without checking
 * and a mismatch throws ClassCastException.
 */
public final class FragmentClickListener implements View.OnClickListener {

    public final int type;

    public final BaseFragment fragment;


    public FragmentClickListener(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                PositionsInfoFragment f0 = (PositionsInfoFragment) fragment;
                if (sWWswss.sssWsssssw(v)) {
                    f0.openEditOrDetails(true);
                }
                break;
            default:
                LoginFragment f1 = (LoginFragment) fragment;
                // 防重复点击
                if (ClickThrottle.isThrottled(v, 500L)) return;

                // The keyboard is hidden before the pending check, so even a click that is ignored
                // as pending still dismisses it.
                KeyboardUtils.hideKeyboardFromActivity(f1.getActivity());
                // This class only ever sets the flag to true, below, so while it stays true every
                // click ends here without validating or sending again.
                if (f1.isGoogleSignInPending) return;

                // Validation stops at the first invalid field
                boolean flag = true;
                // Each field passes its own code to validateField: -1001 email, -1002 phone, -1003
                // password, -1004 verification code. The second field is checked only if the first
                // one passes.
                switch (f1.loginType) {
                    case REGISTER_EMAIL:
                        InputValidator.ValidationResult emailRS =
                                InputValidator.validateEmail(StringUtils.trim(((EditText) f1.findCachedView(R.id.edtEmail)).getText().toString()).toString());
                        TextInputLayout tEmail = (TextInputLayout) f1.findCachedView(R.id.tilEmail);
                        // The break inside the braces leaves the loginType switch, which is how
                        // the password check is skipped after a bad email.
                        if (!f1.validateField(-1001, emailRS, tEmail)) { flag = false; break; }
                        InputValidator.ValidationResult pwdRS =
                                InputValidator.validatePassword(StringUtils.trim(((EditText) f1.findCachedView(R.id.password)).getText().toString()).toString());
                        TextInputLayout tPwd = (TextInputLayout) f1.findCachedView(R.id.tilPwd);
                        if (!f1.validateField(-1003, pwdRS, tPwd)) flag = false;
                        break;
                    case REGISTER_PHONE:
                        InputValidator.ValidationResult phoneRS =
                                InputValidator.validatePhone(f1.countryCode, StringUtils.trim(((EditText) f1.findCachedView(R.id.etPhone)).getText().toString()).toString());
                        TextInputLayout tPhone = (TextInputLayout) f1.findCachedView(R.id.tilPhone);
                        if (!f1.validateField(-1002, phoneRS, tPhone)) { flag = false; break; }
                        InputValidator.ValidationResult phonePwdRS =
                                InputValidator.validatePassword(StringUtils.trim(((EditText) f1.findCachedView(R.id.phonePwd)).getText().toString()).toString());
                        TextInputLayout tPhonePwd = (TextInputLayout) f1.findCachedView(R.id.tilPhonePwd);
                        if (!f1.validateField(-1003, phonePwdRS, tPhonePwd)) flag = false;
                        break;
                    case REGISTER_PHONE_CODE:
                        InputValidator.ValidationResult phoneRS2 =
                                InputValidator.validatePhone(f1.countryCode, StringUtils.trim(((EditText) f1.findCachedView(R.id.etPhone)).getText().toString()).toString());
                        TextInputLayout tPhone2 = (TextInputLayout) f1.findCachedView(R.id.tilPhone);
                        if (!f1.validateField(-1002, phoneRS2, tPhone2)) { flag = false; break; }
                        InputValidator.ValidationResult codeRS =
                                InputValidator.validateCode(StringUtils.trim(((EditText) f1.findCachedView(R.id.etPhoneCode)).getText().toString()).toString());
                        TextInputLayout tCode = (TextInputLayout) f1.findCachedView(R.id.tilPhoneCode);
                        if (!f1.validateField(-1004, codeRS, tCode)) flag = false;
                        break;
                }
                if (flag) {
                    Button btn = (Button) f1.findCachedView(R.id.btnLogin);
                    // The button is disabled and the pending flag set before the presenter call,
                    // so a second tap during the request meets both the disabled button and the
                    // early return above.
                    btn.setEnabled(false);
                    f1.isGoogleSignInPending = true;
                    // With no loginMarker nothing is sent, but the button and flag changes above
                    // are already applied.
                    LoginMarker marker = f1.loginMarker;
                    if (marker != null) {
                        switch (f1.loginType) {
                            case REGISTER_EMAIL:
                                // The field text is read and trimmed again here rather than
                                // reusing the values validated above.
                                String email = StringUtils.trim(((EditText) f1.findCachedView(R.id.edtEmail)).getText().toString()).toString();
                                String pwd = StringUtils.trim(((EditText) f1.findCachedView(R.id.password)).getText().toString()).toString();
                                ((LoginActivity) marker).getPresenter().login(email, pwd, "");
                                break;
                            case REGISTER_PHONE:
                                String countryCode = f1.callingCode;
                                String phone = StringUtils.trim(((EditText) f1.findCachedView(R.id.etPhone)).getText().toString()).toString();
                                String pp = StringUtils.trim(((EditText) f1.findCachedView(R.id.phonePwd)).getText().toString()).toString();
                                ((LoginActivity) marker).getPresenter().loginPhone(true, countryCode, phone, pp, "");
                                break;
                            case REGISTER_PHONE_CODE:
                                String countryCode2 = f1.callingCode;
                                String phone2 = StringUtils.trim(((EditText) f1.findCachedView(R.id.etPhone)).getText().toString()).toString();
                                String code = StringUtils.trim(((EditText) f1.findCachedView(R.id.etPhoneCode)).getText().toString()).toString();
                                ((LoginActivity) marker).getPresenter().loginPhone(false, countryCode2, phone2, code, "");
                                break;
                        }
                    }
                }
        }
    }
}
