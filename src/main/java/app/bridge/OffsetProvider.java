/*
 * Exposes the offset setting as a ValueSource: resolve reads ConfigFlags from the supplier on
 * every call and casts offsetSetting to int.
 */
package app.bridge;

import java.util.List;

import flags.ConfigFlags;
import flags.ConfigFlagsHolder;

public final class OffsetProvider implements ValueSource {
    public static final OffsetProvider INSTANCE = new OffsetProvider();

    @Override
    public final Object resolve() {
        List items = SourceRegistry.ALL;
        return (int)((ConfigFlags)ConfigFlagsHolder.SUPPLIER.get()).offsetSetting();
    }
}
