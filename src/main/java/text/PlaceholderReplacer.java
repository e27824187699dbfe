package text;

/**
 * Null-safe string equality (an instrument's type against the type asked for).
 */
public final class PlaceholderReplacer {
    private PlaceholderReplacer() {
    }

    public static boolean matches(String value, String other) {
        return value == null ? other == null : value.equals(other);
    }
}
