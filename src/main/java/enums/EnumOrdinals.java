package enums;

/** The position of a DialogType (numbered from 1) in DialogType._values(). */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int dialogType) {
        return dialogType - 1;
    }
}
