/*
 * Exposes the size setting as a ValueSource: resolve fetches SizeFlags from its holder's supplier
 * on every call and returns sizeSetting.
 */
package app.bridge;

import java.util.List;

import flags.SizeFlags;
import flags.SizeFlagsHolder;

public final class SizeProvider implements ValueSource {
    public static final SizeProvider INSTANCE = new SizeProvider();

    @Override
    public final Object resolve() {
        List items = SourceRegistry.ALL;
        return ((SizeFlags)SizeFlagsHolder.SUPPLIER.get()).sizeSetting();
    }
}
