/*
 * Exposes the int setting as a ValueSource: resolve reads ConfigFlags from the supplier on every
 * call and casts intSetting to int.
 */
package app.bridge;

import java.util.List;

import flags.ConfigFlags;
import flags.ConfigFlagsHolder;

public final class IntProvider implements ValueSource {
    public static final IntProvider INSTANCE = new IntProvider();

    @Override
    public final Object resolve() {
        List items = SourceRegistry.ALL;
        return (int)((ConfigFlags)ConfigFlagsHolder.SUPPLIER.get()).intSetting();
    }
}
