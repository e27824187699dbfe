/*
 * Lazily creates one component: the first getInstance calls factory under the holder's lock and
 * keeps the result in a volatile field, and later calls return it without locking. A factory
 * exception is wrapped and nothing is stored, so the next call retries; so does a null result.
 */
package components;

import java.util.concurrent.Callable;

/** A component made on first use by its factory and kept from then on. */
public final class ComponentHolder {
    private final Callable<?> factory;
    private volatile Object instance;

    public ComponentHolder(Callable<?> factory) {
        this.factory = factory;
    }

    public Object getInstance() {
        Object result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                if (result == null) {
                    try {
                        instance = result = factory.call();
                    } catch (Exception e) {
                        throw new IllegalStateException("component could not be created", e);
                    }
                }
            }
        }
        return result;
    }
}
