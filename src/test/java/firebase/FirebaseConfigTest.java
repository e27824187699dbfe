/*
 * Checks that FirebaseConfig answers from its defaults. A fresh config has no PerformanceConfig
 * value, and defaults set through its client make getString return one. The activated value stays
 * null because nothing was activated.
 */
package firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.tasks.Task;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import remoteconfig.ConfigSnapshot;

@RunWith(RobolectricTestRunner.class)
public class FirebaseConfigTest {

    @Test
    public void defaultsServeValuesBeforeAnythingIsActivated() throws Exception {
        FirebaseConfig config = new FirebaseApi(ApplicationProvider.getApplicationContext()).get("firebase");
        assertNull(config.getString("PerformanceConfig"));
        Task<ConfigSnapshot> set = config.client.setDefaults(new ConfigSnapshot(
                new JSONObject().put("PerformanceConfig", "true"), ConfigSnapshot.DEFAULT_TIME, new JSONArray()));
        // setDefaults completes asynchronously, so the loop polls the task for up to 20 seconds
        // (2000 sleeps of 10 ms) before the value is read.
        for (int i = 0; i < 2000 && !set.isComplete(); i++) {
            Thread.sleep(10);
        }
        assertEquals("true", config.getString("PerformanceConfig"));
        assertNull(config.getActivatedString("PerformanceConfig"));
    }
}
