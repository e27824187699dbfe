package text;

/**
 * The Kotlin string helpers the decompiled Java calls (kotlin.text's trim and startsWith), and
 * space removal for typed numbers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** {@code text} without leading and trailing whitespace (Kotlin's CharSequence.trim()). */
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** {@code text} without any whitespace (e.g. a phone number typed in groups). */
    public static CharSequence removeSpaces(CharSequence text) {
        return text.toString().replaceAll("\\s+", "");
    }

    /** Kotlin's String.startsWith(prefix, ignoreCase). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
