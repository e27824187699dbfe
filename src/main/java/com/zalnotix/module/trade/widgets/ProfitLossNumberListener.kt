package com.zalnotix.module.trade.widgets

import com.zalnotix.module.trade.position.view.UpdatePositionsActivity

/**
 * Take-profit input of the modify-position screen: keeps the typed price and whether the view
 * flagged it (out of range), which blocks submission while the switch is on.
 */
class ProfitLossNumberListener(val activity: UpdatePositionsActivity, val kind: Int) : ZalnotixProfitLossView.PriceNumberListener {
    override fun onNumberChanged(number: String?, isError: Boolean) {
        activity.takeProfitPrice = number
        activity.takeProfitDescHidden = isError
    }
}
