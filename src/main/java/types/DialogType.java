package types;

/**
 * The kinds of OpenAccountDialog, numbered 1 to 10 as the dialog's callers pass them (open live,
 * bind phone, KYC, deposit, switch to real or demo, ...).
 */
public final class DialogType {
    private static final int[] VALUES = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};

    private DialogType() {
    }

    public static int[] _values() {
        return VALUES.clone();
    }
}
