package firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.tasks.Task;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import remoteconfig.ConfigSnapshot;

@RunWith(RobolectricTestRunner.class)
public class FirebaseConfigTest {

    @Test
    public void defaultsServeValuesAndNothingIsActivatedWithoutAFirebaseApp() throws Exception {
        FirebaseConfig config = new FirebaseApi(ApplicationProvider.getApplicationContext()).get("firebase");
        assertNull(config.getString("PerformanceConfig"));
        Task<ConfigSnapshot> set = config.client.setDefaults(new ConfigSnapshot(
                new JSONObject().put("PerformanceConfig", "true"), ConfigSnapshot.DEFAULT_TIME, new JSONArray()));
        for (int i = 0; i < 500 && !set.isComplete(); i++) {
            Thread.sleep(10);
        }
        assertEquals("true", config.getString("PerformanceConfig"));
        assertNull(config.getActivatedString("PerformanceConfig"));

        List<Task<?>> heard = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        config.tracker.register(activity, heard::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heard.size());
        assertFalse(heard.get(0).isSuccessful());
    }
}
