/*
 * Serves four fragment screens from one click listener. The kind field picks the branch, and
 * fragment is cast to the type that branch needs. Kind 0 closes a ClosePositionDialog and its
 * order-closed dialog and trims the activity stack. Kind 1 shows a hint snackbar on the positions
 * screen, and kind 2 either signs out or leaves the login screen. Any other value continues
 * account deletion only when agreement was given. A fragment of the wrong type for its kind fails
 * at the cast.
 */
package app.trade.cancelorder;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.ViewKt;
import androidx.room.ssWssssw_2;

import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.dialog.ClosePositionDialog;
import com.zalnotix.module.trade.position.view.PositionsInfoFragment;
import com.zalnotix.module.user.login.view.LoginFragment;
import com.zalnotix.module.user.setting.delete.view.DeleteStartFragment;

import app.util.ClickThrottle;

import app.handlers.ToastHelper;
import app.handlers.SnackbarHelper;
import app.handlers.ActivityStack;

import action.ExitObserver;
import action.SignOutOnSubscribe;

import io.reactivex.Observable;

import sWswss.ssssWssssssw;

import schedulers.SchedulerProvider;

import ssWswWWss.ssWsssswsW_2;

public final class FragmentActionClickListener implements View.OnClickListener {
    // selects which of the bundled click handlers runs
    public final int kind;
    /**
     * It is cast per kind to ClosePositionDialog (0), PositionsInfoFragment (1), LoginFragment (2)
     * or DeleteStartFragment (any other value).
     */
    public final Fragment fragment;

    public FragmentActionClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ClosePositionDialog dialog = (ClosePositionDialog) fragment;
                // The inner orderClosedDialog is dismissed before the outer dialog. It must be
                // non-null here, because it is dismissed without a check.
                dialog.orderClosedDialog.dismiss();
                dialog.dismiss();
                // The activity stack is trimmed through finishAllExceptMainAndDetails only after
                // both dialogs are dismissed.
                ActivityStack.getInstance().finishAllExceptMainAndDetails();
                break;
            }
            case 1: {
                PositionsInfoFragment positionsFragment = (PositionsInfoFragment) fragment;
                ssWsssswsW_2.sssWssssswW(positionsFragment, "this$0");
                // Both strings are resolved from the fragment's resources and passed together with
                // the clicked view.
                SnackbarHelper.showSnackbar(positionsFragment.getString(R.string.snackbar_tip_confirm), view, positionsFragment.getString(R.string.position_move_open_des));
                break;
            }
            case 2: {
                LoginFragment loginFragment = (LoginFragment) fragment;
                ssWsssswsW_2.sssWssssswW(loginFragment, "this$0");
                // A second tap within 1000 ms returns here without starting another sign-out.
                if (ClickThrottle.isFastClick(view, 1000L)) return;
                // Opened from the guide, the page signs out asynchronously. Otherwise it just leaves the
                // screen.
                if (loginFragment.fromGuide) {
                    FragmentActivity activity = loginFragment.getActivity();
                    // When the fragment is detached there is no activity, and no sign-out is started.
                    if (activity != null) {
                        // The flag is computed before the sign-out starts and is passed into
                        // SignOutOnSubscribe together with the activity.
                        boolean flag = ssWssssw_2.sssWsssssWw();
                        // The emitter runs on SchedulerProvider.io. ExitObserver receives
                        // the result on the scheduler passed to observeOn.
                        Observable.create(new SignOutOnSubscribe(activity, flag)).subscribeOn(SchedulerProvider.io).observeOn(ssssWssssssw.ssssWssssssw()).subscribe(new ExitObserver(activity));
                    }
                } else {
                    Activity activity = loginFragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
                break;
            }
            default: {
                DeleteStartFragment deleteFragment = (DeleteStartFragment) fragment;
                int initialValue = DeleteStartFragment.initialValue;
                ssWsssswsW_2.sssWssssswW(deleteFragment, "this$0");
                // The branch follows the agreeChecked field, not the CheckBox widget itself.
                if (deleteFragment.agreeChecked) {
                    ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_deleteStartFragment_to_deleteCheckFragment);
                    ssWsssswsW_2.sssWsssssw(view, "it");
                    // The nav controller is looked up from the clicked view, so that view must sit
                    // inside a navigation host's hierarchy for the lookup to succeed.
                    ViewKt.findNavController(view).navigate(directions);
                } else {
                    // highlight the unchecked agreement box in red
                    ((CheckBox) deleteFragment.getCachedView(R.id.chbAgree)).setTextColor(-65536);
                    // The toast string comes from the user module's R class, unlike the
                    // trade-module ids used above.
                    ToastHelper.showToast(deleteFragment.getString(com.zalnotix.module.user.R.string.tost_delete_account_select_tip));
                }
                break;
            }
        }
    }
}
