// Stands in for the view accessors the kotlin-android-extensions plugin generated from
// res/layout/view_quotation_detail.xml (View receivers); the plugin can't be used in this build. Each property finds the
// view by its id, typed as the layout declares it.
package kotlinx.android.synthetic.main.view_quotation_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnotix.app.R
import com.zalnotix.module.trade.widgets.ChangeTextView
import com.zalnotix.module.trade.widgets.PercentTextView
import com.zalnotix.module.trade.widgets.PriceTextView

val View.clMore: ConstraintLayout
    get() = findViewById(R.id.clMore)

val View.ivAlert: ImageView
    get() = findViewById(R.id.ivAlert)

val View.ivArrow: ImageView
    get() = findViewById(R.id.ivArrow)

val View.ivFavourite: ImageView
    get() = findViewById(R.id.ivFavourite)

val View.ivSymbolStatus: ImageView
    get() = findViewById(R.id.ivSymbolStatus)

val View.llStatus: LinearLayout
    get() = findViewById(R.id.llStatus)

val View.tvChanged: ChangeTextView
    get() = findViewById(R.id.tvChanged)

val View.tvClosePrice: TextView
    get() = findViewById(R.id.tvClosePrice)

val View.tvHighPrice: TextView
    get() = findViewById(R.id.tvHighPrice)

val View.tvLowPrice: TextView
    get() = findViewById(R.id.tvLowPrice)

val View.tvOpenPrice: TextView
    get() = findViewById(R.id.tvOpenPrice)

val View.tvPercent: PercentTextView
    get() = findViewById(R.id.tvPercent)

val View.tvPrice: PriceTextView
    get() = findViewById(R.id.tvPrice)

val View.tvSymbolStatus: TextView
    get() = findViewById(R.id.tvSymbolStatus)

val View.vLine: View
    get() = findViewById(R.id.vLine)
