/*
 * Shared callback whose behaviour depends on the object held in target. As a switch listener, when
 * the switch turns off it clears the stored trailing stop or stop loss input on the edit pending
 * order or update position screen, then passes the new state to that screen's presenter. As a
 * success listener for a reCAPTCHA token, it uses the token to ask the login screen for an SMS
 * verification code.
 */
package app.ui.dialogs;

import android.widget.EditText;
import android.widget.TextView;

import com.zalnotix.module.trade.position.view.EditPendingOrderActivity;
import com.zalnotix.module.trade.position.view.UpdatePositionsActivity;
import com.zalnotix.module.trade.widgets.NewSwitchLayout;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.login.view.LoginActivity;
import com.zalnotix.module.user.login.view.LoginFragment;

import com.google.android.gms.safetynet.SafetyNetApi;

import com.google.android.gms.tasks.OnSuccessListener;

import top.defaults.view.DateTimePickerView;

import kotlin.jvm.internal.Intrinsics;

public class MultiCallback implements DateTimePickerView.sssWsssssWw_2, NewSwitchLayout.CheckListener, OnSuccessListener {

    public final int type;
    /**
     * Must match how the callback is used: type 1 needs an EditPendingOrderActivity and other
     * types an UpdatePositionsActivity. onSuccess always casts it to a LoginFragment, whatever the
     * type. A mismatch throws ClassCastException.
     */
    public final Object target;    //fragment或者activity


    public MultiCallback(Object callback, int type) {
        this.type = type;
        this.target = callback;
    }

    /**
     * @param isChecked 选中状态
     */
    @Override
    public void onCheckedChange(boolean isChecked) {
        switch (type) {
            case 1:
                EditPendingOrderActivity editPendingOrderActivity = (EditPendingOrderActivity) target;
                int i = EditPendingOrderActivity.defaultFlag;
                // Throws NullPointerException if target is null, before any state is touched.
                Intrinsics.checkNotNullParameter(editPendingOrderActivity, "this$0");
                // Turning the switch off drops the trailing stop input and clears lotPointDisabled
                // before the presenter is told; turning it on leaves both as they are.
                if (!isChecked) {
                    editPendingOrderActivity.trailingStopInput = null;
                    editPendingOrderActivity.lotPointDisabled = false;
                }

                editPendingOrderActivity.getPresenter().switchStl(isChecked);
                break;
            default://止损状态切换
                UpdatePositionsActivity updatePositionsActivity = (UpdatePositionsActivity) target;
                int j = UpdatePositionsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(updatePositionsActivity, "this$0");
                if (!isChecked) {
                    updatePositionsActivity.stopLossPrice = null;
                    updatePositionsActivity.stopLossDescHidden = false;
                }
                updatePositionsActivity.getPresenter().switchSl(isChecked);
                break;
        }

    }

    @Override
    public void onSuccess(Object object) {
        LoginFragment fragment = (LoginFragment) target;
        SafetyNetApi.RecaptchaTokenResponse verifyResult = (SafetyNetApi.RecaptchaTokenResponse) object;

        int i = LoginFragment.ZERO_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        verifyResult.getTokenResult();
        String token = verifyResult.getTokenResult();
        // A null token throws here. An empty token skips the rest, so neither the button nor the
        // request changes.
        Intrinsics.checkNotNullExpressionValue(token, "it.tokenResult");
        int l = token.length();
        boolean isLegible = false;
        if (l > 0) {
            isLegible = true;
        }
        if (isLegible) {
            // The phone code button is disabled before the request goes out. Each view is looked
            // up again on every use, and a missing view just skips its step.
            if (((TextView) fragment.findView(R.id.tvGetPhoneCode)) != null) {
                ((TextView) fragment.findView(R.id.tvGetPhoneCode)).setEnabled(false);
            }
            if (((EditText) fragment.findView(R.id.etPhone)) != null) {
                LoginActivity mLoginActivity = (LoginActivity) fragment.loginMarker;
                Intrinsics.checkNotNull(mLoginActivity);
                String code = fragment.countryCode;
                String phone = ((EditText) fragment.findView(R.id.etPhone)).getText().toString();
                String tokenResult = verifyResult.getTokenResult();
                mLoginActivity.requestSmsVerifyCode(code, phone, tokenResult);
            }
        }
    }
}
