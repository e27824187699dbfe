/*
 * Turns a shared instrument state flow into a flow of symbol lists of one type, re-subscribing on
 * each collect.
 */
package app.search

import com.zalnotix.module.trade.trade.model.InstrumentMapping
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

// Filters emitted instruments by type and maps to symbol strings.
class FilteredSymbolFlow(
    private val source: MutableStateFlow<List<InstrumentMapping>>,
    private val type: String,
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        // A state flow never completes, so neither does this collect.
        source.collect { instruments ->
            collector.emit(instruments.filter { it.type == type }.map { it.symbol })
        }
    }
}
