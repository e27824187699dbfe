/*
 * Loads all alerts and keeps only those whose instrumentSymbol matches symbol by isSameText. The
 * data source goes to Loading, then gets either the filtered list or the Error state.
 */
package alert

import app.handlers.LoadState
import app.util.isSameText
import com.zalnotix.module.trade.alert.AlertListViewModel
import com.zalnotix.module.trade.alert.model.AlertInfo

suspend fun loadAlertsCoroutine(
    viewModel: AlertListViewModel,
    symbol: String
) {

    viewModel.dataSource.updateStatus(LoadState.Loading)
    kotlin.runCatching {
        val infos = viewModel.lazyRepo.getAlerts()
        // Error code 20001 is treated as an empty list, not as a failure.
        if (infos.errCode == 20001) {
            emptyList()
        } else {
            val ret = ArrayList<AlertInfo>()
            infos.valueWithCheck.forEach {
                if (symbol.isSameText(it.instrumentSymbol)) {
                    ret += it
                }
            }
            ret
        }
    }.onSuccess {
        viewModel.dataSource.onDataLoaded(0, it)
    }.onFailure {
        viewModel.dataSource.updateStatus(LoadState.Error)
    }

}
