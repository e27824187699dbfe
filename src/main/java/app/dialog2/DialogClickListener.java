/*
 * One click listener serves three dialogs, chosen by type. Because target and extra are untyped
 * and cast per case, each type must be built with matching argument classes. Type 0 shrinks a view
 * and attaches an AnimateEndListener with the dialog, and type 1 handles the open-position
 * dialog's commit and cancel buttons. Any other type handles the login screen's unregistered
 * dialog.
 */
package app.dialog2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import app.flow.OpenAccountDialog;

import com.zalnotix.module.base.ui.activity.MvpActivity;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.position.view.OpenPositionActivity;
import com.zalnotix.module.user.login.view.LoginActivity;

import auth.LoginType;

import kotlin.jvm.internal.Ref;

public final class DialogClickListener implements View.OnClickListener {
    public final KeyEvent.Callback target;
    public final Object extra;
    public final int type;

    public DialogClickListener(KeyEvent.Callback target, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // A type paired with the wrong argument classes fails with ClassCastException on click,
        // not at construction.
        switch (type) {
            case 0: {
                View animatedView = (View) target;
                Dialog dialog = (Dialog) extra;

                // Both axes go from full size to zero together over 400 ms, so the view collapses
                // toward its pivot.
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(animatedView, "scaleX", 1f, 0.0f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(animatedView, "scaleY", 1f, 0.0f);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(scaleX, scaleY);
                animatorSet.setDuration(400L);
                animatorSet.start();

                // Added after start(), so AnimateEndListener does not see the start event
                // and gets only the later ones, such as the end.
                animatorSet.addListener(new AnimateEndListener(dialog, animatedView));
                break;
            }
            case 1: {
                MvpActivity openPositionActivity = (OpenPositionActivity) target;
                // element is read on each click, so it may be set after this listener is built and
                // may still be null, hence the null checks.
                Ref.ObjectRef dialogRef = (Ref.ObjectRef) extra;

                int viewId = view.getId();
                if (viewId == R.id.tvCommit) {
                    // Commit opens an OpenAccountDialog with the value 8 before the current dialog
                    // is dismissed.
                    OpenAccountDialog accountDialog = new OpenAccountDialog(openPositionActivity.activity, 8);
                    accountDialog.show();

                    Dialog dialog = (Dialog) dialogRef.element;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } else if (viewId == R.id.tvCancel) {
                    Dialog dialog = (Dialog) dialogRef.element;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                // Clicks on views other than tvCommit and tvCancel do nothing in this case.
                break;
            }
            default: {
                LoginActivity loginActivity = (LoginActivity) target;
                String provider = (String) extra;

                // This case checks the user module's tvCancel id, while case 1 checks the trade
                // module's ids.
                if (view.getId() == com.zalnotix.module.user.R.id.tvCancel) {
                    loginActivity.unregisteredDialog.dismiss();
                } else {
                    // provider is compared case-sensitively with a fixed string; any other value,
                    // including another casing, selects REGISTER_GOOGLE. The dialog is dismissed
                    // after the request.
                    loginActivity.getPresenter().getDeviceRegisterStatus(provider.equals("facebook")
                            ? LoginType.REGISTER_FACEBOOK
                            : LoginType.REGISTER_GOOGLE);
                    loginActivity.unregisteredDialog.dismiss();
                }
                break;
            }
        }
    }
}
