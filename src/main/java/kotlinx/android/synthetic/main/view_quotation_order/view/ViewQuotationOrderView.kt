// Stands in for the view accessors the kotlin-android-extensions plugin generated from
// res/layout/view_quotation_order.xml (View receivers); the plugin can't be used in this build. Each property finds the
// view by its id, typed as the layout declares it.
package kotlinx.android.synthetic.main.view_quotation_order.view

import android.view.View
import android.widget.TextView
import com.zalnotix.app.R
import com.zalnotix.module.core.widgets.ColorPlTextView

val View.tvDirection: TextView
    get() = findViewById(R.id.tvDirection)

val View.tvLots: TextView
    get() = findViewById(R.id.tvLots)

val View.tvPl: ColorPlTextView
    get() = findViewById(R.id.tvPl)

val View.tvPrice: TextView
    get() = findViewById(R.id.tvPrice)
