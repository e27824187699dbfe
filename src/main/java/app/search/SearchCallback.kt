/*
 * Routes repository callbacks into the search view model's filter source and load state.
 */
package app.search

import app.handlers.LoadState
import com.zalnotix.module.trade.search.SearchViewModel
import com.zalnotix.module.trade.trade.model.InstrumentMapping
import instruments.InstrumentRepository

class SearchCallback(
    private val viewModel: SearchViewModel,
) : InstrumentRepository.InstrumentCallback {
    override fun onInstrumentsLoaded(data: List<InstrumentMapping>?) {
        data?.let { viewModel.filterFlow.value = it }
        // Success is set even when data is null, leaving the previous list in place.
        viewModel.loadStateFlow.value = LoadState.Success
    }

    override fun onLoadFailed() {
        viewModel.loadStateFlow.value = LoadState.Error
    }
}
