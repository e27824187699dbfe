package app.login.listener;

import android.view.View;

import com.zalnotix.module.user.login.view.RegisterFragment;

import captcha.CaptchaResult;

import tasks.SuccessListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles captcha success on the register page by submitting registration with the captcha token.
 */
public final class RegisterSuccessCallback implements SuccessListener {

    public final RegisterFragment fragment;

    public RegisterSuccessCallback(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object data2) {
        RegisterFragment fragment = this.fragment;
        CaptchaResult d = (CaptchaResult) data2;
        int intiValue = RegisterFragment.unsetValue;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        d.getToken();
        String hitStrategy = d.getToken();
        String inValidCode = d.getToken();
        boolean result = false;
        // Only a non-null, non-empty token goes on; otherwise nothing happens.
        if (inValidCode != null) {
            boolean flag;
            if (inValidCode.length() > 0) {
                flag = true;
            } else {
                flag = false;
            }
            if (flag == true) {
                result = true;
            }
        }
        if (result) {
            View view = fragment.btnRegister;
            // A null btnRegister means the view was never bound, which throws.
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnRegister");
                throw null;
            } else {
                // Disabling before submitting stops another tap from starting a second
                // registration.
                view.setEnabled(false);
                fragment.register2(hitStrategy);
            }
        }
    }
}
