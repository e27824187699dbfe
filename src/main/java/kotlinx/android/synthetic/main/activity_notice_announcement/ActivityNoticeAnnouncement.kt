// Stands in for the view accessors the kotlin-android-extensions plugin generated from
// res/layout/activity_notice_announcement.xml; the plugin can't be used in this build. Each property finds the
// view by its id, typed as the layout declares it.
package kotlinx.android.synthetic.main.activity_notice_announcement

import android.app.Activity
import android.widget.RadioGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.zalnotix.app.R

val Activity.rgMenu: RadioGroup
    get() = findViewById(R.id.rgMenu)

val Activity.tvReadAll: TextView
    get() = findViewById(R.id.tvReadAll)

val Activity.viewPager: ViewPager
    get() = findViewById(R.id.viewPager)
