/*
 * Click listener whose kind picks both the target type and the action. Kind 0 opens the online
 * chat web page from MainActivity. Kind 1 routes from AccountVerifyActivity by email verification
 * status. Any other kind opens email binding from MineFragment. The target is cast per kind, so it
 * must match the kind given at construction.
 */
package app.main.click;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.internal.firebase_perf.sWWswss;
import com.google.android.gms.internal.firebase_perf.sWsswsWs_2;
import com.zalnotix.app.main.view.MainActivity;
import com.zalnotix.module.core.web.WebActivity;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.info.verify.view.AccountVerifyActivity;
import com.zalnotix.module.user.info.verify.view.EmailBindActivity;
import com.zalnotix.module.user.mine2.MineFragment;

import router.ARouterHelper;

import verification.VerifyStatus;

import kotlin.jvm.internal.Intrinsics;

public final class SupportClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SupportClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                MineFragment mineFragment = (MineFragment) this.target;
                Intrinsics.checkNotNullParameter((Object) mineFragment, "this$0");
                // The guard is evaluated on the announcement layout, not on the clicked view.
                // EmailBindActivity is launched with an empty string only when sWWswss.sssWsssssws
                // returns false.
                if (!sWWswss.sssWsssssws((LinearLayout) mineFragment.findCachedView(R.id.llAnnouncement))) {
                    Context requireContext = mineFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue((Object) requireContext, "requireContext()");
                    EmailBindActivity.launch(requireContext, "");
                    return;
                }
                return;
            }
            AccountVerifyActivity accountVerifyActivity = (AccountVerifyActivity) this.target;
            Intrinsics.checkNotNullParameter((Object) accountVerifyActivity, "this$0");
            // Nothing happens when sWWswss.sssWsssssws returns true for the clicked view.
            if (!sWWswss.sssWsssssws(view)) {
                String str = accountVerifyActivity.emailStatus;
                // UNVERIFIED, INVALID, REJECTED and PENDING all lead to the email bind page with
                // an empty mEmailBindKind. VALID leads to the bound-details page with mBindKind
                // "email" and the change button shown. A null or other status does nothing, since
                // areEqual tolerates null.
                if (Intrinsics.areEqual((Object) str, (Object) VerifyStatus.UNVERIFIED.name()) || Intrinsics.areEqual((Object) str, (Object) VerifyStatus.INVALID.name()) || Intrinsics.areEqual((Object) str, (Object) VerifyStatus.REJECTED.name()) || Intrinsics.areEqual((Object) str, (Object) VerifyStatus.PENDING.name())) {
                    ARouterHelper.getInstance().getClass();
                    ARouterHelper.build("/user/emailBindActivity").withString("mEmailBindKind", "").navigation(accountVerifyActivity);
                } else if (Intrinsics.areEqual((Object) str, (Object) VerifyStatus.VALID.name())) {
                    ARouterHelper.getInstance().getClass();
                    ARouterHelper.build("/user/emailPhoneBoundActivity").withString("mBindKind", "email").withBoolean("showChangeBtn", true).navigation(accountVerifyActivity);
                }
            }
        } else {
            MainActivity mainActivity = (MainActivity) this.target;
            int i5 = MainActivity.DEFAULT_TAB_INDEX;
            Intrinsics.checkNotNullParameter((Object) mainActivity, "this$0");
            int i6 = WebActivity.defaultFlag;
            // The chat page name is passed to sWsswsWs_2.ssWssssw, and the result must be
            // non-null, or the next check throws before any launch.
            String onlineChatUrl = sWsswsWs_2.ssWssssw("chat-online.html");
            Intrinsics.checkNotNullExpressionValue((Object) onlineChatUrl, "getH5OnlineChat()");
            WebActivity.Launcher.start(mainActivity, onlineChatUrl, true);
        }
    }
}
