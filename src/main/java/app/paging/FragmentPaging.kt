/*
 * Binds a fragment to a PagingViewModelApi. The configure block first fills a PagingScope with
 * callbacks. Observers are then registered on the fragment's view lifecycle for the base events,
 * the load state, the paging events and the list-change signal.
 */
package app.paging

import androidx.fragment.app.Fragment

/**
 * 基于PagingConfigurator的Fragment分页绑定器
 */
class FragmentPaging<T> : PagingBinderBase() {
    // The screens call bind under this name too.
    fun dealRefreshEvent(fragment: Fragment, viewModel: PagingViewModelApi<T>, configure: PagingConfigurator<T>.() -> Unit) =
        bind(fragment, viewModel, configure)

    fun bind(
        fragment: Fragment,
        viewModel: PagingViewModelApi<T>,
        configure: PagingConfigurator<T>.() -> Unit,
    ) {
        val refreshScope = PagingScope<T>()
        // This runs before any observer is added because LiveData delivers its current value to a
        // new observer immediately, so the callbacks must already be set.
        configure(refreshScope)

        // requireContext and viewLifecycleOwner throw unless the fragment is attached and its view
        // exists.
        bindObservers(fragment.requireContext(), fragment.viewLifecycleOwner, viewModel)
        viewModel.loadState.observe(
            fragment.viewLifecycleOwner,
            FunctionObserver { refreshScope.pageCallback?.invoke(it) },
        )
        viewModel.pagingEvent.observeEvent(
            fragment.viewLifecycleOwner,
            RefreshCallbackObserver(refreshScope),
        )
        viewModel.loadStateLive.observe(
            fragment.viewLifecycleOwner,
            RefreshEventObserver(refreshScope, viewModel),
        )
    }
}
