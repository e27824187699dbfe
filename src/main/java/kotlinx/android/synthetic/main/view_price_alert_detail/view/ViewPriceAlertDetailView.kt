// Stands in for the view accessors the kotlin-android-extensions plugin generated from
// res/layout/view_price_alert_detail.xml (View receivers); the plugin can't be used in this build. Each property finds the
// view by its id, typed as the layout declares it.
package kotlinx.android.synthetic.main.view_price_alert_detail.view

import android.view.View
import com.zalnotix.app.R
import com.zalnotix.module.trade.widgets.ChangeTextView
import com.zalnotix.module.trade.widgets.PercentTextView
import com.zalnotix.module.trade.widgets.PriceTextView

val View.tvBuyPrice: PriceTextView
    get() = findViewById(R.id.tvBuyPrice)

val View.tvChanged: ChangeTextView
    get() = findViewById(R.id.tvChanged)

val View.tvPercent: PercentTextView
    get() = findViewById(R.id.tvPercent)

val View.tvPrice: PriceTextView
    get() = findViewById(R.id.tvPrice)

val View.tvSellPrice: PriceTextView
    get() = findViewById(R.id.tvSellPrice)
