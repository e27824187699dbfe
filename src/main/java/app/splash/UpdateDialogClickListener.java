/*
 * Click handler for both buttons of the splash update dialog, told apart by view id. The force
 * update button opens the download URL in any app that handles it. If none does, it falls back to
 * the Play Store page for this package, or to a toast when no app can open that either. The
 * not-update button closes the dialog and goes on to loadCurrencies; other ids do nothing.
 */
package app.splash;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.media.sssWssssWsw_2;
import android.view.View;

import com.zalnotix.app.splash.view.SplashActivity;
import com.swmarkets.nano.R;

import java.util.List;

import app.handlers.ToastHelper;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateDialogClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    /**
     * Used only by the force update branch, but it must be non-null for every click or the check
     * in onClick throws.
     */
    public final String downloadUrl;

    @Override
    public final void onClick(View view) {
        SplashActivity activity = this.activity;
        String downloadUrl = this.downloadUrl;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(downloadUrl, "$downloadUrl");
        int id = view.getId();
        if (id == R.id.force_update) {
            try {
                // startActivity throws ActivityNotFoundException when nothing can handle the VIEW
                // intent, which leads to the fallback below.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(downloadUrl));
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Built from a fixed store details prefix followed by this app's package name.
                String market = sssWssssWsw_2.ssssWssssssw(
                        "https://play.google.com/store/apps/details?id=").append(
                        activity.getPackageName()).toString();
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(market));
                List<ResolveInfo> infos =
                        activity.getPackageManager().queryIntentActivities(intent, 0);
                Intrinsics.checkNotNullExpressionValue(infos, "packageManager.queryIntentActivities(intent, 0)");
                // Checked first with queryIntentActivities, so this second startActivity is tried
                // only when at least one activity matches; an empty list shows the toast instead.
                if (infos.size() > 0) {
                    activity.startActivity(intent);
                } else {
                    // no app to match uri can't update app
                    ToastHelper.showToast(activity.getString(R.string.device_no_update_app_hint));
                }
            }
        } else if (id == R.id.not_update) {
            // activity.dialog may be null. loadCurrencies runs either way, so declining the update
            // always continues loading.
            Dialog dia = activity.dialog;
            if (dia != null) {
                dia.dismiss();
            }
            activity.loadCurrencies();
        }
    }

    public UpdateDialogClickListener(SplashActivity this$0, String str) {
        this.activity = this$0;
        this.downloadUrl = str;
    }
}
