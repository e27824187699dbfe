/*
 * Sets up process-wide services when the application starts, after BaseApplication's own onCreate.
 * It initializes the Facebook SDK, configures ApiManager, builds the Retrofit client, initializes
 * routing and assigns a UserProvider. It then seeds default country data and creates the
 * AppInfoUtils and ActivityStack singletons.
 */
package com.zalnotix.module.user.module;

import android.content.Context;

import com.facebook.FacebookSdk;
import com.google.android.gms.internal.firebase_perf.sWsswsWs_2;
import com.zalnotix.module.base.BaseApplication;
import com.zalnotix.module.core.config.model.RealCountryInfo;
import com.zalnotix.module.core.config.model.RegisterDefaultInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import user.provider.UserProvider;

import app.net.interceptor2.ApiInterceptor;

import app.data.RetrofitClient;

import app.handlers.ActivityStack;
import app.handlers.AppInfoUtils;

import app.country2.CountryConfig;

import http.HttpClient;

import config.ApiManager;

import router.ARouterHelper;

public class UserApplication extends BaseApplication {
    @Override
    public final void onCreate() {
        super.onCreate();
        // The id is set before sdkInitialize so that it is already in place when the SDK starts.
        FacebookSdk.setApplicationId("11111");
        Context applicationContext = getApplicationContext();
        // Locks on the SDK class, so this call cannot interleave with other code that synchronizes
        // on the same class.
        synchronized (FacebookSdk.class) {
            FacebookSdk.sdkInitialize(applicationContext);
        }
        ApiManager.getInstance().configure("platform.example", true);
        ApiInterceptor apiInterceptor = new ApiInterceptor(this);
        HttpClient.HttpClientBuilder builder = new HttpClient.HttpClientBuilder();
        builder.setTimeUnit(TimeUnit.MINUTES);
        // The interceptor has to be on the builder before HttpClient is built from it and handed
        // to RetrofitClient.init.
        builder.interceptors.add(apiInterceptor);
        RetrofitClient.init(new HttpClient(builder));
        ARouterHelper.getInstance().init(this);
        sWsswsWs_2.sssWssssswW = new UserProvider();

        // 国家信息
        CountryConfig.getInstance().registerDefaultInfo = new RegisterDefaultInfo();
        // Seeds realCountries with a single entry so the list is non-empty before a later fetch,
        // such as the one in SelectLanguagePresenter, replaces it.
        RealCountryInfo info = new RealCountryInfo();
        info.countryCode = "AF";
        info.countryName = "阿富汗";
        info.dialingCode = "93";

        List<RealCountryInfo> infos = new ArrayList<>();
        infos.add(info);
        CountryConfig.getInstance().realCountries = infos;

        // 全局管理类
        if (AppInfoUtils.instance == null) {
            // Double-checked creation: the outer test skips locking once an instance exists, and
            // the inner test stops two threads that both passed the outer test from each creating
            // one.
            synchronized (AppInfoUtils.class) {
                if (AppInfoUtils.instance == null) {
                    AppInfoUtils.instance = new AppInfoUtils(this);
                }
            }
        }
        if (ActivityStack.instance == null) {
            synchronized (ActivityStack.class) {
                if (ActivityStack.instance == null) {
                    ActivityStack.instance = new ActivityStack(this);
                }
            }
        }
    }

}
