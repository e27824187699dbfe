/*
 * Exercises how the network interceptors handle session error codes from BrokerStandIn, using a
 * real Retrofit balances call as the probe. Each test plants tokens in Hawk under Session-Token
 * and Remember-Me-Token and makes the call. It then checks the errCode and what is left in Hawk.
 * For the codes that sign out, it also checks that the session-expired dialog appears and that its
 * button leads to LoginActivity. BrokerStandIn is started once for the class. Before every test,
 * retrofitOnBroker runs and a fresh ActivityStack is installed.
 */
package app.network.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.swmarkets.nano.R;
import com.zalnotix.module.base.BaseApplication;
import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.socket.WebSocketService;
import com.zalnotix.module.user.login.view.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import api2.AuthApi;
import app.data.BrokerStandIn;
import app.handlers.ActivityStack;
import app.data.RetrofitClient;
import app.fund.api.FundApi;
import app.user.session.UserSession;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import service.ApiService;

/** errCodes the interceptors act on (10010 sign in again, 10009/10000 sign out and ask to log in, 10008 sign out), from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {

    @BeforeClass
    public static void broker() throws Exception {
        BrokerStandIn.start();
    }

    @Before
    public void retrofit() {
        BrokerStandIn.retrofitOnBroker();
        // BaseApplication creates the activity stack once per process; each test here has a new application
        ActivityStack.instance = new ActivityStack((BaseApplication) RuntimeEnvironment.getApplication());
    }

    /**
     * Blocks on the first emission, so the interceptors are done with the response before the test
     * reads Hawk.
     */
    private static BaseInfo<?> balances() {
        return RetrofitClient.INSTANCE.createApi(FundApi.class).getBalances().blockingFirst();
    }

    /** The session-expired dialog the relogin receiver (registered by the socket service) shows over the current screen. */
    private static void assertAskedToLogInAgain(Activity screen) throws InterruptedException {
        // Runs pending main-looper tasks so the dialog can already be showing when it is looked
        // up.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertEquals(screen.getString(R.string.txt_session_expired), ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        // Clicking tvCommit is what starts the navigation to the login screen.
        dialog.findViewById(R.id.tvCommit).performClick();
        // ARouter hands the navigation to the main thread after its interceptors ran on its own pool
        List<String> started = new ArrayList<>();
        assertTrue(BrokerStandIn.await(() -> {
            // Drains every started activity on each poll. Other screens may be started before
            // LoginActivity, and each getNextStartedActivity call consumes one.
            for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
                started.add(next.getComponent().getClassName());
            }
            return started.contains(LoginActivity.class.getName());
        }));
    }

    @Test
    public void expiredSessionSignsInAgainWithTheRememberMeToken() {
        BrokerStandIn.signUp();
        // A stale session token makes the first attempt fail. The call can only succeed if a new
        // session is obtained with the remember-me token from signUp, and the stored token must
        // then differ.
        Hawk.put("Session-Token", "expired");
        assertTrue(balances().isSuccessful());
        assertNotEquals("expired", Hawk.get("Session-Token"));
    }

    @Test
    public void expiredSessionWithoutAUsableRememberMeTokenAsksToLogInAgain() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // Creating WebSocketService registers the relogin receiver that shows the dialog; without
        // it no dialog would appear.
        Robolectric.buildService(WebSocketService.class).create();
        BrokerStandIn.signUp();
        Hawk.put("Session-Token", "expired");
        // An unknown remember-me token makes signing in again fail, so the call ends with 10009
        // and the session token is cleared.
        Hawk.put("Remember-Me-Token", "unknown");
        assertEquals(10009, balances().getErrCode());
        assertNull(Hawk.get("Session-Token"));
        assertAskedToLogInAgain(screen);
    }

    @Test
    public void loginOnAnotherDeviceSignsOutHereAndAsksToLogInAgain() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Robolectric.buildService(WebSocketService.class).create();
        Hawk.put("deviceId", "phone-1");
        String email = BrokerStandIn.signUp();
        // Saving the user gives UserSession a logged-in state, which the last assertion expects to
        // find cleared.
        UserSession.getInstance().saveUser(RetrofitClient.INSTANCE.createApi(ApiService.class).getUserInfo().blockingFirst().getValue());
        String here = Hawk.get("Session-Token");
        // Signing the same account in under phone-2 and then restoring phone-1 and the old token
        // makes the next call look like it comes from a device logged out elsewhere, which yields
        // 10000.
        Hawk.put("deviceId", "phone-2");
        assertTrue(RetrofitClient.INSTANCE.createApi(AuthApi.class).signInWithEmail(email, "secret1", false, "").blockingFirst().isSuccessful());
        Hawk.put("deviceId", "phone-1");
        Hawk.put("Session-Token", here);
        assertEquals(10000, balances().getErrCode());
        assertAskedToLogInAgain(screen);
        assertTrue(!UserSession.isLoggedIn());
    }

    @Test
    public void loggedOutAnswerClearsTheStoredSession() {
        BrokerStandIn.signUp();
        // With no session token at all the answer is 10008, and the remember-me token must be
        // removed too.
        Hawk.delete("Session-Token");
        assertEquals(10008, balances().getErrCode());
        assertNull(Hawk.get("Remember-Me-Token"));
    }
}
