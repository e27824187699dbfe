package com.zalnotix.module.user;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.FacebookSdk;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.data.RetrofitClient;
import broker.BrokerServer;
import config.ApiManager;

/** The broker stand-in for the user-area tests: one per test JVM, the app's Retrofit pointed at it. */
public final class UserBroker {
    private static BrokerServer broker;

    public static synchronized void use() throws IOException {
        if (broker == null) {
            broker = new BrokerServer();
            broker.start(0);
            System.setProperty("broker.url", "http://127.0.0.1:" + broker.port());
        }
        // what the Facebook SDK's own init provider does on a device (Robolectric installs no provider)
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.setApplicationId("11111");
            FacebookSdk.setClientToken("stand-in");
            FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        }
        ApiManager.getInstance().configure("broker.example", false);
        RetrofitClient.retrofit = RetrofitClient.retrofit.newBuilder().baseUrl(ApiManager.getInstance().apiBase).build();
        RetrofitClient.INSTANCE.serviceCache.clear();
    }

    /** A customer signed up at the stand-in (not through the app: its session stays the stand-in's). */
    public static void signUp(String email, String password) throws IOException {
        FormBody form = new FormBody.Builder().add("email", email).add("password", password).build();
        Request request = new Request.Builder().url(System.getProperty("broker.url") + "/api/v1/customers/signup").post(form).build();
        new OkHttpClient().newCall(request).execute().close();
    }

    /** Idles the main looper until the condition holds (the stand-in answers on OkHttp's threads). */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
