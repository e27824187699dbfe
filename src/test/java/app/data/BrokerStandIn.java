package app.data;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.zalnotix.module.core.socket.WebSocketManager2;
import com.zalnotix.module.core.socket.WebSocketService;

import java.io.IOException;

import api2.AuthApi;
import com.orhanobut.hawk.Hawk;

import broker.BrokerServer;
import config.ApiManager;
import okhttp3.OkHttpClient;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The broker stand-in for the network tests: one per test JVM, named in broker.url before the app configures ApiManager. */
public final class BrokerStandIn {
    private static BrokerServer server;

    /** Call from @BeforeClass, before the application's onCreate builds the URLs. */
    public static synchronized void start() throws IOException {
        if (server == null) {
            server = new BrokerServer();
            server.start(0);
        }
        System.setProperty("broker.url", "http://127.0.0.1:" + server.port());
    }

    /** The one stand-in of this JVM (started when none runs). */
    public static synchronized BrokerServer server() throws IOException {
        start();
        return server;
    }

    /** Stops it: the app's calls fail to connect until the next start (on another port). */
    public static synchronized void stop() throws IOException {
        if (server != null) server.stop();
        server = null;
    }

    /** RetrofitClient keeps the first client it is given: a test class run earlier may have built it for another host. */
    public static void retrofitOnBroker() {
        if (!RetrofitClient.retrofit.baseUrl().toString().startsWith(ApiManager.getInstance().apiBase)) {
            OkHttpClient client = (OkHttpClient) RetrofitClient.retrofit.callFactory();
            RetrofitClient.instance = null;
            RetrofitClient.init(client);
        }
    }

    /** A new customer signed up and signed in through the app's AuthApi (remember me on); gives the e-mail. */
    public static String signUp() {
        AuthApi auth = RetrofitClient.INSTANCE.createApi(AuthApi.class);
        String email = "trader" + System.nanoTime() + "@example.com";
        assertTrue(auth.signUpWithEmail(email, "secret1", "USD", true, "").blockingFirst().isSuccessful());
        Hawk.delete("Session-Token");
        assertTrue(auth.signInWithEmail(email, "secret1", true, "").blockingFirst().isSuccessful());
        return email;
    }

    /** Runs the socket service the app asked for (Context.startService), as the system would. */
    public static ServiceController<WebSocketService> startedSocketService() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = null;
        for (int i = 0; i < 400 && intent == null; i++) { // up to 20 s: the app asks for it from an io thread
            intent = shadowOf(app).getNextStartedService();
            if (intent == null) Thread.sleep(50);
        }
        return Robolectric.buildService(WebSocketService.class, intent).create().startCommand(0, 1);
    }

    /** Closes the app's socket as WebSocketService.onDestroy does, and waits for its last callback, which arriving
     * during the next test would end that test's link. */
    public static void closeSocket() throws InterruptedException {
        WebSocketManager2.getInstance().stopWSCloseListener();
        assertTrue(await(() -> !WebSocketManager2.getInstance().isConnecting()));
    }

    /** Idles the main looper until the condition holds (at most 20 s), and once more after; the condition is read once a step. */
    public static boolean await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                ShadowLooper.idleMainLooper();
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }
}
