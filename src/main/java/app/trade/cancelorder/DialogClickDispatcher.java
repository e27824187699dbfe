/*
 * Routes one click to one of five screen handlers chosen by clickType. Case 0 opens the positions
 * page from an OpenPositionSuccessDialog, 1 opens position edit or details, and 2 toggles an
 * instrument's favourite state. Case 3 clears the login phone field, and any other value requests
 * an SMS code from a GetSMSCodeView. The target is cast to the type its case expects, so a
 * clickType that does not match its target throws ClassCastException. Each case reads and writes
 * fields of its target directly, and nothing is kept between clicks.
 */
package app.trade.cancelorder;

import android.content.Context;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.internal.firebase_perf.sWWswss;
import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.base.R;
import com.zalnotix.module.core.web.PageRouter;
import com.zalnotix.module.trade.dialog.OpenPositionSuccessDialog;
import com.zalnotix.module.trade.position.view.PositionsInfoFragment;
import com.zalnotix.module.trade.trade.model.OrderSuccessParam;
import com.zalnotix.module.trade.trade.view.SymbolLandFragment;
import com.zalnotix.module.trade.trade.view.TradeDetailsActivity;
import com.zalnotix.module.trade.widgets.InstrumentBuySellHeader;
import com.zalnotix.module.user.login.view.LoginFragment;
import com.zalnotix.module.user.setting.delete.widget.GetSMSCodeView;

import app.trade.chart.InstrumentPresenter;
import app.validation.InputValidator;
import app.handlers.KeyboardUtils;
import app.handlers.ToastHelper;
import app.util.ClickThrottle;
import text.StringUtils;

/**
 * Click listener shared by several screens; clickType selects which handler runs.
 */
public final class DialogClickDispatcher implements View.OnClickListener {

    public final int clickType;
    public final Object target;

    public DialogClickDispatcher(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (clickType) {
            case 0:
            {
                final OpenPositionSuccessDialog self = (OpenPositionSuccessDialog) target;
                OrderSuccessParam orderParam = self.orderParam;
                // With no orderParam the click does nothing and the dialog stays open.
                if (orderParam != null) {
                    String action = "{\"page\": \"position_page\",\"child\": \"executed\"}";
                    // Pending orders get the pending child tab and all others the executed tab;
                    // the JSON string is passed unchanged to PageRouter.openPage.
                    if (orderParam.isPend()) {
                        action = "{\"page\": \"position_page\",\"child\": \"pending\"}";
                    }
                    PageRouter.openPage(self.getActivity(), action);

                    self.dismissAllowingStateLoss();
                }
                break;
            }
            case 1:
            {
                final PositionsInfoFragment self = (PositionsInfoFragment) target;
                // openEditOrDetails(false) runs only when sWWswss.sssWsssssw(v) returns true.
                if (sWWswss.sssWsssssw(v)) {
                    self.openEditOrDetails(false);
                }
                break;
            }
            case 2:
            {
                final InstrumentBuySellHeader self = (InstrumentBuySellHeader) target;
                // The guards run in order: an empty symbol, then the sWWswss check, then network
                // availability, then a missing listener. Any guard that fails returns before the
                // favourite state changes.
                if (TextUtils.isEmpty(self.symbol)) {
                    return;
                }
                if (!sWWswss.sssWsssssw(v)) {
                    return;
                }

                boolean isValid = false;
                Context context = self.getContext();
                // With a null context, isValid stays false, so the click is dropped without a
                // toast.
                if (context != null) {
                    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    // A null ConnectivityManager or a null active network leaves isValid false and
                    // shows the retry toast.
                    if (cm != null && cm.getActiveNetworkInfo() != null) {
                        isValid = cm.getActiveNetworkInfo().isAvailable();
                    }

                    if (!isValid) {
                        ToastHelper.showToast(context.getString(R.string.msg_net_work_rety));
                    }
                }

                if (!isValid) {
                    return;
                }

                InstrumentBuySellHeader.HeaderClickListener listener = self.listener;
                if (listener == null) {
                    return;
                }

                // The flag and icon flip before the activity check below, so if the fragment has
                // no activity the icon shows the new state but no presenter call is made.
                self.favourite = !self.favourite;
                self.favouriteIcon.setImageResource(self.favourite ? R.drawable.ic_favourite_checked : R.drawable.ic_favourite_unchecked);

                boolean isFavourite = self.favourite;
                String symbol = self.symbol;

                // The listener must be a SymbolLandFragment.HeaderListener whose fragment's
                // activity is a TradeDetailsActivity. Any other type throws ClassCastException.
                SymbolLandFragment.HeaderListener favouriteListener = (SymbolLandFragment.HeaderListener) listener;
                if (favouriteListener.fragment.getActivity() == null) {
                    return;
                }
                TradeDetailsActivity tradeDetailsActivity = (TradeDetailsActivity) favouriteListener.fragment.getActivity();
                // Example: a favourite value of false before the click becomes true, so
                // addFavourite(symbol) runs; a second click flips it back and calls
                // removeFavourite.
                if (isFavourite) {
                    ((InstrumentPresenter) tradeDetailsActivity.getPresenter()).addFavourite(symbol);
                } else {
                    ((InstrumentPresenter) tradeDetailsActivity.getPresenter()).removeFavourite(symbol);
                }
                break;
            }
            case 3:
            {
                final LoginFragment self = (LoginFragment) target;
                ((EditText) self.findCachedView(R.id.etPhone)).setText("");
                break;
            }
            default:
            {
                final GetSMSCodeView self = (GetSMSCodeView) target;
                // A click that ClickThrottle.isTooFrequent flags for the 1000 ms window is ignored
                // before any validation.
                if (ClickThrottle.isTooFrequent(self, 1000)) {
                    return;
                }
                // The country code is trimmed before validation, and a null country code is passed
                // on as null without trimming.
                InputValidator.ValidationResult result = InputValidator
                        .validatePhone(self.countryCode != null ? StringUtils.trim(self.countryCode).toString() : null, self.phone);
                // On failure the toast shows the string resource chosen by the validator, and no
                // request is sent.
                if (!result.valid) {
                    ToastHelper.showToast(self.getContext().getString(result.errorRes));
                    return;
                }

                KeyboardUtils.hideKeyboardFromView(self);

                // A stored SIGN_UP_FAILED flag sends this click through captcha verification
                // instead of a direct SMS request. The flag is reset to false first, so the next
                // click goes straight to requestSmsCode.
                boolean isSignFailed = ((Boolean) Hawk.get("SIGN_UP_FAILED", false)).booleanValue();
                if (isSignFailed) {
                    Hawk.put("SIGN_UP_FAILED", false);
                    self.verifyCaptcha();
                } else {
                    self.requestSmsCode("");
                }
                break;
            }
        }
    }
}
