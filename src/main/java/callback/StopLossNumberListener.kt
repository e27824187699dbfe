package callback

import com.zalnotix.module.trade.position.view.UpdatePositionsActivity
import com.zalnotix.module.trade.widgets.ZalnotixProfitLossView

/**
 * Stop-loss input of the modify-position screen: keeps the typed price and whether the view
 * flagged it (on the wrong side of the price), which blocks submission while the switch is on.
 */
class StopLossNumberListener(val activity: UpdatePositionsActivity) : ZalnotixProfitLossView.PriceNumberListener {
    override fun onNumberChanged(number: String?, isError: Boolean) {
        activity.stopLossPrice = number
        activity.stopLossDescHidden = isError
    }
}
