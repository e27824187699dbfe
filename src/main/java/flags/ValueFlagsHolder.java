package flags;

import java.util.function.Supplier;

/** Hands out the current ValueFlags. */
public final class ValueFlagsHolder {
    public static final Supplier<ValueFlags> SUPPLIER = SettingFlags::getInstance;

    private ValueFlagsHolder() {
    }
}
