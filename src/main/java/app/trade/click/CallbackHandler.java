/*
 * Routes three callback types to different screens through one stored target. A recaptcha success
 * hands a non-empty token to ResetMobilePwdActivity.verifyCode. A country choice stores the login
 * fragment's codes and refreshes its selector. A number change sets a stop-loss or take-profit
 * value depending on mode. Only onNumberChanged reads mode, and each method casts target to its
 * own screen type.
 */
package app.trade.click;

import com.zalnotix.module.core.config.model.RealCountryInfo;
import com.zalnotix.module.core.widgets.CountrySelector;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.position.view.EditPendingOrderActivity;
import com.zalnotix.module.trade.position.view.UpdatePositionsActivity;
import com.zalnotix.module.trade.widgets.ZalnotixProfitLossView;
import com.zalnotix.module.trade.widgets.NewSwitchLayout;
import com.zalnotix.module.user.login.view.LoginFragment;
import com.zalnotix.module.user.setting.security.view.ResetMobilePwdActivity;

import java.math.BigDecimal;

import com.google.android.gms.safetynet.SafetyNetApi.RecaptchaTokenResponse;

import pinyin.sort.CountryInfoCallback;

import text.StringUtils;

import com.google.android.gms.tasks.OnSuccessListener;

public final class CallbackHandler implements ZalnotixProfitLossView.PriceNumberListener, CountryInfoCallback, OnSuccessListener {
    /**
     * 0 selects the pending-order stop-loss path, and any other value selects the position
     * take-profit path.
     */
    public final int mode;
    public final Object target;

    public CallbackHandler(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onSuccess(Object obj) {
        ResetMobilePwdActivity resetMobilePwdActivity = (ResetMobilePwdActivity) this.target;
        RecaptchaTokenResponse errorResult = (RecaptchaTokenResponse) obj;
        errorResult.getTokenResult();
        // verifyCode is called only with a non-empty captcha token.
        if (!errorResult.getTokenResult().isEmpty()) {
            resetMobilePwdActivity.verifyCode(errorResult.getTokenResult());
        }
    }

    @Override
    public final void onNumberChanged(String str, boolean z) {
        // Both branches follow the same rules: nothing happens while the switch is off, z is saved
        // before parsing, and text starting with "-" becomes "0", so "-0.8" is stored and set as
        // 0. Text that is not a number makes new BigDecimal throw NumberFormatException.
        switch (this.mode) {
            case 0:
                EditPendingOrderActivity editPendingOrderActivity = (EditPendingOrderActivity) this.target;
                if (((NewSwitchLayout) editPendingOrderActivity.findCachedView(R.id.switchStopLoss)).isChecked()) {
                    editPendingOrderActivity.stopLossDisabled = z;
                    if (StringUtils.startsWith(str, "-", false)) {
                        str = "0";
                    }
                    editPendingOrderActivity.stopLossInput = str;
                    editPendingOrderActivity.getPresenter().setStopLoss(new BigDecimal(str));
                    return;
                }
                return;
            default:
                UpdatePositionsActivity updatePositionsActivity = (UpdatePositionsActivity) this.target;
                if (((NewSwitchLayout) updatePositionsActivity.findViewCached(R.id.switchTakeProfit)).isChecked()) {
                    updatePositionsActivity.takeProfitDescHidden = z;
                    if (StringUtils.startsWith(str, "-", false)) {
                        str = "0";
                    }
                    updatePositionsActivity.getPresenter().setTakeProfit(new BigDecimal(str));
                    updatePositionsActivity.takeProfitPrice = str;
                    return;
                }
                return;
        }
    }

    @Override
    public final void onCountryInfo(RealCountryInfo realCountryInfo) {
        LoginFragment loginFragment = (LoginFragment) this.target;
        // The codes are kept on the fragment even when the selector view cannot be found.
        loginFragment.callingCode = realCountryInfo.dialingCode;
        loginFragment.countryCode = realCountryInfo.countryCode;
        CountrySelector countrySelector = (CountrySelector) loginFragment.findViewCached(com.zalnotix.module.user.R.id.csSelectorCountry);
        // findViewCached can return null, and then only the selector update is skipped.
        if (countrySelector != null) {
            countrySelector.setCountry(loginFragment.countryCode, loginFragment.callingCode);
        }
    }
}
