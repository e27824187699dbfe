/*
 * Reads the Android ID, the app's version name and whether other packages are installed, all
 * through the static app field. Only the constructor sets that field, so an instance must be built
 * before any static method runs, or the dereference of app throws NullPointerException.
 */
package app.handlers;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.zalnotix.module.base.BaseApplication;

public final class AppInfoUtils {
    public static AppInfoUtils instance;

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        return Settings.Secure.getString(app.getContentResolver(), "android_id");
    }

    public static String getVersionName() {
        try {
            PackageInfo packageInfo = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing own package yields an empty string rather than null.
            return "";
        }
    }

    public static BaseApplication app;

    public AppInfoUtils(BaseApplication app) {
        AppInfoUtils.app = app;
    }


    public static boolean isPackageInstalled(String packageName) {
        // A null or empty name returns false without a lookup, and any exception from the lookup
        // also counts as not installed.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            app.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
