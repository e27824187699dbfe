// Stands in for the view accessors the kotlin-android-extensions plugin generated from
// res/layout/view_quotation_item_compact.xml (View receivers); the plugin can't be used in this build. Each property finds the
// view by its id, typed as the layout declares it.
package kotlinx.android.synthetic.main.view_quotation_item_compact.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalnotix.app.R
import com.zalnotix.module.trade.widgets.PercentTextView
import com.zalnotix.module.trade.widgets.PriceTextView

val View.ivFavourite: ImageView
    get() = findViewById(R.id.ivFavourite)

val View.ivStatus: ImageView
    get() = findViewById(R.id.ivStatus)

val View.tvPercent: PercentTextView
    get() = findViewById(R.id.tvPercent)

val View.tvPrice: PriceTextView
    get() = findViewById(R.id.tvPrice)

val View.tvStatus: TextView
    get() = findViewById(R.id.tvStatus)

val View.tvSymbol: TextView
    get() = findViewById(R.id.tvSymbol)
