package app.flow;

import android.view.View;

import com.zalnotix.module.core.widgets.ColorLinearLayout;

import router.ARouterHelper;

import type.LoginType;

/**
 * Opens the login route with LoginType.Login, so it lands on login rather than registration.
 */
public final class LoginClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        int defaultValue = ColorLinearLayout.DEFAULT_VALUE;
        ARouterHelper.getInstance().getClass();
        ARouterHelper.build("/user/loginActivity")
            .withSerializable("LoginOrRegister", LoginType.Login)
            .navigation();
    }
}
