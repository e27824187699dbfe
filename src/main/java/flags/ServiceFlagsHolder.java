package flags;

import java.util.function.Supplier;

/** Hands out the current ServiceFlags. */
public final class ServiceFlagsHolder {
    public static final Supplier<ServiceFlags> SUPPLIER = SettingFlags::getInstance;

    private ServiceFlagsHolder() {
    }
}
