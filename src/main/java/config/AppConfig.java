package config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's named numeric settings. Values set at run time win over the ones read once from the
 * system properties named "app.config.<name>"; a setting never given reads as 0.
 */
public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public final Settings settings = new Settings();

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public static final class Settings {
        private static final String PREFIX = "app.config.";
        private final Map<String, Long> values = new ConcurrentHashMap<>();
        private volatile boolean prepared;

        /** Reads the system-property settings the first time; later calls do nothing. */
        public void prepare() {
            if (prepared) {
                return;
            }
            synchronized (this) {
                if (!prepared) {
                    for (String name : System.getProperties().stringPropertyNames()) {
                        Long value = name.startsWith(PREFIX) ? Long.getLong(name) : null;
                        if (value != null) {
                            values.putIfAbsent(name.substring(PREFIX.length()), value);
                        }
                    }
                    prepared = true;
                }
            }
        }

        public long get(String name) {
            prepare();
            Long value = values.get(name);
            return value == null ? 0L : value;
        }

        public void set(String name, long value) {
            prepare();
            values.put(name, value);
        }
    }
}
