// Stands in for the view accessors the kotlin-android-extensions plugin generated from
// res/layout/act_entry_order_info.xml; the plugin can't be used in this build. Each property finds the
// view by its id, typed as the layout declares it.
package kotlinx.android.synthetic.main.act_entry_order_info

import android.app.Activity
import android.widget.FrameLayout
import com.zalnotix.app.R

val Activity.flContent: FrameLayout
    get() = findViewById(R.id.flContent)
