package util

/** Text helpers for Java callers. */
object StringUtils {
    /** The text without leading and trailing whitespace. */
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    /** Index of the first [part] at or after [startIndex], or -1. */
    @JvmStatic
    fun findIndex(text: CharSequence, part: String, startIndex: Int): Int = text.indexOf(part, startIndex)
}
