// Stands in for the view accessors the kotlin-android-extensions plugin generated from
// res/layout/view_quotation_item.xml (View receivers); the plugin can't be used in this build. Each property finds the
// view by its id, typed as the layout declares it.
package kotlinx.android.synthetic.main.view_quotation_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnotix.app.R
import com.zalnotix.module.trade.widgets.PercentTextView
import com.zalnotix.module.trade.widgets.PriceTextView

val View.clContent: ConstraintLayout
    get() = findViewById(R.id.clContent)

val View.clMore: ConstraintLayout
    get() = findViewById(R.id.clMore)

val View.ivFavourite: ImageView
    get() = findViewById(R.id.ivFavourite)

val View.ivStatus: ImageView
    get() = findViewById(R.id.ivStatus)

val View.pvBuyPrice: PriceTextView
    get() = findViewById(R.id.pvBuyPrice)

val View.pvHighPrice: TextView
    get() = findViewById(R.id.pvHighPrice)

val View.pvLowPrice: TextView
    get() = findViewById(R.id.pvLowPrice)

val View.pvSellPrice: PriceTextView
    get() = findViewById(R.id.pvSellPrice)

val View.tvPercent: PercentTextView
    get() = findViewById(R.id.tvPercent)

val View.tvPrice: PriceTextView
    get() = findViewById(R.id.tvPrice)

val View.tvStatus: TextView
    get() = findViewById(R.id.tvStatus)

val View.tvSymbol: TextView
    get() = findViewById(R.id.tvSymbol)

val View.tvTime: TextView
    get() = findViewById(R.id.tvTime)
