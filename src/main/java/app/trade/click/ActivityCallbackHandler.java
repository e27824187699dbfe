/*
 * One callback object serves two hosts, chosen by what target holds. As an OnSuccessListener for
 * RegisterFragment, it forwards a non-empty reCAPTCHA token to LoginActivity.requestSmsVerifyCode.
 * As a NewSwitchLayout listener for OpenPositionActivity, it passes the switch state to
 * CreateOrderPresenter2.switchTp. Calling the method that does not match the target makes its cast
 * throw ClassCastException.
 */
package app.trade.click;

import android.widget.EditText;
import android.widget.TextView;

import com.zalnotix.module.trade.position.view.OpenPositionActivity;
import com.zalnotix.module.trade.widgets.NewSwitchLayout;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.login.view.LoginActivity;
import com.zalnotix.module.user.login.view.RegisterFragment;

import app.login.callback.LoginMarker;

import app.order.presenter.CreateOrderPresenter2;

import com.google.android.gms.tasks.OnSuccessListener;

import com.google.android.gms.safetynet.SafetyNetApi.RecaptchaTokenResponse;

/**
 * 回调处理器，按接口区分：
 * onSuccess：RegisterFragment 获取 token 成功后请求短信验证码；
 * onCheckedChange：OpenPositionActivity 的 TP 开关变化。
 */
public final class ActivityCallbackHandler implements NewSwitchLayout.CheckListener, OnSuccessListener {
    /**
     * No type check precedes the casts. It must be a RegisterFragment when onSuccess is called and
     * an OpenPositionActivity when onCheckedChange is called.
     */
    public final Object target;  // 目标对象：RegisterFragment 或 OpenPositionActivity

    public ActivityCallbackHandler(Object target) {
        this.target = target;
    }

    /**
     * token 获取成功回调：token 非空时禁用获取验证码按钮，并用该 token 请求短信验证码。
     *
     * @param info token 结果
     */
    @Override
    public final void onSuccess(Object info) {
        RegisterFragment registerFragment = (RegisterFragment) target;
        RecaptchaTokenResponse it = (RecaptchaTokenResponse) info;
        // An empty token returns at once, leaving the code button enabled and sending no SMS
        // request.
        if (!(it.getTokenResult().length() > 0)) {
            return;
        }
        // The code button is disabled whether or not the phone field exists. The request below
        // runs only if etPhone is found.
        if (registerFragment.findViewCached(R.id.tvGetPhoneCode) != null) {
            TextView tv = (TextView) registerFragment.findViewCached(R.id.tvGetPhoneCode);
            tv.setEnabled(false);
        }
        if (registerFragment.findViewCached(R.id.etPhone) != null) {
            // loginActivityRef is cast to LoginActivity without a null check. The request combines
            // the fragment's callingCode, the current etPhone text and the token.
            LoginMarker loginActivity = registerFragment.loginActivityRef;
            ((LoginActivity) loginActivity).requestSmsVerifyCode(registerFragment.callingCode, ((EditText) registerFragment.findViewCached(R.id.etPhone)).getText().toString(), it.getTokenResult());
        }
    }

    /**
     * TP 开关状态变化回调。
     *
     * @param isOpen 开关是否打开
     */
    @Override
    public final void onCheckedChange(boolean isOpen) {
        OpenPositionActivity openPositionActivity = (OpenPositionActivity) target;
        // The activity's presenter must be a CreateOrderPresenter2, or this cast fails.
        CreateOrderPresenter2 presenter = (CreateOrderPresenter2) openPositionActivity.getPresenter();
        presenter.switchTp(isOpen);
    }
}
