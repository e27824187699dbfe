/*
 * Exposes the service setting as a ValueSource: resolve fetches ServiceFlags from its holder's
 * supplier on every call and returns serviceSetting.
 */
package app.bridge;

import java.util.List;

import flags.ServiceFlags;
import flags.ServiceFlagsHolder;

public final class ServiceProvider implements ValueSource {
    public static final ServiceProvider INSTANCE = new ServiceProvider();

    @Override
    public final Object resolve() {
        List items = SourceRegistry.ALL;
        return ((ServiceFlags)ServiceFlagsHolder.SUPPLIER.get()).serviceSetting();
    }
}
