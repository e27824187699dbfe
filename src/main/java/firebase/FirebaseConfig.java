package firebase;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import org.json.JSONObject;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import remoteconfig.ConfigSnapshot;

/**
 * One Remote Config namespace: its settings and its values. Work on them runs on the config's own
 * executor. Defaults come from res/xml/remote_config_defaults (set by the application); fetched
 * values come from Firebase Remote Config once a Firebase app exists (google-services options):
 * without one nothing is fetched or activated.
 */
public final class FirebaseConfig {
    /** The texts Remote Config reads as true and as false. */
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final Context context;
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final DefaultsClient client = new DefaultsClient();
    public volatile RemoteConfigSettings settings = new RemoteConfigSettings(new RemoteConfigSettings.Builder());
    public final Tracker tracker = new Tracker();

    public FirebaseConfig(Context context) {
        this.context = context;
    }

    /** The value for key, or null when no default names it. */
    public String getString(String key) {
        ConfigSnapshot snapshot = client.snapshot;
        if (snapshot == null) {
            return null;
        }
        JSONObject configs = snapshot.configs;
        return configs.has(key) ? configs.optString(key) : null;
    }

    /** The fetched and activated value for key, or null when none was activated. */
    public String getActivatedString(String key) {
        if (FirebaseApp.getApps(context).isEmpty()) {
            return null;
        }
        FirebaseRemoteConfigValue value = FirebaseRemoteConfig.getInstance().getValue(key);
        return value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE ? value.asString() : null;
    }

    /** Fetches and activates the remote values; the listener hears the outcome on the activity. */
    public final class Tracker {
        @SuppressWarnings("unchecked")
        public void register(Activity activity, OnCompleteListener listener) {
            Task<Boolean> task = FirebaseApp.getApps(context).isEmpty()
                    ? Tasks.forException(new IllegalStateException("FirebaseApp is not initialized"))
                    : FirebaseRemoteConfig.getInstance().fetchAndActivate();
            task.addOnCompleteListener(activity, listener);
        }
    }

    /** Holds the defaults snapshot. */
    public final class DefaultsClient {
        public volatile ConfigSnapshot snapshot;

        public Task<ConfigSnapshot> setDefaults(ConfigSnapshot defaults) {
            return Tasks.call(executor, () -> {
                snapshot = defaults;
                return defaults;
            });
        }
    }
}
