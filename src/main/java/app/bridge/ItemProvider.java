/*
 * Exposes the item setting as a ValueSource: resolve fetches ItemFlags from its holder's supplier
 * on every call and returns itemSetting.
 */
package app.bridge;

import java.util.List;

import flags.ItemFlags;
import flags.ItemFlagsHolder;

public final class ItemProvider implements ValueSource {
    public static final ItemProvider INSTANCE = new ItemProvider();

    @Override
    public final Object resolve() {
        List items = SourceRegistry.ALL;
        return ((ItemFlags)ItemFlagsHolder.SUPPLIER.get()).itemSetting();
    }
}
