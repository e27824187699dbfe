/*
 * Starts up the app process in onCreate. It sets night mode, installs a crash handler, loads
 * deeplink and page-route tables from JSON assets, creates the shared ServiceRegistry and chart
 * singletons, builds the OkHttp client for Retrofit, and seeds remote config with defaults parsed
 * from an XML resource before passing control to AppInitSubscriber. Later steps read state that
 * earlier ones set, such as the registry used to wire the web PageRouter and the FirebaseConfig
 * kept in logger. Two lifecycle handlers share backgroundTime to choose, on return to the
 * foreground, between reinitializing the SDK and reconnecting the WebSocket.
 */
package com.zalnotix.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.adjust.sdk.Adjust;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.github.jalvitra.klinechart.KLineChartManager;
import com.github.jalvitra.klinechart.draw.MainDraw;
import com.google.android.gms.internal.firebase_perf.sWWswss;
import com.google.android.gms.internal.firebase_perf.sWsswsWs_2;
import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.base.BaseApplication;
import com.zalnotix.module.core.model.DeeplinkInfo;
import com.zalnotix.module.core.model.PageRouteInfo;
import com.zalnotix.module.core.provider.IAppProvider;
import com.zalnotix.module.core.provider.IInformationProvider;
import com.zalnotix.module.core.provider.IPeldaVik;
import com.zalnotix.module.core.provider.IUserProvider;
import com.zalnotix.module.core.socket.WebSocketManager2;
import com.zalnotix.module.core.socket.WebSocketService;
import com.swmarkets.nano.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.trade.chartmodel.ChartType;
import chart.indicator.IndicatorManager;
import chart.indicator.KlineDataFactory;
import chart.indicator.KlineSelectFactory;


import app.network.interceptor.ErrorCodeInterceptor;
import app.network.interceptor.HeaderInterceptor;
import app.network.interceptor.RememberMeInterceptor;
import app.network.interceptor.SessionTokenInterceptor;

import app.startup.AppInitSubscriber;

import json.JsonConverter;
import firebase.ApplySettingsTask;
import firebase.FirebaseApi;
import firebase.FirebaseConfig;
import firebase.RemoteConfigSettings;

import app.deeplink.DeeplinkRouter;
import app.deeplink.DeeplinkRouterHolder;
import app.deeplink.LocalFavourites;
import app.deeplink.PageRouter;
import app.deeplink.PageRouterHolder;
import app.deeplink.WatchlistFavourites;

import app.data.RetrofitClient;

import app.handlers.CrashHandler;
import app.handlers.LocaleHelper;

import app.country2.CountryConfig;

import kotlin.text.Charsets;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import okhttp3.OkHttpClient;

import log.RequestLogger;

import config.ApiManager;

import schedulers.SchedulerProvider;

import service.registry.ServiceRegistry;

import platform.LoginType;

import com.google.android.gms.tasks.Tasks;

import remoteconfig.ConfigSnapshot;

import router.ARouterHelper;

/**
 * @desc:程序启动，初始化各类信息
 */
public class Application extends BaseApplication {

    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant and
     * other classes read it at run time instead of inlining 0.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Holds the wall-clock time of the last ON_STOP, and after ON_START the milliseconds spent
     * away; because one field serves both roles, a stop must come before each start.
     */
    public long backgroundTime;

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackground() {
        backgroundTime = System.currentTimeMillis();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForeground() {
        // Turns the stored stop time into time away; if ON_START arrives while the field is still
        // 0, the result is the whole current epoch time, which passes the ten-minute check below.
        backgroundTime = System.currentTimeMillis() - backgroundTime;
        // Integer division by 600000 ms: 9 minutes (540000) gives 0 and takes the reconnect path,
        // while 10 minutes or more gives at least 1 and reinitializes the SDK through the
        // registry's app provider.
        if (backgroundTime / (1000 * 60 * 10) >= 1) {//后台超过10分钟 重新初始化sdk
            ServiceRegistry.getInstance().appProvider.initSdk(getApplicationContext());
        } else {
            if (WebSocketManager2.getInstance().isStartWebSocket()) {
                WebSocketManager2.getInstance().isConnecting();
            }
            // Reconnects only when the socket was started and is not already connecting, so an
            // attempt already in progress is not duplicated.
            if (WebSocketManager2.getInstance().isStartWebSocket() && !WebSocketManager2.getInstance().isConnecting()) {
                WebSocketService.reConnect(false);
            }
        }
    }

    /**
     * Filled by the generated ARouter injector, which navigates to these same route paths; the
     * four values later seed the ServiceRegistry.
     */
    @Autowired(name = "/user/provider")
    public IUserProvider userProvider;
    @Autowired(name = "/trade/provider")
    public IPeldaVik peldaVik;
    @Autowired(name = "/information/provider")
    public IInformationProvider informationProvider;
    @Autowired(name = "/app/provider")
    public IAppProvider appProvider;//App信息

    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            AppCompatDelegate.setDefaultNightMode(Hawk.get("dayNight", false) ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);

            CrashHandler crashHandler = CrashHandler.instance;
            crashHandler.context = this;
            // Captures the previous default handler before replacing it; swapping these two lines
            // would store the crash handler itself.
            crashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(crashHandler);

            ARouterHelper.getInstance().init(this);
            sWWswss.sssWssssWWw = userProvider;

            // deeplink routes bundled in the assets
            DeeplinkRouter deeplinkRouter = DeeplinkRouterHolder.router;
            // Reads the whole deeplink asset as UTF-8 text; closeFinally closes the reader on
            // success and on failure, and on failure attaches any close error to the original
            // throwable as suppressed.
            InputStream deeplinkStream = getAssets().open("page_router.json");
            Charset charset = Charsets.UTF_8;
            InputStreamReader deeplinkReader = new InputStreamReader(deeplinkStream, charset);
            BufferedReader deeplinkBuffered;
            if ((Object) deeplinkReader instanceof BufferedReader) {
                deeplinkBuffered = (BufferedReader) (Object) deeplinkReader;
            } else {
                deeplinkBuffered = new BufferedReader(deeplinkReader, 8192);
            }
            String deeplinkJson;
            try {
                deeplinkJson = TextStreamsKt.readText(deeplinkBuffered);
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    CloseableKt.closeFinally(deeplinkBuffered, throwable);
                }
            }
            CloseableKt.closeFinally(deeplinkBuffered, null);
            // Parses the text as a JSON array of DeeplinkInfo and copies it into a fresh list that
            // replaces the router's deeplinks on every onCreate, with no guard, unlike the page
            // routes below.
            DeeplinkInfo[] deeplinkInfos = (DeeplinkInfo[]) new JsonConverter().fromJson(DeeplinkInfo[].class, deeplinkJson);
            ArrayList<DeeplinkInfo> deeplinks = new ArrayList<>();
            for (DeeplinkInfo info : deeplinkInfos) {
                deeplinks.add(info);
            }
            deeplinkRouter.deeplinks = deeplinks;

            // page routes, keyed by the last path segment of their url
            PageRouter pageRouter = PageRouterHolder.router;
            // The handled flag makes the page-route table load once per router, even if onCreate
            // runs again in the same process.
            if (!pageRouter.handled) {
                InputStream pageRouteStream = getAssets().open("page_router2.json");
                InputStreamReader pageRouteReader = new InputStreamReader(pageRouteStream, charset);
                BufferedReader pageRouteBuffered;
                if ((Object) pageRouteReader instanceof BufferedReader) {
                    pageRouteBuffered = (BufferedReader) (Object) pageRouteReader;
                } else {
                    pageRouteBuffered = new BufferedReader(pageRouteReader, 8192);
                }
                String pageRouteJson;
                try {
                    pageRouteJson = TextStreamsKt.readText(pageRouteBuffered);
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } finally {
                        CloseableKt.closeFinally(pageRouteBuffered, throwable);
                    }
                }
                CloseableKt.closeFinally(pageRouteBuffered, null);
                PageRouteInfo[] pageRouteInfos = (PageRouteInfo[]) new JsonConverter().fromJson(PageRouteInfo[].class, pageRouteJson);
                ArrayList<PageRouteInfo> pageRoutes = new ArrayList<>();
                for (PageRouteInfo info : pageRouteInfos) {
                    pageRoutes.add(info);
                }
                for (PageRouteInfo info : pageRoutes) {
                    Map routes = pageRouter.pageRoutes;
                    String url = info.getUrl();
                    // Keys each route by the text after the last slash: "app/trade/detail" becomes
                    // "detail", a url without a slash is kept whole, and a trailing slash gives
                    // the empty key; a later route with the same key replaces an earlier one.
                    int slashIndex = url.lastIndexOf("/");
                    if (slashIndex != -1) {
                        slashIndex++;
                        url = url.substring(slashIndex, url.length());
                    }
                    routes.put(url, info);
                }
                // Set only after every route is stored, so an exception while reading or parsing
                // leaves the flag false.
                pageRouter.handled = true;
            }

            // Double-checked creation under the CountryConfig class monitor, so concurrent callers
            // build the registry at most once from the four injected providers.
            if (ServiceRegistry.instance == null) {
                synchronized (CountryConfig.class) {
                    if (ServiceRegistry.instance == null) {
                        ServiceRegistry.instance = new ServiceRegistry(peldaVik, informationProvider, userProvider, appProvider);
                    }
                }
            }

            // Must come after the registry is created, because getInstance is read here to give
            // the web PageRouter its user provider and peldaVik.
            com.zalnotix.module.core.web.PageRouter.userProvider = ServiceRegistry.getInstance().userProvider;
            com.zalnotix.module.core.web.PageRouter.peldaVik = ServiceRegistry.getInstance().peldaVik;

            // Uses the same double-checked pattern, locking on IndicatorManager.class, to build
            // the single IndicatorManager with this application.
            if (IndicatorManager.instance == null) {
                synchronized (IndicatorManager.class) {
                    if (IndicatorManager.instance == null) {
                        IndicatorManager.instance = new IndicatorManager(this);
                    }
                }
            }
            // Line drawing is on whenever the stored chart type differs from Candlesticks; when
            // nothing is stored the default is Candlesticks, so it is off.
            MainDraw.isLine = (Hawk.get("HAWK_CHART_TYPE", ChartType.Candlesticks) != ChartType.Candlesticks);
            LocaleHelper.wrapContext(this);
            WatchlistFavourites.getInstance();
            LocalFavourites.getInstance();
            cancelNotifications();
            KLineChartManager.instantiate().setDataFactory(new KlineDataFactory());
            KLineChartManager.instantiate().setSelectFactory(new KlineSelectFactory());
            //初始化网络请求
            ApiManager.getInstance().configure("broker.example", false);

            RequestLogger requestLogger = new RequestLogger(new androidx.fragment.app.ssssWssssssw());
            requestLogger.level = 4;
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // callTimeout limits the whole call, from sending the request to reading the response,
            // to one minute.
            builder.callTimeout(1, TimeUnit.MINUTES);
            // OkHttp runs application interceptors in the order they are added, so the logger,
            // added last, sees each request after the four before it and sees the response first
            // on the way back.
            builder.addInterceptor(new HeaderInterceptor());
            builder.addInterceptor(new SessionTokenInterceptor());
            builder.addInterceptor(new ErrorCodeInterceptor());
            builder.addInterceptor(new RememberMeInterceptor());
            builder.addInterceptor(requestLogger);
            RetrofitClient.init(builder.build());
            sWsswsWs_2.sssWssssswW = userProvider;

            LoginType.init(getApplicationContext());
            // Gets the remote config object through the FirebaseApi that Retrofit created and
            // keeps it in logger, which both the settings step and the defaults step below read.
            logger = LoginType.getRetrofit().create(FirebaseApi.class).get("firebase");
            RemoteConfigSettings.Builder settingsBuilder = new RemoteConfigSettings.Builder();
            settingsBuilder.setMinFetchInterval(0L);
            RemoteConfigSettings remoteConfigSettings = new RemoteConfigSettings(settingsBuilder);

            FirebaseConfig remoteConfig = logger;
            // Applies the settings asynchronously on the config's own executor; onCreate does not
            // wait for the returned task.
            Tasks.call(remoteConfig.executor, new ApplySettingsTask(remoteConfig, remoteConfigSettings));

            FirebaseConfig defaultsConfig = logger;
            Context context = defaultsConfig.context;
            // Collects key-value defaults from the remote_config_defaults XML; if resources are
            // missing or parsing fails, the map stays empty or partial and is still used below.
            Map<String, String> defaultConfigsMap = new HashMap<>();
            Resources res = context.getResources();
            if (res == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                try {
                    XmlPullParser parser = res.getXml(R.xml.remote_config_defaults);
                    String namespace = null;
                    String key = null;
                    String value = null;

                    // Walks pull-parser events until END_DOCUMENT (1), where 2 is START_TAG, 3 is
                    // END_TAG and 4 is TEXT, so tag names set the current namespace and text fills
                    // the key or the value.
                    for (int eventType = parser.getEventType(); eventType != 1; eventType = parser.next()) {
                        if (eventType == 2) {
                            namespace = parser.getName();
                        } else if (eventType == 3) {
                            // Each closing entry tag commits one pair:
                            // <entry><key>a</key><value>b</value></entry> puts a=b, while an entry
                            // missing either part is logged and dropped; both are then cleared for
                            // the next entry.
                            if (parser.getName().equals("entry")) {
                                if (key != null && value != null) {
                                    defaultConfigsMap.put(key, value);
                                } else {
                                    Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                                }
                                key = null;
                                value = null;
                            }

                            namespace = null;
                        } else if (eventType == 4 && namespace != null) {
                            // Text under a key or value tag is kept; because every end tag clears
                            // the namespace, text that follows a closing tag is skipped.
                            switch (namespace) {
                                case "key":
                                    key = parser.getText();
                                    break;
                                case "value":
                                    value = parser.getText();
                                    break;
                                default:
                                    Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                            }
                        }
                    }
                } catch (XmlPullParserException parserException) {
                    Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", parserException);
                } catch (IOException ioException) {
                    Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", ioException);
                }
            }

            ConfigSnapshot container = null;

            try {
                // Wraps the defaults in a snapshot with DEFAULT_TIME as its fetch time and an
                // empty JSON array; on JSONException, container stays null and no defaults are
                // set.
                Date fetchTime = ConfigSnapshot.DEFAULT_TIME;
                container = new ConfigSnapshot(new JSONObject(defaultConfigsMap), fetchTime, new JSONArray());
            } catch (JSONException exception) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", exception);
                Tasks.forResult(null);
            }

            if (container != null) {
                defaultsConfig.client.setDefaults(container);
            }

            // AppInitSubscriber, given this application, receives the single item 1 on
            // SchedulerProvider's scheduler, which is used for both subscribing and observing.
            Scheduler scheduler = SchedulerProvider.scheduler;
            Observable.just(1).subscribeOn(scheduler).observeOn(scheduler)
                    .subscribe(new AppInitSubscriber(this));
        } catch (Throwable error) {
            // Any failure, including the checked IOException from opening the assets, is rethrown
            // unchanged without onCreate declaring it.
            throw sneakyThrow(error);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable object is thrown as it is; the method
        // never returns, and its RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }


    /**
     * 应用生命周期跟踪
     */
    public static final class ActivityLifecycleTracker implements ActivityLifecycleCallbacks {

        @Override
        public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        }

        @Override
        public final void onActivityStarted(@NonNull Activity activity) {
        }

        /**
         * Only pause and resume do any work, each forwarding to Adjust; the other callbacks are
         * left empty.
         */
        @Override
        public final void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public final void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        }

        @Override
        public final void onActivityDestroyed(@NonNull Activity activity) {
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }
    }
}
