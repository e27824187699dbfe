/*
 * Turns a tap on a pushed notification into navigation. The NotifyPath extra written by
 * ZalnoTixMessageService picks the target. With no activity in front, the app is relaunched
 * through its launcher intent, with the path's url and id as extras. Otherwise the details screen,
 * the login screen, a web page or an in-app route opens on top of the current activity.
 */
package com.zalnotix.app.notifiy.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.room.ssWssssw_2;

import com.google.android.gms.internal.firebase_perf.BaseConstant;
import com.zalnotix.module.base.BaseApplication;
import com.zalnotix.module.core.model.NotifyPath;
import com.zalnotix.module.core.web.WebActivity;
import com.zalnotix.module.user.login.view.LoginActivity;
import com.zalnotix.module.user.message.notifications.view.NotificationDetailsActivity;

import app.deeplink.PageRouterHolder;

public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        NotifyPath path = intent.getParcelableExtra(ZalnoTixMessageService.ROAD_PATH);
        // A null current activity is taken to mean no screen of the app is showing, so the
        // relaunch branch below handles the tap.
        Context topActivity = BaseApplication.getCurrentActivity();
        if (path == null) {
            return;
        }
        if (topActivity == null) {
            String url = path.path;
            String id = path.id;
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // NEW_TASK is required because the receiver's context is not an activity.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("id", id);
            launchIntent.putExtras(bundle);
            context.startActivity(launchIntent, bundle);
        } else {
            // Taps that arrive while an activity whose class name contains "ixrerex" is in front
            // are dropped, and the shared path value below is left as it is.
            if (activityIsIxrerex(topActivity)) return;
            switch (path.notifyStatus) {
                // open the message details, which needs a logged-in user
                case 0:
                    boolean logged = ssWssssw_2.sssWsssssWw();
                    if (logged) {
                        Intent detailsIntent = new Intent(topActivity, NotificationDetailsActivity.class);
                        detailsIntent.putExtra("EXTRA_ID", path.id);
                        topActivity.startActivity(detailsIntent);
                    } else {
                        LoginActivity.start(topActivity);
                    }
                    break;
                // open the attached link, either as a web page or as an in-app route
                case 1:
                    String url = path.path;
                    if (!TextUtils.isEmpty(url)) {
                        // The prefix test also accepts https; any other text goes to the router
                        // with 2 as its first argument.
                        if (url.startsWith("http")) {
                            WebActivity.Launcher.start(topActivity, url, true);
                        } else {
                            PageRouterHolder.router.dispatch(2, url, topActivity);
                        }
                    }
                    break;
            }
            // Cleared for every notifyStatus once the foreground branch runs past the check above,
            // including values other than 0 and 1, which open nothing.
            BaseConstant.UMENG_NOTIFY_PATH_VALUE = null;
        }
    }

    private boolean activityIsIxrerex(Context activity) {
        String name = activity.getClass().getName();
        return name.contains("ixrerex");
    }
}
