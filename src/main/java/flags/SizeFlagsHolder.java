package flags;

import java.util.function.Supplier;

/** Hands out the current SizeFlags. */
public final class SizeFlagsHolder {
    public static final Supplier<SizeFlags> SUPPLIER = SettingFlags::getInstance;

    private SizeFlagsHolder() {
    }
}
