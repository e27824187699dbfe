/*
 * Exposes the value setting as a ValueSource: resolve fetches ValueFlags from its holder's
 * supplier on every call and returns valueSetting.
 */
package app.bridge;

import java.util.List;

import flags.ValueFlags;
import flags.ValueFlagsHolder;

public final class ValueProvider implements ValueSource {
    public static final ValueProvider INSTANCE = new ValueProvider();

    @Override
    public final Object resolve() {
        List items = SourceRegistry.ALL;
        return ((ValueFlags)ValueFlagsHolder.SUPPLIER.get()).valueSetting();
    }
}
