package com.zalnotix.module.information;

import java.util.function.BooleanSupplier;

import app.data.BrokerStandIn;
import app.data.RetrofitClient;
import broker.BrokerServer;
import config.ApiManager;

/** The broker stand-in for the web and information tests: started once, the app's Retrofit pointed at it. */
public final class InfoBroker {
    public static BrokerServer start() throws Exception {
        BrokerServer server = BrokerStandIn.server();
        // Application.onCreate built the URLs before the test ran: build them again as it does
        ApiManager.getInstance().configure("broker.example", false);
        RetrofitClient.retrofit = RetrofitClient.retrofit.newBuilder().baseUrl(ApiManager.getInstance().apiBase).build();
        RetrofitClient.instance.serviceCache.clear();
        return server;
    }

    /** Stops the stand-in: the app's calls then fail to connect until {@link #start} runs again. */
    public static void stop() throws Exception {
        BrokerStandIn.stop();
    }

    /** Signs a new customer up at the stand-in and keeps its session where the app keeps it. */
    public static void signUp(String email) throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder().url(ApiManager.getInstance().apiBase + "/api/v1/customers/signup")
                .post(new okhttp3.FormBody.Builder().add("email", email).add("password", "Secret123").add("baseCurrencyCode", "USD").build()).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            com.orhanobut.hawk.Hawk.put("Session-Token", response.header("Session-Token"));
        }
    }

    /** Runs the main looper until the condition holds (the stand-in answers on OkHttp's threads). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        BrokerStandIn.await(done);
    }
}
