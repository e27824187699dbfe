package com.zalnotix.app.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.provider.IAppProvider;
import com.zalnotix.module.core.socket.WebSocketService;
import com.zalnotix.module.core.upgrade.model.UpgradeVersionInfo;

import api4.UpgradeVersionApi;
import app.config.ConfigRepository;
import app.config.SwitchConfigObserver;
import app.data.RetrofitClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import router.ARouterHelper;
import schedulers.SchedulerProvider;
import service.registry.ServiceRegistry;

/**
 * The app module's provider (ARouter "/app/provider"): what the other modules ask of the app itself,
 * which owns the main and splash screens, the socket service and the push set-up.
 */
@Route(path = "/app/provider", name = "app")
public class AppProvider implements IAppProvider {
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** After a long stay in the background: connect the socket anew and reload the server switches. */
    @Override
    public void initSdk(Context applicationContext) {
        WebSocketService.reConnect(true);
        refreshConfig();
    }

    /** Back in the foreground: reconnect the socket if it dropped. */
    @Override
    public void onAppResume() {
        WebSocketService.reConnect(false);
    }

    @Override
    public void openSettings() {
        ARouterHelper.build("/user/menuListActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(context);
    }

    /** Signs the user out and drops the stored session. */
    @Override
    public void clearUserData() {
        ServiceRegistry.getInstance().userProvider.logout(context);
    }

    @Override
    public void refreshConfig() {
        ConfigRepository.fetchSwitchConfig().subscribe(new SwitchConfigObserver());
    }

    /** Lets Firebase Messaging register for a push token (ZalnoTixMessageService receives it). */
    @Override
    public void initPush() {
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
    }

    /** Asks the server about the app version; a forced update sends the user through the splash screen, which shows it. */
    @Override
    public void checkUpdate() {
        RetrofitClient.instance.getService(UpgradeVersionApi.class).checkVersion(false)
                .subscribeOn(SchedulerProvider.io)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseInfo<UpgradeVersionInfo>>() {
                    @Override
                    public void onNext(BaseInfo<UpgradeVersionInfo> info) {
                        if (info.isSuccessful() && info.getValue() != null && info.getValue().isForceUpdate()) {
                            ARouterHelper.build("/app/SplashActivity")
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    .navigation(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // no answer: the app goes on with the version it has; the splash screen asks again at the next start
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Back to the main screen (the activities above it close), carrying the tab to show and the
     * extra value the caller passes (either may be null).
     */
    @Override
    public void navigateTo(Activity activity, Integer newPosition, Integer istab) {
        com.alibaba.android.arouter.facade.Postcard postcard = ARouterHelper.build("/app/mainActivity")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (newPosition != null) {
            postcard.withInt("newPosition", newPosition);
        }
        if (istab != null) {
            postcard.withInt("istab", istab);
        }
        postcard.navigation(activity);
    }
}
