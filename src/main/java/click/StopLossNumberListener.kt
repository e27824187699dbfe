package click

import com.zalnotix.module.trade.position.view.EditPendingOrderActivity
import com.zalnotix.module.trade.widgets.ZalnotixProfitLossView

/**
 * Stop-loss input of the edit-pending-order screen: keeps the typed price and whether the view
 * flagged it, which blocks submission while the switch is on.
 */
class StopLossNumberListener(val activity: EditPendingOrderActivity, val kind: Int) : ZalnotixProfitLossView.PriceNumberListener {
    override fun onNumberChanged(number: String?, isError: Boolean) {
        activity.stopLossInput = number
        activity.stopLossDisabled = isError
    }
}
