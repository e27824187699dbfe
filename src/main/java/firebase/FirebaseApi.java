package firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Remote Config component: one {@link FirebaseConfig} per namespace ("firebase" is the app's). */
public final class FirebaseApi {
    private final Context context;
    private final Map<String, FirebaseConfig> configs = new HashMap<>();

    public FirebaseApi(Context context) {
        this.context = context;
    }

    public synchronized FirebaseConfig get(String namespace) {
        FirebaseConfig config = configs.get(namespace);
        if (config == null) {
            config = new FirebaseConfig(context);
            configs.put(namespace, config);
        }
        return config;
    }
}
