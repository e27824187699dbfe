/*
 * Exposes the total setting as a ValueSource: resolve reads ConfigFlags from the supplier on every
 * call and returns totalSetting unchanged.
 */
package app.bridge;

import java.util.List;

import flags.ConfigFlags;
import flags.ConfigFlagsHolder;

public final class TotalProvider implements ValueSource {
    public static final TotalProvider INSTANCE = new TotalProvider();

    @Override
    public final Object resolve() {
        List items = SourceRegistry.ALL;
        return ((ConfigFlags)ConfigFlagsHolder.SUPPLIER.get()).totalSetting();
    }
}
