package util

/** Null-safe text checks of the login and account-deletion forms. */
object PlaceholderReplacer {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
