package flags;

import java.util.function.Supplier;

/** Hands out the current ListFlags. */
public final class ListFlagsHolder {
    public static final Supplier<ListFlags> SUPPLIER = SettingFlags::getInstance;

    private ListFlagsHolder() {
    }
}
