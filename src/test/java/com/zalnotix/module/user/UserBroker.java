package com.zalnotix.module.user;

import com.facebook.FacebookSdk;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import com.orhanobut.hawk.Hawk;

import api2.AuthApi;
import auth.LoginType;
import app.user.session.UserSession;
import user.repository.UserRepository;
import app.handlers.AppInfoUtils;
import app.data.BrokerStandIn;
import app.data.RetrofitClient;
import broker.Codes;
import config.ApiManager;

/** The broker stand-in for the user-area tests: one per test JVM, the app's Retrofit pointed at it. */
public final class UserBroker {
    public static synchronized void use() throws IOException {
        // the app's own version is the one that opens accounts (UpgradeObserver)
        System.setProperty("broker.openAccountVersion", AppInfoUtils.getVersionName());
        BrokerStandIn.start();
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
        send("/api/v1/customers/signup", new FormBody.Builder().add("email", email).add("password", password).build());
    }

    /** A customer signed up at the stand-in by phone, with the SMS code it sends. */
    public static void signUpPhone(String callingCode, String number, String password) throws IOException {
        send("/api/v1/misc/verification-codes", new FormBody.Builder().add("countryCallingCode", callingCode).add("phoneNumber", number)
                .add("purpose", "REGISTER").build());
        send("/api/v1/customers/signup", new FormBody.Builder().add("countryCallingCode", callingCode).add("mobileNumber", number)
                .add("smsCode", code(callingCode + "-" + number)).add("password", password).build());
    }

    private static void send(String path, FormBody form) throws IOException {
        Request request = new Request.Builder().url(System.getProperty("broker.url") + path).post(form).build();
        new OkHttpClient().newCall(request).execute().close();
    }

    /** Signs the app in as a new customer the way LoginPresenter does (sign-in, then the profile). */
    public static void signIn(String email, String password) throws IOException {
        use();
        signUp(email, password);
        RetrofitClient.INSTANCE.createApi(AuthApi.class).signInWithEmail(email, password, true, "").blockingFirst();
        Hawk.put("login_type", LoginType.REGISTER_EMAIL.ordinal());
        UserRepository.fetchUserInfo().subscribe();
        await(UserSession::isLoggedIn);
    }

    /** A POST to the stand-in in the signed-in app's session (for state the test needs beforehand). */
    public static void post(String path, String... namesAndValues) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < namesAndValues.length; i += 2) form.add(namesAndValues[i], namesAndValues[i + 1]);
        Request request = new Request.Builder().url(System.getProperty("broker.url") + path).header("Session-Token", Hawk.get("Session-Token", ""))
                .post(form.build()).build();
        new OkHttpClient().newCall(request).execute().close();
    }

    /** The code the stand-in last sent to an e-mail or "callingCode-number", null before one is sent. */
    public static String code(String target) {
        try {
            return Codes.of(BrokerStandIn.server(), target);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Idles the main looper for 2 s: for an answer whose result is that nothing changes. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    /** Idles the main looper until the condition holds (the stand-in answers on OkHttp's threads); fails after 20 s. */
    public static void await(BooleanSupplier done) {
        try {
            org.junit.Assert.assertTrue("timed out", BrokerStandIn.await(done));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
