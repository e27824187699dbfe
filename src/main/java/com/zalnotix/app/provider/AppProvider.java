package com.zalnotix.app.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.core.config.model.SwitchConfigInfo;
import com.zalnotix.module.core.provider.IAppProvider;
import com.zalnotix.module.core.socket.WebSocketManager2;
import com.zalnotix.module.core.socket.WebSocketService;

import app.config.ConfigRepository;
import app.country2.CountryConfig;
import app.event.StatusEvent;
import app.user.session.UserSession;
import router.ARouterHelper;

/**
 * The app module's provider ({@link IAppProvider}) for the other modules: SDK and push start,
 * configuration refresh, and the way back to the main screen.
 */
@Route(path = "/app/provider")
public class AppProvider implements IAppProvider {
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Starts what the app needs again after a start or a long time in the background. */
    @Override
    public void initSdk(Context applicationContext) {
        initPush();
        refreshConfig();
        onAppResume();
    }

    /** Reconnects the socket once it has been started and is not connecting already. */
    @Override
    public void onAppResume() {
        WebSocketManager2 manager = WebSocketManager2.getInstance();
        if (manager.isStartWebSocket() && !manager.isConnecting()) {
            WebSocketService.reConnect(false);
        }
    }

    /** Opens the settings page (MenuListActivity, PageCode 1 = settings). */
    @Override
    public void openSettings() {
        ARouterHelper.build("/user/menuListActivity").withSerializable("PageCode", 1)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(context);
    }

    /** Drops the signed-in user and the cached user-side config. */
    @Override
    public void clearUserData() {
        UserSession.getInstance().logout();
        CountryConfig.getInstance().switchConfig = new SwitchConfigInfo();
    }

    /** Reloads the switch config the screens read from CountryConfig. */
    @Override
    public void refreshConfig() {
        ConfigRepository.fetchSwitchConfig().subscribe(info -> {
            if (info.isSuccessful() && info.getValue() != null) {
                CountryConfig.getInstance().setSwitchConfig(info.getValue());
            }
        }, error -> {
        });
    }

    /**
     * Stores the FCM token for the request headers and the device registration; without a
     * Firebase app (no google-services options) there is no token.
     */
    @Override
    public void initPush() {
        if (FirebaseApp.getApps(context).isEmpty()) {
            return;
        }
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> Hawk.put("deviceToken", token));
    }

    /** Runs the splash checks (upgrade check among them) again. */
    @Override
    public void checkUpdate() {
        ARouterHelper.build("/app/SplashActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(context);
    }

    /**
     * Back to the main screen, closing what lies above it. Without a position the main screen
     * starts afresh (after a language or day/night change, a password reset, a closed account);
     * with one the running main screen switches to that tab (istab: the tab's own sub-page).
     */
    @Override
    public void navigateTo(Activity activity, Integer newPosition, Integer istab) {
        int flags = newPosition == null ? Intent.FLAG_ACTIVITY_CLEAR_TOP
                : Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        ARouterHelper.build("/app/mainActivity").withFlags(flags).navigation(activity);
        if (newPosition != null) {
            if (istab != null) {
                StatusEvent.emitWithDetail(newPosition, istab);
            } else {
                StatusEvent.emit(newPosition);
            }
        }
    }
}
