/*
 * Exposes the collection setting as a ValueSource: resolve fetches MapFlags from its holder's
 * supplier on every call and returns collectionSetting.
 */
package app.bridge;

import java.util.List;

import flags.MapFlags;
import flags.MapFlagsHolder;

public final class CollectionProvider implements ValueSource {
    public static final CollectionProvider INSTANCE = new CollectionProvider();

    @Override
    public final Object resolve() {
        List items = SourceRegistry.ALL;
        return ((MapFlags)MapFlagsHolder.SUPPLIER.get()).collectionSetting();
    }
}
