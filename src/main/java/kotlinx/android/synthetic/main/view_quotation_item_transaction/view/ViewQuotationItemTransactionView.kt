// Stands in for the view accessors the kotlin-android-extensions plugin generated from
// res/layout/view_quotation_item_transaction.xml (View receivers); the plugin can't be used in this build. Each property finds the
// view by its id, typed as the layout declares it.
package kotlinx.android.synthetic.main.view_quotation_item_transaction.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zalnotix.app.R
import com.zalnotix.module.trade.widgets.PercentTextView
import com.zalnotix.module.trade.widgets.PriceTextView

val View.ivFavourite: ImageView
    get() = findViewById(R.id.ivFavourite)

val View.lll: LinearLayout
    get() = findViewById(R.id.lll)

val View.llr: LinearLayout
    get() = findViewById(R.id.llr)

val View.tvBuyPrice: TextView
    get() = findViewById(R.id.tvBuyPrice)

val View.tvPercent: PercentTextView
    get() = findViewById(R.id.tvPercent)

val View.tvPrice: PriceTextView
    get() = findViewById(R.id.tvPrice)

val View.tvSellPrice: TextView
    get() = findViewById(R.id.tvSellPrice)

val View.tvSymbol: TextView
    get() = findViewById(R.id.tvSymbol)
