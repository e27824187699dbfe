/*
 * Sets up the module's shared services when it runs as its own application. onCreate configures
 * ApiManager, builds an HttpClient with a LocaleHeaderInterceptor and hands it to RetrofitClient,
 * then initialises RouterHelper. The router's routes are then used to fetch the providers. If no
 * ServiceRegistry exists yet, it creates one from the providers at the /trade, /information and
 * /app routes, plus userProvider.
 */
package com.zalnotix.module.information.module;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.google.android.gms.internal.firebase_perf.sWsswsWs_2;
import com.zalnotix.module.base.BaseApplication;
import com.zalnotix.module.core.provider.IAppProvider;
import com.zalnotix.module.core.provider.IInformationProvider;
import com.zalnotix.module.core.provider.IPeldaVik;
import com.zalnotix.module.core.provider.IUserProvider;

import java.util.concurrent.TimeUnit;

import app.net.interceptor.LocaleHeaderInterceptor;

import app.data.RetrofitClient;

import http.HttpClient;

import config.ApiManager;

import router.RouterHelper;

import service.registry.ServiceRegistry;

public class InformationApplication extends BaseApplication {

    /**
     * Filled by InformationApplication$$ARouter$$Autowired.inject. Until that runs it stays null,
     * and a null here would be what reaches sWsswsWs_2.sssWssssswW and the registry.
     */
    @Autowired(name = "/user/provider")
    public IUserProvider userProvider;

    @Override
    public final void onCreate() {
        super.onCreate();

        ApiManager.getInstance().configure("broker.example", true);
        LocaleHeaderInterceptor localeHeaderInterceptor = new LocaleHeaderInterceptor();
        HttpClient.HttpClientBuilder httpClientBuilder = new HttpClient.HttpClientBuilder();
        httpClientBuilder.setTimeUnit(TimeUnit.MINUTES);
        httpClientBuilder.interceptors.add(localeHeaderInterceptor);
        RetrofitClient.init(new HttpClient(httpClientBuilder));

        RouterHelper.getInstance();
        // Must come before the RouterHelper.build calls below, which resolve the provider routes.
        RouterHelper.init(this);

        sWsswsWs_2.sssWssssswW = userProvider;

        // Started as the app, the module creates the providers' registry as com.zalnotix.app.Application does
        // (its screens read the providers from it).
        if (ServiceRegistry.instance == null) {
            ServiceRegistry.instance = new ServiceRegistry((IPeldaVik) RouterHelper.build("/trade/provider").navigation(),
                    (IInformationProvider) RouterHelper.build("/information/provider").navigation(), userProvider,
                    (IAppProvider) RouterHelper.build("/app/provider").navigation());
        }

    }

}
