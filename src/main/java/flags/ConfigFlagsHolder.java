package flags;

import java.util.function.Supplier;

/** Hands out the current ConfigFlags. */
public final class ConfigFlagsHolder {
    public static final Supplier<ConfigFlags> SUPPLIER = SettingFlags::getInstance;

    private ConfigFlagsHolder() {
    }
}
