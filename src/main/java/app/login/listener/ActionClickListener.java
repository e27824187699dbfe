/*
 * One click handler for two screens, chosen by type. With 0, target is cast to
 * ThirdLoginOrRegisterActivity; with any other value it is cast to DeleteFinalFragment. A target
 * of the wrong class therefore throws ClassCastException on click. For the activity, a click that
 * ClickThrottle does not report as fast within 1000 ms shows the login-success toast and hands
 * navigation to the registered app provider. For the fragment, a click either asks for a delete
 * reason or builds and shows the delete confirmation dialog.
 */
package app.login.listener;

import android.content.Context;
import android.view.View;

import com.zalnotix.module.user.R;
import com.zalnotix.module.user.login.model.ThirdAccountInfo;
import com.zalnotix.module.user.login.view.ThirdLoginOrRegisterActivity;
import com.zalnotix.module.user.setting.delete.view.DeleteFinalFragment;

import app.user.delete.DeleteFinalAlertLambda;

import service.registry.ServiceRegistry;

import app.handlers.ToastHelper;

import app.trade.ui.DeleteAlertDialog;

import app.util.ClickThrottle;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ThirdLoginOrRegisterActivity activity = (ThirdLoginOrRegisterActivity) target;
                ThirdAccountInfo accountInfo = ThirdLoginOrRegisterActivity.thirdAccountInfo;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!ClickThrottle.isFastClick(view, 1000L)) {
                    ToastHelper.showToast(activity.getString(R.string.msg_login_success));
                    ServiceRegistry.getInstance().appProvider.navigateTo(activity, null, null);
                }
                break;
            }
            default: {
                DeleteFinalFragment fragment = (DeleteFinalFragment) target;
                int intialActionValue = DeleteFinalFragment.initialValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any negative index counts as no reason chosen, so the click only shows a toast;
                // an index of 0 or more opens the dialog.
                if (fragment.selectedReasonIndex < 0) {
                    ToastHelper.showToast(fragment.getString(R.string.delete_account_selected_reason));
                } else {
                    // requireContext throws if the fragment is not attached. Each accepted click
                    // builds a new dialog, stores it in fragment.dialog over any earlier one, and
                    // then shows it.
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    (fragment.dialog = DeleteAlertDialog.createDeleteAlert(context, new DeleteFinalAlertLambda(fragment)))
                            .show();
                }
                break;
            }
        }
    }
}
