package app.trade.cancelorder

import app.handlers.ActivityStack
import app.handlers.ToastHelper
import app.quotation.alert.EventBusOrder
import app.trade.config.OrderCacheHolder
import com.google.android.play.core.assetpacks.ssWssWssWw_2
import com.zalnotix.module.base.models.BaseInfo
import com.zalnotix.module.base.net.exception.ExceptionMessages
import com.zalnotix.module.trade.R
import io.reactivex.disposables.Disposable
import eventbus.EventBus
import observer.SingleObserver

/**
 * Receives the result of a cancel-order request and updates the order cache and the dialog.
 */
class CancelOrderCallback(private val orderId: String, private val cancelDialog: CancelOrderDialog) :
    SingleObserver<Any> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onSuccess(info: Any) {
        // The request is expected to emit a BaseInfo; any other value makes this cast throw
        // ClassCastException.
        val dataInfo: BaseInfo = info as BaseInfo
        if (dataInfo.isSuccessful()) {
            // The cache is changed before any cancel event is posted, so it already lacks this
            // order when those posts run.
            OrderCacheHolder.orderCache.displayNames[orderId] =
                orderId
            OrderCacheHolder.orderCache.removeOrder(
                orderId
            )
            EventBusOrder.postCancel(cancelDialog.orderNo, cancelDialog.orderType)
            // This extra event is posted only when the dialog was opened for cancelling all
            // orders.
            if (cancelDialog.cancelAll) {
                EventBus.getInstance().post(ssWssWssWw_2())
            }
            cancelDialog.presenter?.dismiss()
            ToastHelper.showToast(cancelDialog.getContext().getString(R.string.msg_order_cancelled_successfully))
            ActivityStack.getInstance().finishAllExceptMainAndDetails()
            cancelDialog.dismiss()
        } else {
            // On rejection the loading view is only hidden and the confirm dialog stays open, so
            // the user can retry.
            cancelDialog.presenter?.hide()
            ToastHelper.showToast(dataInfo.getMessage())
        }
    }

    override fun onError(e: Throwable) {
        // Failures take the same path as a server rejection, with a readable message for the
        // throwable.
        cancelDialog.presenter?.hide()
        ToastHelper.showToast(ExceptionMessages.getErrorMessage(e))
    }
}
