package app.paging

/** Hands each load state of a list to its screen through the paging scope's pageCallback. */
class RefreshCallback<T>(private val paging: PagingScope<T>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        paging.pageCallback?.invoke(value as Int)
    }
}
