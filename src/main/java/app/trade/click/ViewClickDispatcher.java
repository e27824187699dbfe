/*
 * Routes clicks from several screens through one View.OnClickListener. The actionType given at
 * construction picks the branch, and target is cast to that branch's screen. Case 0 handles the
 * give-up dialog of a pending-order editor. Case 1 submits or refreshes take-profit and stop-loss
 * edits on a position. Case 2 validates and submits an email binding, and case 3 rate-limits and
 * validates registration before asking the login presenter for device-register status. Any other
 * value tracks analytics and closes a quotation-type screen.
 */
package app.trade.click;

import android.app.ActivityManager;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.internal.firebase_perf.sWWswss;
import com.google.android.material.textfield.TextInputLayout;
import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.core.widgets.FixedTextInputEditText;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.position.view.EditPendingOrderActivity;
import com.zalnotix.module.trade.position.view.UpdatePositionsActivity;
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo;
import com.zalnotix.module.trade.widgets.ZalnotixProfitLossView;
import com.zalnotix.module.trade.widgets.NewSwitchLayout;
import com.zalnotix.module.user.info.verify.view.EmailBindActivity;
import com.zalnotix.module.user.login.view.LoginActivity;
import com.zalnotix.module.user.login.view.RegisterFragment;
import com.zalnotix.module.user.quotationType.QuotationTypeActivity;

import app.login.callback.LoginMarker;

import app.user.session.UserSession;

import app.validation.InputValidator;

import app.util.ClickThrottle;

import app.handlers.KeyboardUtils;
import app.handlers.ToastHelper;
import app.handlers.AnalyticsTracker;

import text.StringUtils;

import auth.LoginType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each branch reads and writes the target's own fields and views, so the dispatcher holds no state
 * beyond its two final fields.
 */
public final class ViewClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0, 1, 2 and 3 each map to one screen type, and any other
     * value falls to the default branch.
     */
    public final int actionType;
    /**
     * The screen whose members the chosen branch uses. Its runtime class must match actionType,
     * because each branch casts it and a mismatch throws ClassCastException on the first click.
     */
    public final Object target;
    public ViewClickDispatcher(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        // Every branch ends in its own return, so control never falls through into the next case.
        switch (actionType) {
            case 0: {
                EditPendingOrderActivity this$0 = (EditPendingOrderActivity) target;
                // Throws when the target is null, so a listener built with a null target fails at
                // click time.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                {
                    int id = view.getId();
                    // Only the cancel and commit views are acted on; a click from any other view
                    // id is ignored.
                    if (id != R.id.tvCancel) {
                        if (id != R.id.tvCommit) {
                            return;
                        }
                        // The dialog is dismissed before the order is submitted; a null dialog is
                        // skipped.
                        Dialog dialog = this$0.giveUpDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        this$0.submitOrder();
                        return;
                    }
                    Dialog dialog2 = this$0.giveUpDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                    // Cancelling closes the screen without submitting anything.
                    this$0.finish();
                    return;
                }
            }
            case 1: {
                UpdatePositionsActivity this$02 = (UpdatePositionsActivity) target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // All further work runs only when this call, given the view and 500 ms, returns
                // true; otherwise the click does nothing.
                if (sWWswss.sssWssssswW(view, 500L)) {
                    OrderDetailsInfo orderDetails = this$02.orderDetails;
                    // Without loaded order details there is nothing to compare against, so the
                    // click is ignored.
                    if (orderDetails == null) {
                        return;
                    }
                    boolean z = true;
                    // Changed values take priority: they are submitted, and the hidden-description
                    // checks below are not reached.
                    if (this$02.hasUnsavedChanges(orderDetails)) {
                        this$02.submitUpdate();
                        return;
                    }
                    // z stays true when at least one of take-profit, stop-loss or trailing
                    // stop-loss has its switch on and its matching hidden flag set. For example,
                    // take-profit on with takeProfitDescHidden true keeps z true even when both
                    // other switches are off.
                    if (!(((NewSwitchLayout) this$02.findViewCached(R.id.switchTakeProfit)).isChecked() && this$02.takeProfitDescHidden) && !(((NewSwitchLayout) this$02.findViewCached(R.id.switchStopLoss)).isChecked() && this$02.stopLossDescHidden) && (!((NewSwitchLayout) this$02.findViewCached(R.id.switchTrailingStopLoss)).isChecked() || !this$02.pointDescHidden)) {
                        z = false;
                    }
                    if (!z) {
                        // With no such switch-and-flag pair, the modify loading state is shown
                        // instead.
                        this$02.showModifyLoading();
                        return;
                    }
                    // Each enabled field whose description is hidden is set back to its stored
                    // price. Take-profit and stop-loss can both be set on one click, while the
                    // trailing stop-loss only affects z.
                    if (((NewSwitchLayout) this$02.findViewCached(R.id.switchTakeProfit)).isChecked() && this$02.takeProfitDescHidden) {
                        ((ZalnotixProfitLossView) this$02.findViewCached(R.id.mplTakeProfit)).setNumber(this$02.takeProfitPrice);
                    }
                    if (((NewSwitchLayout) this$02.findViewCached(R.id.switchStopLoss)).isChecked() && this$02.stopLossDescHidden) {
                        ((ZalnotixProfitLossView) this$02.findViewCached(R.id.mplStopLoss)).setNumber(this$02.stopLossPrice);
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                EmailBindActivity this$03 = (EmailBindActivity) target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Unlike case 1, a true result here ends the click, using a 1000 ms window.
                if (ClickThrottle.isThrottled(view, 1000L)) {
                    return;
                }
                // The email is trimmed once and that same value is both validated and sent, so
                // surrounding spaces never reach the presenter.
                String obj = StringUtils.trim(String.valueOf(((FixedTextInputEditText) this$03.findViewById(com.zalnotix.module.user.R.id.tieBindEmail)).getText())).toString();
                InputValidator.ValidationResult validateEmail = InputValidator.validateEmail(obj);
                // On failure the field shows the string resource named by errorRes, and nothing is
                // sent.
                if (!validateEmail.valid) {
                    ((FixedTextInputEditText) this$03.findViewById(com.zalnotix.module.user.R.id.tieBindEmail)).setError(this$03.getString(validateEmail.errorRes));
                    return;
                }
                ((FixedTextInputEditText) this$03.findViewById(com.zalnotix.module.user.R.id.tieBindEmail)).setCursorVisible(false);
                // The cursor is hidden only after validation passes, just before the presenter
                // call.
                this$03.getPresenter().changeVerifyEmail(obj);
                return;
            }
            case 3: {
                RegisterFragment this$04 = (RegisterFragment) target;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                if (ClickThrottle.isThrottled(view, 500L)) {
                    return;
                }
                // The returned instance is not used here.
                UserSession.getInstance();
                // Registration limit: the counter starts over once 24 hours have passed since the stored time.
                boolean z2;
                // Runs driven by the Android monkey test tool are refused outright, without
                // reading the stored counter.
                if (ActivityManager.isUserAMonkey()) {
                    z2 = false;
                } else if (System.currentTimeMillis() - ((Long) Hawk.get("register_time", 0L)).longValue() > 86400000L) {
                    Hawk.put("register_count", 0);
                    Hawk.put("register_time", Long.valueOf(System.currentTimeMillis()));
                    z2 = true;
                } else if (((Integer) Hawk.get("register_count", 0)).intValue() >= 10) {
                    z2 = false;
                } else {
                    z2 = true;
                }
                if (!z2) {
                    ToastHelper.showToast("Too many registrations");
                    return;
                }
                // The keyboard is hidden before validation, so it closes even when a field then
                // fails.
                KeyboardUtils.hideKeyboardFromActivity(this$04.getActivity());
                boolean z3;
                // registerKind chooses which fields are validated; kinds other than email and
                // phone skip validation entirely.
                LoginType deviceRegisterCallback = this$04.registerKind;
                if (deviceRegisterCallback == LoginType.REGISTER_EMAIL) {
                    TextInputLayout textInputLayout = (TextInputLayout) this$04.findCachedView(com.zalnotix.module.user.R.id.tilEmail);
                    // A missing layout view ends the click without validating or showing any
                    // error.
                    if (textInputLayout == null) {
                        return;
                    }
                    TextInputLayout textInputLayout2 = (TextInputLayout) this$04.findCachedView(com.zalnotix.module.user.R.id.tilPwd);
                    if (textInputLayout2 == null) {
                        return;
                    }
                    InputValidator.ValidationResult validateEmail2 = InputValidator.validateEmail(StringUtils.trim(((EditText) this$04.findCachedView(com.zalnotix.module.user.R.id.edtEmail)).getText().toString()).toString());
                    TextInputLayout tilEmail = (TextInputLayout) this$04.findCachedView(com.zalnotix.module.user.R.id.tilEmail);
                    Intrinsics.checkNotNullExpressionValue(tilEmail, "tilEmail");
                    // Fields are checked in order, and checking stops at the first failure, so a
                    // bad email leaves the password unchecked. Each result goes to validateInput
                    // with its own negative code and the layout that should show it.
                    z3 = this$04.validateInput(-1001, validateEmail2, tilEmail);
                    if (z3) {
                        InputValidator.ValidationResult validatePassword = InputValidator.validatePassword(StringUtils.trim(((EditText) this$04.findCachedView(com.zalnotix.module.user.R.id.edtPsw)).getText().toString()).toString());
                        TextInputLayout tilPwd = (TextInputLayout) this$04.findCachedView(com.zalnotix.module.user.R.id.tilPwd);
                        Intrinsics.checkNotNullExpressionValue(tilPwd, "tilPwd");
                        z3 = this$04.validateInput(-1003, validatePassword, tilPwd);
                    }
                } else if (deviceRegisterCallback == LoginType.REGISTER_PHONE) {
                    EditText editText = (EditText) this$04.findCachedView(com.zalnotix.module.user.R.id.etPhone);
                    if (editText == null) {
                        return;
                    }
                    EditText editText2 = (EditText) this$04.findCachedView(com.zalnotix.module.user.R.id.etPhoneCode);
                    if (editText2 == null) {
                        return;
                    }
                    EditText editText3 = (EditText) this$04.findCachedView(com.zalnotix.module.user.R.id.etPhonePwd);
                    if (editText3 == null) {
                        return;
                    }
                    // The phone number is validated together with the fragment's nationalCode.
                    InputValidator.ValidationResult validatePhone = InputValidator.validatePhone(this$04.nationalCode, StringUtils.trim(((EditText) this$04.findCachedView(com.zalnotix.module.user.R.id.etPhone)).getText().toString()).toString());
                    TextInputLayout tilPhone = (TextInputLayout) this$04.findCachedView(com.zalnotix.module.user.R.id.tilPhone);
                    Intrinsics.checkNotNullExpressionValue(tilPhone, "tilPhone");
                    // The phone chain is phone, then code, then password; each later check runs
                    // only if the one before it passed.
                    boolean z = this$04.validateInput(-1002, validatePhone, tilPhone);
                    if (z) {
                        InputValidator.ValidationResult validateCode = InputValidator.validateCode(StringUtils.trim(((EditText) this$04.findCachedView(com.zalnotix.module.user.R.id.etPhoneCode)).getText().toString()).toString());
                        TextInputLayout tilPhoneCode = (TextInputLayout) this$04.findCachedView(com.zalnotix.module.user.R.id.tilPhoneCode);
                        Intrinsics.checkNotNullExpressionValue(tilPhoneCode, "tilPhoneCode");
                        z = this$04.validateInput(-1004, validateCode, tilPhoneCode);
                        if (z) {
                            InputValidator.ValidationResult validatePassword2 = InputValidator.validatePassword(StringUtils.trim(((EditText) this$04.findCachedView(com.zalnotix.module.user.R.id.etPhonePwd)).getText().toString()).toString());
                            TextInputLayout tilPhonePwd = (TextInputLayout) this$04.findCachedView(com.zalnotix.module.user.R.id.tilPhonePwd);
                            Intrinsics.checkNotNullExpressionValue(tilPhonePwd, "tilPhonePwd");
                            z = this$04.validateInput(-1003, validatePassword2, tilPhonePwd);
                        }
                    }
                    z3 = z;
                } else {
                    // Any other registerKind counts as valid and goes straight to the presenter.
                    z3 = true;
                }
                if (!z3) {
                    return;
                }
                // Valid input ends at the login screen's presenter, which is asked for
                // device-register status using the same registerKind that chose the fields.
                LoginMarker loginActivityRef = this$04.loginActivityRef;
                // Without a login reference, even valid input leads nowhere and the click just
                // ends.
                if (loginActivityRef == null) {
                    return;
                }
                ((LoginActivity) loginActivityRef).getPresenter().getDeviceRegisterStatus(this$04.registerKind);
                return;
            }
            default: {
                QuotationTypeActivity this$05 = (QuotationTypeActivity) target;
                int i5 = QuotationTypeActivity.DEFAULT_PAGE;
                // This branch has no null check on the view, only on the target.
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // The current page is tracked under the quotationType key before the screen
                // closes.
                AnalyticsTracker.track(this$05, this$05.currentPage, "quotationType");
                this$05.finish();
                return;
            }
        }
    }
}
