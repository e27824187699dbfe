package flags;

import java.util.function.Supplier;

/** Hands out the current InstrumentFlags. */
public final class InstrumentFlagsHolder {
    public static final Supplier<InstrumentFlags> SUPPLIER = SettingFlags::getInstance;

    private InstrumentFlagsHolder() {
    }
}
