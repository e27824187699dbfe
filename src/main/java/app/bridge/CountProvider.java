/*
 * Exposes the count setting as a ValueSource: resolve reads ConfigFlags from the supplier on every
 * call and casts countSetting to int before boxing.
 */
package app.bridge;

import java.util.List;

import flags.ConfigFlags;
import flags.ConfigFlagsHolder;

public final class CountProvider implements ValueSource {
    public static final CountProvider INSTANCE = new CountProvider();

    @Override
    public final Object resolve() {
        List items = SourceRegistry.ALL;
        return (int)((ConfigFlags)ConfigFlagsHolder.SUPPLIER.get()).countSetting();
    }
}
