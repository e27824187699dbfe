/*
 * Deletes one alert on the server and, if that succeeds, removes the row at index from the list;
 * otherwise it passes the error to handleError. finishEvent is set true before the request and
 * false after it.
 */
package alert

import com.zalnotix.module.trade.alert.AlertListViewModel

suspend fun deleteAlertCoroutine(
    viewModel: AlertListViewModel,
    id: String,
    index: Int
) {
    viewModel.dataSource.finishEvent.setEventValue(true)
    kotlin.runCatching {
        viewModel.lazyRepo.deleteAlert(id).checkSuccess()
    }.onSuccess {
        viewModel.dataSource.modifyData {
            removeAt(index)
        }
    }.onFailure {
        viewModel.dataSource.handleError(it)
    }
    viewModel.dataSource.finishEvent.setEventValue(false)
}
