package flags;

import java.util.function.Supplier;

/** Hands out the current ItemFlags. */
public final class ItemFlagsHolder {
    public static final Supplier<ItemFlags> SUPPLIER = SettingFlags::getInstance;

    private ItemFlagsHolder() {
    }
}
