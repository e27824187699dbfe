package DEFAULT_VALUE;

/**
 * Maps the id of an indicator function to its slot in FacebookManager.table, the extra
 * (unstable-period) bars that function smooths over before its first output.
 */
public final class TokenTypeTable {
    public static final int ADX = 1;
    public static final int ATR = 3;
    public static final int EMA = 5;
    public static final int MINUS_DI = 16;
    public static final int PLUS_DI = 19;
    public static final int RSI = 22;

    private static final int[] IDS = {ADX, ATR, EMA, MINUS_DI, PLUS_DI, RSI};

    private TokenTypeTable() {
    }

    public static int size() {
        return IDS.length;
    }

    public static int tokenIndex(int id) {
        for (int i = 0; i < IDS.length; i++) {
            if (IDS[i] == id) {
                return i;
            }
        }
        throw new IllegalArgumentException("no unstable period for function " + id);
    }
}
