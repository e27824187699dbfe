package flags;

import java.util.function.Supplier;

/** Hands out the current ResultFlags. */
public final class ResultFlagsHolder {
    public static final Supplier<ResultFlags> SUPPLIER = SettingFlags::getInstance;

    private ResultFlagsHolder() {
    }
}
