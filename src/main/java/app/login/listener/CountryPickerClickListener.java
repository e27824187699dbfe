/*
 * Opens the country picker dialog from the register form with an ssWssWsWWw_2 built around the
 * fragment. It does nothing when ClickThrottle reports a fast click within a 500 ms window.
 */
package app.login.listener;

import android.content.Context;
import android.view.View;

import androidx.room.ssWssWsWWw_2;

import com.zalnotix.module.core.widgets.countrypicker.CountryPickDialog;
import com.zalnotix.module.user.login.view.RegisterFragment;

import app.util.ClickThrottle;

import kotlin.jvm.internal.Intrinsics;

public final class CountryPickerClickListener implements View.OnClickListener {

    public final RegisterFragment fragment;

    public CountryPickerClickListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        RegisterFragment fragment = this.fragment;
        int undefineValue = RegisterFragment.unsetValue;
        // Throws NullPointerException if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (!ClickThrottle.isFastClick(v, 500L)) {
            Context context = fragment.getContext();
            new CountryPickDialog(context, new ssWssWsWWw_2(fragment)).show();
        }
    }
}
