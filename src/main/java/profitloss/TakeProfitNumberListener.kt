package profitloss

import com.zalnotix.module.trade.position.view.EditPendingOrderActivity
import com.zalnotix.module.trade.widgets.ZalnotixProfitLossView

/**
 * Take-profit input of the edit-pending-order screen: keeps the typed price and whether the view
 * flagged it, which blocks submission while the switch is on.
 */
class TakeProfitNumberListener(val activity: EditPendingOrderActivity) : ZalnotixProfitLossView.PriceNumberListener {
    override fun onNumberChanged(number: String?, isError: Boolean) {
        activity.takeProfitInput = number
        activity.takeProfitDisabled = isError
    }
}
