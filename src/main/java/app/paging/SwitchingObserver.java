/*
 * Routes LiveData values to one of three handlers chosen by kind. Kind 0 calls a function, and
 * kind 1 updates the mail status on an AccountSettingFragment. Any other kind navigates from a
 * GetCodeFragment using the emitted ticket, so target and value types must match the kind or the
 * casts throw.
 */
package app.paging;

import androidx.core.os.BundleKt;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.FragmentKt;

import com.zalnotix.module.base.widgets.SuperTextView;
import com.zalnotix.module.core.model.VerificationStatus;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.menu.AccountSettingFragment;
import com.zalnotix.module.user.setting.delete.view.GetCodeFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;

public final class SwitchingObserver implements Observer {

    public final Object target;
    public final int kind;

    public SwitchingObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        switch (this.kind) {
            // kind 0: target is a Function1 and the value an Integer.
            case 0:
                Function1 callback = (Function1) this.target;
                Integer value = (Integer) o;
                callback.invoke(value);
                break;
            case 1:
                AccountSettingFragment settingFragment = (AccountSettingFragment) this.target;
                VerificationStatus it = (VerificationStatus) o;
                // Stores the enum constant name of the status on the fragment, for example the
                // name of whichever constant getStatus returns.
                settingFragment.mailStatus = it.getStatus().name();
                // The cached view is cast to SuperTextView. Its right-hand text shows the
                // fragment's label for the whole status object.
                SuperTextView mailView = (SuperTextView) settingFragment.findCachedViewById(R.id.stvMail);
                mailView.setRightText(settingFragment.getStatusLabel(it));
                break;
            default:
                GetCodeFragment codeFragment = (GetCodeFragment) this.target;
                String ticket = (String) o;
                // Bundle keys email, countryCallingCode and mobileNumber come from fields already
                // on the fragment, and ticket is the emitted string.
                Pair[] pairs = new Pair[]{new Pair<>("email", codeFragment.email), new Pair<>("countryCallingCode", codeFragment.countryCallingCode), new Pair<>("mobileNumber", codeFragment.mobileNumber), new Pair<>("ticket", ticket)};
                // Follows action_getCodeFragment_to_deleteFinalFragment, passing all four values
                // as arguments.
                FragmentKt.findNavController(codeFragment).navigate(R.id.action_getCodeFragment_to_deleteFinalFragment, BundleKt.bundleOf(pairs));
        }
    }


}
