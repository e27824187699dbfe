/*
 * Puts a phone number and its calling code into the register form. Because it is a Runnable, it
 * acts on the page that is current when it runs, not when it was built. It switches the form to
 * phone registration, stores the calling code and the country found for it, writes the number into
 * the phone field and refreshes the field visibility.
 */
package app.login.listener;

import android.widget.EditText;

import com.zalnotix.module.base.ui.fragment.BaseFragment;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.login.view.LoginActivity;
import com.zalnotix.module.user.login.view.RegisterFragment;

import auth.LoginType;

import app.dialog2.CountryNameFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneFillRunnable implements Runnable {

    public final LoginActivity parent;
    public final String callingCode;
    public final String phoneNumber;

    public PhoneFillRunnable(LoginActivity parent, String callingCode,
                              String phoneNumber) {
        this.parent = parent;
        this.callingCode = callingCode;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void run() {
        LoginActivity parent = this.parent;
        String callingCode = this.callingCode;
        String phone = this.phoneNumber;
        // Only fills the phone form when the register page is shown
        BaseFragment currentFragment = parent.currentFragment;
        if (currentFragment instanceof RegisterFragment) {
            RegisterFragment fragment = (RegisterFragment) currentFragment;

            // A null calling code or phone number throws NullPointerException here, before the
            // form is changed.
            Intrinsics.checkNotNullParameter(callingCode, "callingCode");
            Intrinsics.checkNotNullParameter(phone, "phoneNumber");
            fragment.registerKind = LoginType.REGISTER_PHONE;
            fragment.callingCode = callingCode;
            // If the lookup returns null, the next check throws after registerKind and callingCode
            // have already been set, so the form is left half-updated.
            String countryByCallingCode = CountryNameFormatter.getCountryByCallingCode(callingCode);
            Intrinsics.checkNotNullExpressionValue(countryByCallingCode, "getCountryByCallingCode(callingCode)");
            fragment.nationalCode = countryByCallingCode;
            EditText etPhone = (EditText) fragment.findViewCached(R.id.etPhone);
            etPhone.setText(phone);
            // Runs last, after the register kind, codes and phone text are all in place.
            fragment.updateFieldVisibility();
        }
    }
}
