package firebase;

import java.util.concurrent.Callable;

/** Applies settings to a config on the config's executor (see Tasks.call in the application). */
public final class ApplySettingsTask implements Callable<Void> {
    private final FirebaseConfig config;
    private final RemoteConfigSettings settings;

    public ApplySettingsTask(FirebaseConfig config, RemoteConfigSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.settings = settings;
        return null;
    }
}
