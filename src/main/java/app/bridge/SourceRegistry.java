package app.bridge;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The value sources known to the app; every provider reads this list when it resolves.
 */
public final class SourceRegistry {
    public static final List<ValueSource> ALL = new CopyOnWriteArrayList<>();

    private SourceRegistry() {
    }
}
