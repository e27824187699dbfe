/*
 * Observes phone verification status for the account settings screen. On each update it stores the
 * status enum's name in the fragment's phoneStatus and shows the fragment's label for that status
 * as the right-hand text of the stvPhone row.
 */
package settings;

import androidx.lifecycle.Observer;

import com.zalnotix.module.base.widgets.SuperTextView;
import com.zalnotix.module.core.model.VerificationStatus;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.menu.AccountSettingFragment;

import runtime.NullChecks;

public final class PhoneVerificationObserver implements Observer<VerificationStatus> {
  public final AccountSettingFragment accountSettingFragment;

  @Override
  public final void onChanged(VerificationStatus verificationStatus) {
    AccountSettingFragment this$0 = this.accountSettingFragment;
    NullChecks.checkParameterNotNull(this$0, "this$0");
    // Stores the enum constant's declared name rather than the displayed label; a null update or a
    // null status throws NullPointerException here, before the text is set.
    this$0.phoneStatus = verificationStatus.getStatus().name();
    ((SuperTextView)this$0.findCachedView(R.id.stvPhone)).setRightText(this$0.getStatusLabel(verificationStatus));
  }

  public PhoneVerificationObserver(AccountSettingFragment accountSettingFragment) {
    this.accountSettingFragment = accountSettingFragment;
  }
}
