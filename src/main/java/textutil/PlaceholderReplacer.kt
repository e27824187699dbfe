package textutil

/** Fills a resource text's placeholder (such as "*STOCK*") with a value. */
object PlaceholderReplacer {
    @JvmStatic
    fun replace(text: String, placeholder: String, value: String?): String = text.replace(placeholder, value ?: "")
}
