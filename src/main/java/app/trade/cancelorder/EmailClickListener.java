/*
 * Routes clicks from four screens through one listener. The kind field picks the branch, and
 * target holds the object that branch casts to. Kind 0 dismisses a position-opened dialog, 1 opens
 * the position edit screen, and 2 opens the reset-password page with the typed email. Any other
 * value requests an email verification code for a GetEmailCodeView. target must have the type its
 * kind expects, or the cast fails with a ClassCastException.
 */
package app.trade.cancelorder;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.firebase_perf.sWWswss;
import com.zalnotix.module.trade.dialog.OpenPositionSuccessDialog;
import com.zalnotix.module.trade.position.view.PositionsInfoFragment;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.login.view.LoginFragment;
import com.zalnotix.module.user.setting.delete.widget.GetEmailCodeView;
import com.zalnotix.module.user.setting.security.view.ResetEmailPwdActivity;

import app.validation.InputValidator;

import app.util.ClickThrottle;

import app.handlers.ToastHelper;

import router.ARouterHelper;

import ssWswWWss.ssWsssswsW_2;

import app.data.RetrofitClient;

import customer.api.VerificationApi;

import schedulers.SchedulerProvider;

import sWswss.ssssWssssssw;

import app.user.reason.EmailCodeObserver;

public final class EmailClickListener implements View.OnClickListener {
    // selects which of the bundled click handlers runs
    public final int kind;
    /**
     * Its runtime type must fit kind: OpenPositionSuccessDialog for 0, PositionsInfoFragment for
     * 1, LoginFragment for 2 and GetEmailCodeView for any other value.
     */
    public final Object target;

    public EmailClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                OpenPositionSuccessDialog dialog = (OpenPositionSuccessDialog) target;
                // dismissAllowingStateLoss lets the dialog close even after the host state has
                // been saved, where a plain dismiss would throw.
                dialog.dismissAllowingStateLoss();
                break;
            }
            case 1: {
                PositionsInfoFragment positionsFragment = (PositionsInfoFragment) target;
                ssWsssswsW_2.sssWssssswW(positionsFragment, "this$0");
                // The modify screen opens only when the sWWswss check on the view passes. Otherwise the
                // click is ignored.
                if (!sWWswss.sssWsssssw(view)) return;
                positionsFragment.openEditOrDetails(true);
                break;
            }
            case 2: {
                LoginFragment loginFragment = (LoginFragment) target;
                ssWsssswsW_2.sssWssssswW(loginFragment, "this$0");
                // A tap within 500 ms of the previous one on the same view is dropped, so the page
                // is not opened twice.
                if (ClickThrottle.isFastClick(view, 500L)) return;
                FragmentActivity activity = loginFragment.getActivity();
                // The email is read as typed, with no trimming or validation. An empty field is
                // passed on as an empty string.
                String email = ((EditText) loginFragment.findView(R.id.edtEmail)).getText().toString();
                int defaultValue2 = ResetEmailPwdActivity.DEFAULT_VALUE;
                ARouterHelper.getInstance().getClass();
                // The reset page receives the email under the changePasswordEmail key.
                ARouterHelper.build("/user/resetEmailPwdActivity").withString("changePasswordEmail", email).navigation(activity);
                break;
            }
            default: {
                GetEmailCodeView emailView = (GetEmailCodeView) target;
                int defaultType = GetEmailCodeView.DEFAULT_TYPE;
                ssWsssswsW_2.sssWssssswW(emailView, "this$0");
                // The throttle is keyed on the email view rather than the clicked view, and it
                // uses a 1000 ms window.
                if (ClickThrottle.isFastClick(emailView, 1000L)) return;
                // The checks run in order: empty email first, then format. Each failure shows a
                // toast and sends no request.
                if (TextUtils.isEmpty(emailView.email)) {
                    ToastHelper.showToast(emailView.getContext().getString(R.string.validate_email_isnull));
                    return;
                }
                InputValidator.ValidationResult result = InputValidator.validateEmail(emailView.email);
                if (!result.valid) {
                    // errorRes is the string resource that the validator picked for the failure.
                    ToastHelper.showToast(emailView.getContext().getString(result.errorRes));
                    return;
                }
                // The code is requested over the EMAIL channel for the view's scene. The call runs
                // on SchedulerProvider.io, and EmailCodeObserver handles the reply on the
                // observeOn scheduler.
                RetrofitClient.instance.getService(VerificationApi.class).requestVerificationCode(emailView.email, "EMAIL", emailView.scene).subscribeOn(SchedulerProvider.io).observeOn(ssssWssssssw.ssssWssssssw()).subscribe(new EmailCodeObserver(emailView));
                break;
            }
        }
    }
}
