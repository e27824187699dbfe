package login

import android.content.Context
import com.zalnotix.module.trade.R
import com.zalnotix.module.trade.trade.model.OrderUpdateResult

/**
 * The message for a modification the server accepted only in part: one line per field that was
 * sent, "Take profit: Done" for a change it applied (flag 1) and "Stop loss: Rejected" for one it
 * refused (flag 2). Fields not sent (no flag) are left out; nothing sent gives "".
 */
object LoginCallback {
    @JvmStatic
    fun getResultMessage(context: Context, result: OrderUpdateResult): String {
        val lines = ArrayList<String>()
        fun add(name: Int, flag: Int?) {
            if (flag == null) return
            val outcome = context.getString(if (flag == 1) R.string.all_success else R.string.mine_status_invalid)
            lines.add(context.getString(name) + ": " + outcome)
        }
        add(R.string.hint_order_price, result.orderPrice)
        add(R.string.hint_quantity, result.quantity)
        add(R.string.entry_take_profit_hint, result.takeProfitPrice)
        add(R.string.entry_stop_loss_hint, result.stopLossPrice)
        add(R.string.hint_trailIng_stop_loss, result.trailingStopLossPips)
        return lines.joinToString("\n")
    }
}
