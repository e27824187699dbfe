package app.search

import app.handlers.LoadState

/**
 * The search page's shown state from the instrument list's load state and the symbols it found:
 * a finished load with no symbols is Empty, with symbols Success; Loading and Error pass through.
 */
class ComputeLoadState : suspend (LoadState, List<String>) -> LoadState {
    override suspend fun invoke(state: LoadState, symbols: List<String>): LoadState = when (state) {
        LoadState.Loading, LoadState.Error -> state
        else -> if (symbols.isEmpty()) LoadState.Empty else LoadState.Success
    }
}
