package firebase;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import remoteconfig.ConfigSnapshot;

/**
 * One Remote Config namespace: its settings and its values. Work on them runs on the config's own
 * executor. Values come from the defaults the application sets (res/xml/remote_config_defaults);
 * nothing is fetched while FirebaseApp has no options.
 */
public final class FirebaseConfig {
    public final Context context;
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final DefaultsClient client = new DefaultsClient();
    public volatile RemoteConfigSettings settings = new RemoteConfigSettings(new RemoteConfigSettings.Builder());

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
