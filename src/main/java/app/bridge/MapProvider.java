/*
 * Exposes the map setting as a ValueSource: resolve fetches MapFlags from its holder's supplier on
 * every call and returns mapSetting.
 */
package app.bridge;

import java.util.List;

import flags.MapFlags;
import flags.MapFlagsHolder;

public final class MapProvider implements ValueSource {
    public static final MapProvider INSTANCE = new MapProvider();

    @Override
    public final Object resolve() {
        List items = SourceRegistry.ALL;
        return ((MapFlags)MapFlagsHolder.SUPPLIER.get()).mapSetting();
    }
}
