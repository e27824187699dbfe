/*
 * Keeps one object per requested class, built by reflection on its first lookup and returned from
 * the map afterwards. getInstance and getFactory are both synchronized, so racing first calls
 * share one registry and one object per class.
 */
package registry;

import com.zalnotix.module.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;

/** One instance of each factory the screens look up, built with the application context. */
public final class FactoryRegistry {
    private static FactoryRegistry instance;

    private final Map<Class<?>, Object> factories = new HashMap<>();

    public static synchronized FactoryRegistry getInstance() {
        if (instance == null) {
            instance = new FactoryRegistry();
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T getFactory(Class<T> type) {
        Object factory = factories.get(type);
        if (factory == null) {
            try {
                // Needs a public constructor taking a single Context; any other shape, or a
                // throwing constructor, ends in IllegalArgumentException and nothing is cached.
                factory = type.getConstructor(android.content.Context.class).newInstance(BaseApplication.instance);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("not a factory: " + type.getName(), e);
            }
            factories.put(type, factory);
        }
        return (T) factory;
    }
}
