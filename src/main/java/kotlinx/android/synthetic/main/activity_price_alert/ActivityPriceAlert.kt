// Stands in for the view accessors the kotlin-android-extensions plugin generated from
// res/layout/activity_price_alert.xml; the plugin can't be used in this build. Each property finds the
// view by its id, typed as the layout declares it.
package kotlinx.android.synthetic.main.activity_price_alert

import android.app.Activity
import android.widget.TextView
import com.kyleduo.switchbutton.SwitchButton
import com.zalnotix.app.R
import com.zalnotix.module.base.widgets.TitleBar
import com.zalnotix.module.trade.widgets.NumberView
import com.zalnotix.module.trade.widgets.QuotationPriceAlert

val Activity.priceBuy: NumberView
    get() = findViewById(R.id.priceBuy)

val Activity.priceSell: NumberView
    get() = findViewById(R.id.priceSell)

val Activity.switchBuy: SwitchButton
    get() = findViewById(R.id.switchBuy)

val Activity.switchSell: SwitchButton
    get() = findViewById(R.id.switchSell)

val Activity.titleBar: TitleBar
    get() = findViewById(R.id.titleBar)

val Activity.topDetail: QuotationPriceAlert
    get() = findViewById(R.id.topDetail)

val Activity.tvError: TextView
    get() = findViewById(R.id.tvError)

val Activity.tvSubmit: TextView
    get() = findViewById(R.id.tvSubmit)
