package bridge;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The service components registered with the bridge, in registration order. */
public final class ServiceRegistry {
    public static final List services = new CopyOnWriteArrayList();

    private ServiceRegistry() {
    }
}
