/*
 * Checks the buy and sell target prices against a quote and, for each enabled side, posts an alert
 * whose trigger depends on whether the target is below or above the current price. A target equal
 * to the price on an enabled side stops the call with equalTips before any request. alertCreated
 * is true only while the requests run.
 */
package alert

import ordertypes.OrderSide
import ordertypes.PriceCondition
import app.handlers.showToast
import com.zalnotix.module.base.net.exception.message
import com.zalnotix.module.trade.alert.PriceAlertViewModel
import com.zalnotix.module.trade.market.model.QuotationInfo

suspend fun priceAlertCheck(
    equalTips: String, buyValue: String, sellValue: String,
    viewModel: PriceAlertViewModel, instrumentSymbol: String,
    detail: QuotationInfo
) {
    try {
        // Both strings are parsed even when their side is disabled, so non-numeric text on either
        // side throws and ends in the catch toast.
        val buyV = buyValue.toBigDecimal()
        // BigDecimal.compareTo ignores scale: with buyPrice 1.20, the target "1.15" gives -1
        // (LOWER_OR_EQUAL), and "1.200" gives 0 (null).
        val buyCondition = when (buyV.compareTo(detail.buyPrice)) {
            -1 -> {
                PriceCondition.LOWER_OR_EQUAL
            }

            1 -> {
                PriceCondition.HIGHER_OR_EQUAL
            }

            else -> null
        }
        val sellV = sellValue.toBigDecimal()
        val sellCondition = when (sellV.compareTo(detail.sellPrice)) {
            -1 -> {
                PriceCondition.LOWER_OR_EQUAL
            }

            1 -> {
                PriceCondition.HIGHER_OR_EQUAL
            }

            else -> null
        }
        // Both flags must already hold a value, or !! throws and the catch shows its message.
        val buyEnabled = viewModel.buyEnabled.value!!
        val sellEnabled = viewModel.sellEnabled.value!!
        if (buyEnabled && buyCondition == null) {
            equalTips.showToast()
            return
        }
        if (sellEnabled && sellCondition == null) {
            equalTips.showToast()
            return
        }
        viewModel.alertCreated.setEventValue(true)
        // Buy is posted before sell, so a failed sell request leaves the buy alert in place.
        if (buyEnabled) {
            viewModel.repository.value.addAlert(
                instrumentSymbol,
                OrderSide.BUY,
                buyCondition!!,
                buyV.toDouble()
            ).checkSuccess()
        }
        if (sellEnabled) {
            viewModel.repository.value.addAlert(
                instrumentSymbol,
                OrderSide.SELL,
                sellCondition!!,
                sellV.toDouble()
            ).checkSuccess()
        }
        // Reached only if every posted alert passed checkSuccess.
        viewModel.toastEvent.setEventValue(true)
    } catch (e: Throwable) {
        e.printStackTrace()
        e.message().showToast()
    }
    viewModel.alertCreated.setEventValue(false)
}
