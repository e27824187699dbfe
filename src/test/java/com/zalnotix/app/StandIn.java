package com.zalnotix.app;

import com.zalnotix.module.base.BaseApplication;

import org.robolectric.RuntimeEnvironment;

import app.data.BrokerStandIn;
import app.data.RetrofitClient;
import app.handlers.ActivityStack;
import broker.BrokerServer;
import config.ApiManager;
import okhttp3.OkHttpClient;

import java.util.function.BooleanSupplier;

/** The start-area tests' broker stand-in (one for all), and the app pointed at it; call from @Before. */
public final class StandIn {
    public static synchronized void start() throws Exception {
        use(BrokerStandIn.server());
    }

    /**
     * Points the app at the given stand-in. Robolectric keeps one class loader for many test classes, so the
     * process-wide singletons the start chain creates once (Retrofit, the activity stack) still belong to the
     * first test's application and stand-in: they are made again as that start would make them now.
     */
    public static void use(BrokerServer broker) {
        System.setProperty("broker.url", "http://127.0.0.1:" + broker.port());
        ApiManager.getInstance().configure("broker.example", false);
        OkHttpClient client = (OkHttpClient) RetrofitClient.retrofit.callFactory();
        RetrofitClient.instance = RetrofitClient.INSTANCE = new RetrofitClient(client);
        ActivityStack.instance = new ActivityStack((BaseApplication) RuntimeEnvironment.getApplication());
    }

    /** Idles the main looper until the condition holds (the stand-in answers on other threads). */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        return BrokerStandIn.await(done);
    }
}
