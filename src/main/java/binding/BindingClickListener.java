/*
 * A single click listener that serves two screens, chosen by kind. Kind 0 routes from
 * EmailPhoneBoundActivity to the phone-bind or email-rebind screen and then closes the activity.
 * Any other kind clears the phone field of a RegisterFragment.
 */
package binding;

import android.view.View;
import android.widget.EditText;

import com.zalnotix.module.user.R;
import com.zalnotix.module.user.info.verify.view.EmailPhoneBoundActivity;
import com.zalnotix.module.user.login.view.RegisterFragment;

import app.util.ClickThrottle;

import kotlin.jvm.internal.Intrinsics;

import router.ARouterHelper;

public final class BindingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. It must match the real type of target, or the cast there
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EmailPhoneBoundActivity emailPhoneBoundActivity = (EmailPhoneBoundActivity) this.target;
                String str = EmailPhoneBoundActivity.mBindKind;
                // Throws if target is null, before any navigation happens.
                Intrinsics.checkNotNullParameter(emailPhoneBoundActivity, "this$0");
                // Clicks arriving within the 1000 ms throttle window return at once, so a double
                // tap cannot open the bind screen twice.
                if (!ClickThrottle.getIsThrottled(view, 1000L)) {
                    if (emailPhoneBoundActivity.isPhoneBind) {
                        ARouterHelper aRouterHelper = ARouterHelper.getInstance();
                        aRouterHelper.getClass();
                        ARouterHelper.build("/user/phoneBindActivity").navigation(emailPhoneBoundActivity);
                    } else {
                        ARouterHelper aRouterHelper2 = ARouterHelper.getInstance();
                        aRouterHelper2.getClass();
                        // The email screen receives mEmailBindKind = "reBind", while the phone
                        // route passes no extras.
                        ARouterHelper.build("/user/emailBindActivity").withString("mEmailBindKind", "reBind").navigation(emailPhoneBoundActivity);
                    }
                    // Runs only after navigation has been requested, so the bound-status screen is
                    // removed and back does not return to it.
                    emailPhoneBoundActivity.finish();
                    return;
                }
                return;
            // Every kind other than 0 lands here, not just 1.
            default:
                RegisterFragment registerFragment = (RegisterFragment) this.target;
                int i = RegisterFragment.unsetValue;
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                ((EditText) registerFragment.findViewCached(R.id.etPhone)).setText("");
                return;
        }
    }

    public BindingClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
