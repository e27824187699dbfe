/*
 * A single click listener whose type picks both how target is cast and which branch runs: a login
 * prompt in a web fragment, a give-up dialog when updating positions, focusing a lot-and-point
 * input, or a throttled Facebook login. The caller must pair each type with a target of the
 * matching class.
 */
package app.web.bridge;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.login.helper.FacebookLoginManager;
import router.ARouterHelper;
import app.util.ClickThrottle;
import com.zalnotix.module.core.R;
import com.zalnotix.module.core.web.WebActivity;
import com.zalnotix.module.core.web.WebViewFragment;
import com.zalnotix.module.trade.position.view.UpdatePositionsActivity;
import com.zalnotix.module.trade.widgets.ZalnotixLotPointView;
import com.zalnotix.module.user.login.view.LoginFragment;

/**
 * Click listener shared by several screens; {@code type} selects the target and the behaviour.
 */
public final class ViewClickListener implements View.OnClickListener {

    /**
     * Cast in onClick to the class that matches type; a mismatch throws ClassCastException on the
     * first click.
     */
    public final Object target;
    public final int type;

    public ViewClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Only 0, 1 and 2 have their own cases; any other value, such as 3 or -1, falls to the
        // Facebook login branch.
        switch (type) {
            // Confirming routes to the login activity before dismissing thirdDialog; cancel
            // dismisses it only when the fragment sits in a WebActivity, so elsewhere the dialog
            // stays open.
            case 0:
                WebViewFragment fragment = (WebViewFragment) this.target;
                int id = view.getId();
                if (id == R.id.tvCommit) {
                    ARouterHelper.getInstance();
                    ARouterHelper.build("/user/loginActivity").navigation();
                    fragment.thirdDialog.dismiss();
                } else if (id == R.id.tvCancel) {
                    if (fragment.getActivity() != null && fragment.getActivity() instanceof WebActivity) {
                        fragment.thirdDialog.dismiss();
                    }
                }
                break;
            // Both buttons close giveUpDialog when it exists; cancel then finishes the activity,
            // while commit submits the update and leaves the activity open.
            case 1:
                UpdatePositionsActivity activity = (UpdatePositionsActivity) this.target;
                int id1 = view.getId();
                if (id1 == com.zalnotix.module.trade.R.id.tvCancel) {
                    Dialog dialog2= activity.giveUpDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                    activity.finish();
                } else if (id1 == com.zalnotix.module.trade.R.id.tvCommit) {
                    Dialog dialog3 = activity.giveUpDialog;
                    if (dialog3 != null) {
                        dialog3.dismiss();
                    }
                    activity.submitUpdate();
                }
                break;
            // Focusability is turned on before requestFocus, because focus requests on a view that
            // cannot take focus have no effect.
            case 2:
                ZalnotixLotPointView lotPointView = (ZalnotixLotPointView) this.target;


                lotPointView.inputEdit.setFocusable(true);
                lotPointView.inputEdit.setFocusableInTouchMode(true);
                lotPointView.inputEdit.requestFocus();
                // The caret is moved to the end of the current text, for example position 4 for
                // "0.25"; for empty text the selection is left as is.
                if (!TextUtils.isEmpty(lotPointView.getText())) {
                    lotPointView.inputEdit.setSelection(lotPointView.getText().length());
                }

                // The soft keyboard is requested only after the edit field has focus, so the input
                // goes to that field.
                InputMethodManager imm = (InputMethodManager) lotPointView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(lotPointView.inputEdit, 0);
                break;
            default:
                LoginFragment loginFragment = (LoginFragment) this.target;

                // Clicks that isRapidClick flags within 500 ms are ignored, so repeated taps do
                // not start the Facebook login more than once.
                if(!ClickThrottle.isRapidClick(view, 500L)){
                    FacebookLoginManager.getInstance();
                    FacebookLoginManager.loginWithFacebook(loginFragment);
                }
                break;
        }
    }
}
