// Stands in for the view accessors the kotlin-android-extensions plugin generated from
// res/layout/activity_alert_list.xml; the plugin can't be used in this build. Each property finds the
// view by its id, typed as the layout declares it.
package kotlinx.android.synthetic.main.activity_alert_list

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.zalnotix.app.R
import com.zalnotix.module.base.widgets.LoadLayout

val Activity.loadLayout: LoadLayout
    get() = findViewById(R.id.loadLayout)

val Activity.recyclerView: RecyclerView
    get() = findViewById(R.id.recyclerView)
