/*
 * Starts sign-up from a button. A click that passes the view gate logs the AllClickBtns_ToSignUp
 * analytics event and routes to the login activity with LoginType.Register under the
 * LoginOrRegister key.
 */
package app.trade.click;

import android.view.View;

import com.google.android.gms.internal.firebase_perf.sWWswss;
import com.zalnotix.module.trade.position.view.GuideLoginFragment;

import app.analytics.Analytics;

import router.ARouterHelper;

import type.LoginType;

public final class RegisterNavClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        int i = GuideLoginFragment.STATE_IDLE;
        if (sWWswss.sssWssssswW(v, 500L)) {
            Analytics.logEvent("AllClickBtns_ToSignUp");
            ARouterHelper.getInstance();
            ARouterHelper.build("/user/loginActivity").withSerializable("LoginOrRegister", LoginType.Register)
                    .navigation();
        }
    }
}
