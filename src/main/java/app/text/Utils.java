package app.text;

/**
 * Text helpers of the KYC flow.
 */
public final class Utils {

    private Utils() {
    }

    /** True when both are null or both hold the same characters. */
    public static boolean sameText(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
