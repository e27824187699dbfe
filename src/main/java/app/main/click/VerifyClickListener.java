/*
 * Click listener whose kind picks the target type and the action. Kind 0 opens login from
 * MainActivity. Kind 1 dismisses a dialog. Kind 2 sends the user of OpenLiveUpgradeActivity to an
 * upgrade link. Any other kind routes from AccountVerifyActivity by phone verification status. The
 * target is cast per kind, so it must match the kind given at construction.
 */
package app.main.click;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.firebase_perf.sWWswss;
import com.zalnotix.app.main.view.MainActivity;
import com.zalnotix.module.base.ui.dialog.SingleDateDialog;
import com.zalnotix.module.core.live.view.OpenLiveUpgradeActivity;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.info.verify.view.AccountVerifyActivity;
import com.zalnotix.module.user.login.view.LoginActivity;


import router.ARouterHelper;

import verification.VerifyStatus;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public VerifyClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                int i = MainActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter((Object) mainActivity, "this$0");
                LoginActivity.start(mainActivity);
                return;
            case 1:
                // Kind 1 needs a Dialog target and only dismisses it.
                Dialog pickerDialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter((Object) pickerDialog, "$dialog");
                pickerDialog.dismiss();
                return;
            case 2:
                // The upgrade link is read from a static field, so every instance of that activity
                // shares it rather than keeping one per screen.
                Context openLiveUpgradeActivity = (OpenLiveUpgradeActivity) this.target;
                String str = OpenLiveUpgradeActivity.upgradeSource;
                Intrinsics.checkNotNullParameter((Object) openLiveUpgradeActivity, "this$0");
                // Clicks are throttled with a 500 ms window.
                if (sWWswss.sssWssssswW(view, 500)) {
                    // TextUtils.isEmpty treats null and "" alike. In either case the Play Store
                    // details page for this app's own package name is opened.
                    if (TextUtils.isEmpty(OpenLiveUpgradeActivity.upgradeSource)) {
                        openLiveUpgradeActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("https://play.google.com/store/apps/details?id=").append(openLiveUpgradeActivity.getPackageName()).toString())));
                        return;
                    }
                    // A non-empty upgradeSource is opened as a VIEW intent. If no installed app
                    // handles its URI, the same Play Store page opens instead.
                    try {
                        openLiveUpgradeActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(OpenLiveUpgradeActivity.upgradeSource)));
                    } catch (ActivityNotFoundException unused) {
                        openLiveUpgradeActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("https://play.google.com/store/apps/details?id=").append(openLiveUpgradeActivity.getPackageName()).toString())));
                    }
                }
                return;
            default:
                AccountVerifyActivity accountVerifyActivity = (AccountVerifyActivity) this.target;
                Intrinsics.checkNotNullParameter((Object) accountVerifyActivity, "this$0");
                // The guard is evaluated on the phone root layout, not on the clicked view.
                // Routing proceeds only when sWWswss.sssWsssssws returns false.
                if (!sWWswss.sssWsssssws((ConstraintLayout) accountVerifyActivity.findViewById(R.id.clPhoneRoot))) {
                    String str2 = accountVerifyActivity.phoneStatus;
                    // UNVERIFIED, INVALID, REJECTED and PENDING open the phone bind page with no
                    // extras. VALID opens the bound-details page with mBindKind "phone" and the
                    // change button shown. A null or unknown status does nothing.
                    if (Intrinsics.areEqual((Object) str2, (Object) VerifyStatus.UNVERIFIED.name()) || Intrinsics.areEqual((Object) str2, (Object) VerifyStatus.INVALID.name()) || Intrinsics.areEqual((Object) str2, (Object) VerifyStatus.REJECTED.name()) || Intrinsics.areEqual((Object) str2, (Object) VerifyStatus.PENDING.name())) {
                        ARouterHelper.getInstance().getClass();
                        ARouterHelper.build("/user/phoneBindActivity").navigation(accountVerifyActivity);
                        return;
                    } else if (Intrinsics.areEqual((Object) str2, (Object) VerifyStatus.VALID.name())) {
                        ARouterHelper.getInstance().getClass();
                        ARouterHelper.build("/user/emailPhoneBoundActivity").withString("mBindKind", "phone").withBoolean("showChangeBtn", true).navigation(accountVerifyActivity);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
