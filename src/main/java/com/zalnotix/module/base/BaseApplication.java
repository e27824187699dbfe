/*
 * Starts process-wide services when the app launches and offers static access to the current
 * activity, the application object and the install store. attachBaseContext runs first: it wraps
 * the base context with LocaleHelper and resets the time monitor stored under key 1. onCreate then
 * builds the AppInfoUtils and ActivityStack singletons and sets up toasts, refresh views, Hawk
 * storage, analytics and messaging. After that it publishes `instance`, then starts lifecycle
 * observation, an asynchronous root check, notification clearing and the router. getApplication,
 * isRooted and getAppsFlyerStore read the static `instance`, and getAppsFlyerStore also reads
 * Hawk, so they assume onCreate has passed both of those steps.
 */
package com.zalnotix.module.base;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.ssWssssWww_2;
import androidx.room.ssWsssswW_2;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.hjq.toast.ToastStrategy;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.rootcheck.RootCheckObserver;

import app.timemonitor.TimeMonitorManager;
import app.timemonitor.TimeMonitor;

import firebase.FirebaseConfig;

import app.handlers.LocaleHelper;
import app.handlers.ToastHelper;
import app.handlers.AppInfoUtils;
import app.handlers.ActivityStack;

import io.reactivex.Observable;

import router.ARouterHelper;

import schedulers.SchedulerProvider;

public class BaseApplication extends Application implements Thread.UncaughtExceptionHandler, LifecycleObserver {

    public static FirebaseConfig logger;
    public static BaseApplication instance;
    /**
     * When true, isRooted returns true at once and skips the package scan.
     */
    public boolean rootDetected;

    /**
     * Any exception from the stack lookup is swallowed, so callers get null instead of an error
     * and must check for it.
     */
    public static Activity getCurrentActivity() {
        Activity activity = null;

        try {
            activity = ActivityStack.getInstance().getTopActivity();
        } catch (Exception ignore) {
            // ignored
        }

        return activity;
    }

    @Override
    public final void attachBaseContext(Context base) {
        // Passing the wrapped context to super makes it the base context for the whole
        // application, before onCreate or any component uses it.
        super.attachBaseContext(LocaleHelper.wrapContext(base));
        TimeMonitorManager manager = TimeMonitorManager.getInstance();
        HashMap<Integer, TimeMonitor> timeMonitors = manager.timeMonitors;
        Integer key = 1;
        // Drop the monitor stored under key 1 before fetching a new one
        if (timeMonitors.get(key) != null) {
            manager.timeMonitors.remove(key);
        }
        manager.getTimeMonitor();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Double-checked locking: the second null check inside the lock stops two threads that
        // both passed the first check from each building an instance.
        if (AppInfoUtils.instance == null) {
            synchronized (AppInfoUtils.class) {
                if (AppInfoUtils.instance == null) {
                    AppInfoUtils.instance = new AppInfoUtils(this);
                }
            }
        }
        // The same style object goes to ToastUtils.init and to the strategy, so both draw toasts
        // with one style.
        ToastHelper.CustomToastStyle toastStyle = new ToastHelper.CustomToastStyle();
        ToastUtils.init(this, toastStyle);
        ToastStrategy toastStrategy = new ToastHelper.DefaultToastStrategy();
        toastStrategy.bindStyle(toastStyle);
        ToastUtils.setStrategy(toastStrategy);

        if (ActivityStack.instance == null) {
            synchronized (ActivityStack.class) {
                if (ActivityStack.instance == null) {
                    ActivityStack.instance = new ActivityStack(this);
                }
            }
        }

        // These defaults are set before any screen inflates a SmartRefreshLayout, so later layouts
        // pick up these header and footer creators.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new ssWssssWww_2());
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new ssWsssswW_2());

        // Hawk has to be built here, because getAppsFlyerStore reads and writes it and may be
        // called once the app is running.
        Hawk.init(this).build();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The same Android id becomes the analytics user id here and the AppsFlyer customer id
        // further down.
        String androidId = AppInfoUtils.getAndroidId();
        // Hand the device id to the analytics client
        firebaseAnalytics.setUserId(androidId);

        // Create the messaging component
        FirebaseMessaging.getInstance();

        // Published before the root check is queued, because isRooted reads `instance` to reach
        // the package manager.
        instance = this;
        // 监听Application生命周期
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // 检查Root
        Observable.just(1)
                .subscribeOn(SchedulerProvider.scheduler)
                .observeOn(SchedulerProvider.scheduler)
                .subscribe(new RootCheckObserver(this));
        // 取消所有系统通知
        cancelNotifications();
        AppsFlyerLib.getInstance().setCustomerUserId(AppInfoUtils.getAndroidId());

        // Router initialisation
        if (!ARouterHelper.hasInit) {
            ARouterHelper.init(this);
        }
    }

    /**
     * Returns true if rootDetected is already set or if an installed package matches either of two
     * names; otherwise false.
     */
    public final boolean isRooted() {
        if (rootDetected) return true;
        ArrayList<String> packages = new ArrayList<>();
        try {
            // If this throws, for example when `instance` is still null, the list stays empty and
            // only rootDetected can make the result true.
            List<PackageInfo> apps = instance.getPackageManager().getInstalledPackages(5);
            for (PackageInfo info : apps) {
                String pn = info.packageName;
                packages.add(pn);
            }
        } catch (Exception e) {
            // Exception swallowed
        }
        boolean rooted = false;
        for (String packageName : packages) {
            // The first name must match the whole package name, ignoring case; the second may
            // appear anywhere inside it and is case-sensitive.
            if ("com.topjohnwu.magisk".equalsIgnoreCase(packageName) || packageName.contains("com.superUS.root.checker")) {
                rooted = true;
                break;
            }
        }
        if (rooted) return true;

        return false;
    }

    /**
     * Cancels every notification this app has already posted; a missing service or any exception
     * leaves things as they are.
     */
    public final void cancelNotifications() {
        try {
            NotificationManager notificationManager =
                    (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    public final void uncaughtException(final Thread t, final Throwable e) {
    }

    public static BaseApplication getApplication() {
        return instance;
    }

    /**
     * The distribution channel sent with every request: the store the app was installed from.
     */
    public static String getChannel() {
        // The channel is the same value as the store read from Hawk or the manifest.
        return getAppsFlyerStore();
    }

    /**
     * Reads the store from Hawk first and falls back to the AF_STORE meta-data entry in the
     * manifest, saving that result back to Hawk.
     */
    public static String getAppsFlyerStore() {
        String store = Hawk.get("AF_STORE", null);
        if (store == null) {
            try {
                PackageManager pm = instance.getPackageManager();
                if (pm != null) {
                    ApplicationInfo appInfo = pm.getApplicationInfo(instance.getPackageName(), PackageManager.GET_META_DATA);
                    Bundle bundle = appInfo.metaData;
                    if (bundle != null) {
                        store = bundle.getString("AF_STORE");
                    }
                }
                // If the manifest has no meta-data, store is still null when it is saved here.
                Hawk.put("AF_STORE", store);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return store;
    }
}
