/*
 * One View.OnClickListener serves three screens. kind picks the branch and target is cast to that
 * branch's type, so a mismatched pair fails with ClassCastException at click time. The branches
 * open the keyboard on a profit/loss input, switch the login screen to login mode, or allow
 * navigation from phone-based to email-based account deletion only when the email is verified.
 */
package listeners;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.ViewKt;

import app.handlers.ToastHelper;
import com.zalnotix.module.trade.widgets.ZalnotixProfitLossView;
import com.zalnotix.module.user.R;
import app.user.session.UserSession;
import type.LoginType;
import com.zalnotix.module.user.login.view.LoginActivity;
import com.zalnotix.module.user.login.view.RegisterFragment;
import com.zalnotix.module.user.setting.delete.view.DeleteByPhoneFragment;

/**
 * Shared click listener; kind selects how the target object is handled.
 */
public final class ClickHandler implements View.OnClickListener {
  /**
   * 0 expects a ZalnotixProfitLossView, 1 a RegisterFragment; any other value a
   * DeleteByPhoneFragment.
   */
  public final int kind;

  /**
   * Held untyped; only the branch chosen by kind casts it.
   */
  public final Object target;

  public ClickHandler(Object $target, int $kind) {
    this.kind = $kind;
    this.target = $target;
  }

  @Override
  public final void onClick(View v) {
    switch (this.kind) {
      case 0:
        final ZalnotixProfitLossView view0 = ((ZalnotixProfitLossView) this.target);
        // Both focusable flags are set before requestFocus because a view that is not focusable
        // cannot take focus.
        view0.etInput.setFocusable(true);
        view0.etInput.setFocusableInTouchMode(true);
        view0.etInput.requestFocus();
        boolean textEmpty = TextUtils.isEmpty(view0.etInput.getText());
        // Moves the cursor to the end of existing text so typing appends; for example, "12.5" puts
        // it at index 4.
        if (!textEmpty) {
          view0.etInput.setSelection(view0.etInput.getText().length());
        }
        // Requesting focus does not raise the soft keyboard by itself, so it is shown explicitly
        // for etInput.
        InputMethodManager im =
            (InputMethodManager) view0.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
          im.showSoftInput(view0.etInput, 0);
        break;
      case 1:
        final RegisterFragment view2 = ((RegisterFragment) this.target);
        // Puts the hosting activity into login mode, then has it swap fragments.
        LoginActivity loginActivity = (LoginActivity) view2.loginActivityRef;
        loginActivity.loginMode = (LoginType.Login);

        loginActivity.switchFragment();
        break;
      default:
        final DeleteByPhoneFragment view = ((DeleteByPhoneFragment) this.target);
        // Without a verified email the user only gets a toast and stays here; otherwise the nav
        // controller found from the clicked view follows the phone-to-email deletion action.
        if (!UserSession.getInstance().hasVerifiedEmail()) {
          ToastHelper.showToast(view.getString(R.string.delete_account_error_no_email));
          return;
        }
        final ActionOnlyNavDirections navDirections =
            new ActionOnlyNavDirections(R.id.action_deleteByPhoneFragment_to_deleteByEmailFragment);
        ViewKt.findNavController(v).navigate(navDirections);
    }
  }
}
