package app.search

import app.handlers.LoadState

// Maps the current load state and symbol list to the next state; Loading and Error pass through.
fun computeLoadState(current: LoadState, list: List<String>): LoadState {
    if (current == LoadState.Loading || current == LoadState.Error) return current
    // An empty symbol list after loading shows Empty rather than Success.
    return if (list.isEmpty()) LoadState.Empty else LoadState.Success
}
