package tables;

/**
 * Popup position codes (1 LICENSE_TRANSFER, 2 HOME, 3 QUIZLET) to their slots in the position
 * table; every code keeps its own slot.
 */
public final class TokenTypeTable {
    private static final int[] SLOTS = {0, 1, 2, 3};

    private TokenTypeTable() {
    }

    public static int indexOf(int code) {
        return code >= 0 && code < SLOTS.length ? SLOTS[code] : -1;
    }

    /** The codes 1 to count in order, as a numbered type's _values() lists them. */
    public static int[] createValues(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) values[i] = i + 1;
        return values;
    }
}
