/*
 * Serves as one LiveData observer shared by three screens, with type choosing how each emitted
 * value is handled and what target is cast to. Type 0 reacts to a splash load error, type 1 shows
 * a string in a registration screen's text view, and any other type handles the result code of an
 * account-deletion check. The type and target must be paired correctly at construction, since a
 * mismatch only fails as a ClassCastException when a value arrives.
 */
package app.splash;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.FragmentKt;

import com.zalnotix.app.splash.view.SplashActivity;
import com.zalnotix.app.splash.vm.SplashDataVM;
import com.zalnotix.module.base.jetp.StateLiveData;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.login.view.RegisterFragment;
import com.zalnotix.module.user.setting.delete.view.DeleteCheckFragment;

import app.user.session.UserSession;

import app.user.delete.DeleteCheckAlertLambda;

import app.coroutine.SafeLaunchConfigurer;

import ui.coroutine.ScopeBuilderKt;

import app.trade.ui.DeleteAlertDialog;

public final class ChangeObserver implements Observer {
    public final Object target;
    public final int type;

    public ChangeObserver(Object obj, int n) {
        this.type = n;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.type) {
            case 0:
                {
                    SplashActivity activity = (SplashActivity) this.target;
                    StateLiveData.LoadState state = (StateLiveData.LoadState) object;
                    // Only the Error state acts, relaunching work in the view model's scope and
                    // then calling the activity's error handler. Other states are ignored.
                    if (state == StateLiveData.LoadState.Error) {
                        SplashDataVM splashDataVM = activity.splashDataVM;
                        ScopeBuilderKt.launchScoped(ViewModelKt.getViewModelScope(splashDataVM), SafeLaunchConfigurer.INSTANCE);
                        activity.handleLoadError();
                    }
                    return;
                }
            case 1:
                {
                    RegisterFragment fragment = (RegisterFragment) this.target;
                    String text = (String) object;
                    ((TextView) fragment.findCachedViewById(R.id.tvAd)).setText(text);
                    return;
                }
            default:
                {
                    DeleteCheckFragment fragment = (DeleteCheckFragment) this.target;
                    Integer code = (Integer) object;
                    // Any code other than 1 is treated as a refusal. A code of 1 means the check
                    // passed, and the next screen depends on how the user registered.
                    if (code == null || code.intValue() != 1) {
                        int intValue = code;
                        // Map the server's refusal code to a message, -1 when there is none
                        int messageRes = intValue != 20019
                                ? intValue != 20029 ? intValue != 20030 ? -1 : R.string.dialog_cannot_delete_content_a
                                : R.string.dialog_cannot_delete_content_c : R.string.dialog_cannot_delete_content_b;
                        // Only 20019, 20030 and 20029 have messages: content_b, content_a and
                        // content_c respectively. An unlisted code such as 500 maps to -1 and
                        // shows no dialog.
                        if (messageRes != -1) {
                            Context context = fragment.requireContext();
                            DeleteAlertDialog.createDeleteAlert(context,
                                    new DeleteCheckAlertLambda(messageRes, fragment, intValue)).show();
                        }
                    } else if (UserSession.getLoginType() == auth.LoginType.REGISTER_EMAIL) {
                        // Email-registered users go to deletion by email, and the else branch
                        // sends every other login type to deletion by phone.
                        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_deleteCheckFragment_to_deleteByEmailFragment);
                        FragmentKt.findNavController(fragment).navigate(directions);
                    } else {
                        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_deleteCheckFragment_to_deleteByPhoneFragment);
                        FragmentKt.findNavController(fragment).navigate(directions);
                    }
                    return;
                }
        }
    }
}
