/*
 * Reacts to a broadcast by showing a two-button session-expired dialog over the current activity.
 * A public flag drops further broadcasts until navigateToMain runs. navigateToMain restarts the
 * task at the splash route or the main route, chosen by the current activity's class name, then
 * clears the flag so a later broadcast can show the dialog again. The receiver hands itself to
 * both listener objects given to the dialog, AppStartupListener and CallbackAdapter.
 */
package com.zalnotix.module.core.broadcastreceivers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalnotix.module.base.BaseApplication;
import com.zalnotix.module.core.R;

import app.main.click.AppStartupListener;

import app.data.CallbackAdapter;

import app.handlers.DialogUtils;

import router.ARouterHelper;

public class ReLoginReceiver extends BroadcastReceiver {
    public final static int DEFAULT_VALUE = 0;

    /**
     * Set by the first broadcast and, within this class, cleared only at the end of
     * navigateToMain; while it is true onReceive returns at once, so repeated broadcasts show at
     * most one dialog.
     */
    public boolean reloginInProgress = false;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if(reloginInProgress) {
            return;
        }
        reloginInProgress = true;
        Activity activity = BaseApplication.getCurrentActivity();
        DialogUtils.showCenterTwoButtonDialog(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_relogin),
                activity.getString(R.string.all_cancel),
                activity.getString(R.string.all_login),
                new AppStartupListener(this), new CallbackAdapter(this)
        );
    }

    public final void navigateToMain () {
        Activity activity = BaseApplication.getCurrentActivity();
        String voidName = activity.getClass().getSimpleName();
        // Example: a current activity whose simple name is "SplashActivity", in any case, rebuilds
        // the splash route, and any other name goes to the main route. NEW_TASK with CLEAR_TASK
        // removes the existing task, so the target starts as its root.
        if (voidName.equalsIgnoreCase("SplashActivity")) {
            ARouterHelper.getInstance().build("/app/SplashActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).withTransition(0, 0).navigation(activity);
        }else {
            ARouterHelper.getInstance().build("/app/mainActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .withTransition(0, 0).navigation(activity);
        }
        reloginInProgress = false;
    }

}
