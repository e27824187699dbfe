/*
 * Static wrappers over Kotlin's CharSequence trim, contains and split, so Java code of the login
 * form can call them.
 */
package util

/** Text helpers of the login form. */
object StringTools {
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun contains(text: CharSequence, part: CharSequence, ignoreCase: Boolean): Boolean = text.contains(part, ignoreCase)

    @JvmStatic
    fun split(text: CharSequence, delimiters: Array<String>): List<String> = text.split(*delimiters)
}
