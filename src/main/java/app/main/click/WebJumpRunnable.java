/*
 * Runnable that opens a page from MainActivity chosen by type. Types 3, 4 and 10 launch
 * WebActivity with URLs from sWsswsWs_2 through three different launcher methods. Type 11 shows an
 * OpenAccountDialog. Any other type does nothing.
 */
package app.main.click;

import com.google.android.gms.internal.firebase_perf.sWsswsWs_2;
import com.zalnotix.app.main.view.MainActivity;
import com.zalnotix.module.core.web.WebActivity;

import app.handlers.ActivityStack;

import app.flow.OpenAccountDialog;

import kotlin.jvm.internal.Intrinsics;

public final class WebJumpRunnable implements Runnable {
    public final MainActivity activity;
    public final int type;

    public WebJumpRunnable(MainActivity mainActivity, int i, String str) {
        this.activity = mainActivity;
        this.type = i;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        int i = this.type;
        int i2 = MainActivity.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter((Object) mainActivity, "this$0");
        if (i != 3) {
            if (i != 4) {
                if (i != 10) {
                    // Only the dialog branch checks that the activity is alive; the web launches
                    // run without that check. The dialog is built with argument 6.
                    if (i == 11 && ActivityStack.isActivityAlive(mainActivity)) {
                        new OpenAccountDialog(mainActivity, 6).show();
                    }
                } else {
                    int i3 = WebActivity.defaultFlag;
                    String inActivityPageUrl = sWsswsWs_2.ssWssssws();
                    WebActivity.Launcher.startInActivity(mainActivity, inActivityPageUrl);
                }
            } else {
                int i4 = WebActivity.defaultFlag;
                String openPageUrl = sWsswsWs_2.ssWssssWww();
                WebActivity.Launcher.open(mainActivity, openPageUrl);
            }
        } else {
            int i5 = WebActivity.defaultFlag;
            String startPageUrl = sWsswsWs_2.sssWssssWwW();
            // Type 3 uses start with true as its third argument, unlike open for type 4 and
            // startInActivity for type 10.
            WebActivity.Launcher.start(mainActivity, startPageUrl, true);
        }
    }
}
