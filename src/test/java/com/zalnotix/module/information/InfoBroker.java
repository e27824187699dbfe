package com.zalnotix.module.information;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import app.data.RetrofitClient;
import broker.BrokerServer;
import config.ApiManager;

/** The broker stand-in for the web and information tests: started once, the app's Retrofit pointed at it. */
public final class InfoBroker {
    private static BrokerServer server;

    public static BrokerServer start() throws Exception {
        if (server == null) {
            server = new BrokerServer();
            server.start(0);
        }
        System.setProperty("broker.url", "http://127.0.0.1:" + server.port());
        // Application.onCreate built the URLs before the test ran: build them again as it does
        ApiManager.getInstance().configure("broker.example", false);
        RetrofitClient.retrofit = RetrofitClient.retrofit.newBuilder().baseUrl(ApiManager.getInstance().apiBase).build();
        RetrofitClient.instance.serviceCache.clear();
        return server;
    }

    /** Runs the main looper until the condition holds (the stand-in answers on OkHttp's threads). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
