/*
 * Handles a successful reCAPTCHA token request from the register form. A non-empty token disables
 * the register button and sends the registration through register2 with that token. A null or
 * empty token leaves the form unchanged.
 */
package app.login.listener;

import android.view.View;

import com.zalnotix.module.user.login.view.RegisterFragment;

import com.google.android.gms.safetynet.SafetyNetApi.RecaptchaTokenResponse;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterSuccessCallback implements OnSuccessListener {

    public final RegisterFragment fragment;

    public RegisterSuccessCallback(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object data2) {
        RegisterFragment fragment = this.fragment;
        RecaptchaTokenResponse d = (RecaptchaTokenResponse) data2;
        int intiValue = RegisterFragment.unsetValue;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        d.getTokenResult();
        String hitStrategy = d.getTokenResult();
        String inValidCode = d.getTokenResult();
        // result ends true only for a non-null token of length one or more; for "" the length
        // check sets flag to false and nothing happens.
        boolean result = false;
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
            if (view == null) {
                // If btnRegister is still unset, this throws UninitializedPropertyAccessException
                // and register2 is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("btnRegister");
                throw null;
            } else {
                // The button is already disabled when register2 is called with the token.
                view.setEnabled(false);
                fragment.register2(hitStrategy);
            }
        }
    }
}
