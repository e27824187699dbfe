/*
 * Static checks for phone, code, password and email input, each returning a ValidationResult whose
 * errorRes names the string for the first check that failed. Checks run cheapest first, so empty
 * and length errors win over format errors.
 */
package app.validation;

import android.content.Context;
import android.text.TextUtils;

import com.zalnotix.module.base.BaseApplication;
import com.zalnotix.module.base.R;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.util.regex.Pattern;

import app.dialog2.CountryNameFormatter;

/**
 * 统一的输入校验工具类；返回带错误资源ID的校验结果
 */
public final class InputValidator {

    /**
     * A passing result keeps valid true and errorRes at its default 0; failures come from error().
     */
    public static final class ValidationResult {
        public boolean valid;
        public int errorRes;

        public static ValidationResult error(int resId) {
            ValidationResult r = new ValidationResult();
            r.valid = false;
            r.errorRes = resId;
            return r;
        }
    }

    /**
     * 手机号校验
     * countryCode: the country ("VN", as the login and register pages keep it) or its dialing code ("84").
     */
    public static ValidationResult validatePhone(String countryCode, String phone) {
        if (phone == null || phone.isEmpty()) {
            return ValidationResult.error(R.string.login_msg_phone_empty);
        }
        // The 5 to 14 inclusive length check runs before the application context is needed, so
        // short or long input never reaches the context check or parsing.
        if (phone.length() < 5 || phone.length() > 14) {
            return ValidationResult.error(R.string.validate_phone_error);
        }
        Context context = BaseApplication.instance;
        if (context == null) {
            throw new IllegalArgumentException("context could not be null.");
        }
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(context);
        try {
            boolean isValid = phoneUtil.isValidNumber(
                    phoneUtil.parse(phone, countryCode == null || countryCode.matches("\\+?\\d+") ? CountryNameFormatter.toRegionCode(countryCode) : countryCode));
            if (isValid) {
                ValidationResult r = new ValidationResult();
                r.valid = true;
                return r;
            } else {
                return ValidationResult.error(R.string.validate_phone_error);
            }
        } catch (NumberParseException e) {
            return ValidationResult.error(R.string.validate_phone_error);
        }
    }

    /**
     * 验证码仅校验非空
     */
    public static ValidationResult validateCode(String code) {
        // TextUtils.isEmpty treats null and "" alike, so both fail here.
        if (TextUtils.isEmpty(code)) {
            return ValidationResult.error(R.string.validate_code_isnull);
        }
        ValidationResult r = new ValidationResult();
        r.valid = true;
        return r;
    }

    /**
     * 密码校验：长度 8-16，不能只有字母或只有数字
     */
    public static ValidationResult validatePassword(String password) {
        if (password.isEmpty()) {
            return ValidationResult.error(R.string.validate_pwd_isnull);
        }
        if (password.length() < 8 || password.length() > 16) {
            return ValidationResult.error(R.string.sign_length_failed_text);
        }
        // For example "abcdefgh" and "12345678" fail, while "abcd1234" and "abcd!@#$" pass because
        // neither pattern matches the whole string.
        Pattern onlyAlpha = Pattern.compile("^[a-zA-Z]+$");
        Pattern onlyNum  = Pattern.compile("^[0-9]+$");
        if (onlyAlpha.matcher(password).matches() || onlyNum.matcher(password).matches()) {
            return ValidationResult.error(R.string.login_msg_tip);
        }
        ValidationResult r = new ValidationResult();
        r.valid = true;
        return r;
    }

    /**
     * 邮箱格式校验
     */
    public static ValidationResult validateEmail(String email) {
        if (email.isEmpty()) {
            return ValidationResult.error(R.string.validate_email_isnull);
        }
        if (email.length() < 6) {
            return ValidationResult.error(R.string.validate_email_error);
        }
        String emailPattern = "[A-Z0-9a-z._-]+@[A-Za-z0-9._-]+\\.[A-Za-z]{2,6}";
        if (Pattern.compile(emailPattern).matcher(email).matches()) {
            ValidationResult r = new ValidationResult();
            r.valid = true;
            return r;
        } else {
            return ValidationResult.error(R.string.validate_email_error);
        }
    }
}
