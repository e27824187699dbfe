/*
 * Calls SetSessionHandler2.onCall directly with JSON strings and a callback that collects answers,
 * then checks Hawk and the answers list. Hawk is initialised first because the token is read back
 * from it.
 */
package app.web.bridge;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.orhanobut.hawk.Hawk;
import com.zalnotix.easybridge.EasyBridgeWebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web container's setSession handler: a new Session-Token is stored and echoed, the same one again is ignored. */
@RunWith(RobolectricTestRunner.class)
public class SetSessionHandler2Test {

    @Test
    public void newTokenIsStoredAndEchoedTheSameTokenGetsNoAnswer() {
        Context context = ApplicationProvider.getApplicationContext();
        Hawk.init(context).build();
        SetSessionHandler2 handler = new SetSessionHandler2(new EasyBridgeWebView(context));
        List<Object> answers = new ArrayList<>();

        handler.onCall("{\"Session-Token\":\"t-1\"}", answers::add);
        assertEquals("t-1", Hawk.get("Session-Token"));
        // The answer is the same JSON text that came in.
        assertEquals("{\"Session-Token\":\"t-1\"}", answers.get(0));

        // Repeating t-1 and sending text that is not JSON must both leave a single answer, so
        // neither call answers.
        handler.onCall("{\"Session-Token\":\"t-1\"}", answers::add);
        handler.onCall("not json", answers::add);
        assertEquals(1, answers.size());
    }
}
