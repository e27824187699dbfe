package textutil;

/**
 * Null-safe string equality for the socket's status and action names.
 */
public final class StringMatcher {
    private StringMatcher() {
    }

    public static boolean matches(String value, String other) {
        return value == null ? other == null : value.equals(other);
    }
}
