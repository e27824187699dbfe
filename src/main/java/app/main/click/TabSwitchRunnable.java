/*
 * Applies a StatusEvent to MainActivity. The event code picks the main tab, and for codes 1 and 2
 * the detail picks a page inside that tab's fragment. Nothing happens once the activity is no
 * longer alive. Any exception, such as a failed fragment cast, is swallowed, and the rest of the
 * switch is skipped.
 */
package app.main.click;

import android.widget.RadioGroup;

import com.zalnotix.app.R;
import com.zalnotix.app.main.view.MainActivity;
import com.zalnotix.module.information.module.InformationFragment;
import com.zalnotix.module.trade.position.view.PositionsUniteFragment;

import app.user.session.UserSession;

import app.event.StatusEvent;

import app.handlers.ActivityStack;

import kotlin.jvm.internal.Intrinsics;

public final class TabSwitchRunnable implements Runnable {
    public final MainActivity activity;
    public final StatusEvent event;

    public TabSwitchRunnable(MainActivity mainActivity, StatusEvent statusEvent) {
        this.activity = mainActivity;
        this.event = statusEvent;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        StatusEvent statusEvent = this.event;
        int i = MainActivity.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter((Object) mainActivity, "this$0");
        Intrinsics.checkNotNullParameter((Object) statusEvent, "$event");
        try {
            if (ActivityStack.isActivityAlive(mainActivity)) {
                int i2 = statusEvent.code;
                // Code 1 selects tab 1 and then page detail in the information fragment. Any code
                // other than 1 or 2 only selects that tab.
                if (i2 == 1) {
                    int i3 = statusEvent.detail;
                    mainActivity.selectTab(i2);
                    ((InformationFragment) mainActivity.getInformationFragment()).selectPage(i3);
                } else if (i2 != 2) {
                    mainActivity.selectTab(i2);
                } else {
                    // Example: code 2 with detail 1 selects tab 2. Then, only if the tab group
                    // exists and a user is logged in, it selects tab 1 inside the positions
                    // fragment.
                    int i4 = statusEvent.detail;
                    mainActivity.selectTab(i2);
                    if (((RadioGroup) mainActivity.findViewById(R.id.grTabs)) != null) {
                        UserSession.getInstance().getClass();
                        if (UserSession.isLoggedIn()) {
                            ((PositionsUniteFragment) mainActivity.getPositionsFragment()).selectTab(i4);
                        }
                    }
                }
            }
        } catch (Exception unused) {
        }
    }
}
