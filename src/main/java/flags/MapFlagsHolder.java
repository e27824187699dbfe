package flags;

import java.util.function.Supplier;

/** Hands out the current MapFlags. */
public final class MapFlagsHolder {
    public static final Supplier<MapFlags> SUPPLIER = SettingFlags::getInstance;

    private MapFlagsHolder() {
    }
}
