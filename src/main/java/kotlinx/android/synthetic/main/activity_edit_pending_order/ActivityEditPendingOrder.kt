// Stands in for the view accessors the kotlin-android-extensions plugin generated from
// res/layout/activity_edit_pending_order.xml; the plugin can't be used in this build. Each property finds the
// view by its id, typed as the layout declares it.
package kotlinx.android.synthetic.main.activity_edit_pending_order

import android.app.Activity
import android.widget.TextView
import com.zalnotix.app.R
import com.zalnotix.module.trade.widgets.NewSwitchLayout
import com.zalnotix.module.trade.widgets.ZalnotixLotPointView
import com.zalnotix.module.trade.widgets.ZalnotixPriceView
import com.zalnotix.module.trade.widgets.ZalnotixProfitLossView

/**
 * Each read repeats findViewById on the activity's window with no caching, so the view is found
 * only after setContentView has installed this layout.
 */
val Activity.mlpvPointView: ZalnotixLotPointView
    get() = findViewById(R.id.mlpvPointView)

val Activity.mplStopLoss: ZalnotixProfitLossView
    get() = findViewById(R.id.mplStopLoss)

val Activity.mplTakeProfit: ZalnotixProfitLossView
    get() = findViewById(R.id.mplTakeProfit)

/**
 * findViewById casts to the declared type without a compile-time check; a different view class
 * under this id fails with ClassCastException when the property is read.
 */
val Activity.mpvPendingPriceView: ZalnotixPriceView
    get() = findViewById(R.id.mpvPendingPriceView)

val Activity.switchStopLoss: NewSwitchLayout
    get() = findViewById(R.id.switchStopLoss)

/**
 * The three NewSwitchLayout properties use three distinct ids, so each read returns its own
 * switch.
 */
val Activity.switchTakeProfit: NewSwitchLayout
    get() = findViewById(R.id.switchTakeProfit)

val Activity.switchTrailingStopLoss: NewSwitchLayout
    get() = findViewById(R.id.switchTrailingStopLoss)

val Activity.tvCommit: TextView
    get() = findViewById(R.id.tvCommit)

/**
 * tvCurrentLeverage, tvCurrentPrice, tvSymbolDirection and tvSymbolName also exist on Fragment in
 * frg_entry_order_info_new; the receiver type decides which getter runs.
 */
val Activity.tvCurrentLeverage: TextView
    get() = findViewById(R.id.tvCurrentLeverage)

val Activity.tvCurrentPrice: TextView
    get() = findViewById(R.id.tvCurrentPrice)

val Activity.tvOrderPrice: TextView
    get() = findViewById(R.id.tvOrderPrice)

val Activity.tvQuantity: TextView
    get() = findViewById(R.id.tvQuantity)

val Activity.tvSymbolDirection: TextView
    get() = findViewById(R.id.tvSymbolDirection)

val Activity.tvSymbolName: TextView
    get() = findViewById(R.id.tvSymbolName)
