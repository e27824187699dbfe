// Stands in for the view accessors the kotlin-android-extensions plugin generated from
// res/layout/activity_main.xml; the plugin can't be used in this build. Each property finds the
// view by its id, typed as the layout declares it.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.viewpager.widget.ViewPager
import badge.BadgeRadioButton
import com.zalnotix.app.R
import com.zalnotix.module.core.widgets.FundExpandableView

val Activity.flTop: FrameLayout
    get() = findViewById(R.id.flTop)

val Activity.fundView: FundExpandableView
    get() = findViewById(R.id.fundView)

val Activity.grTabs: RadioGroup
    get() = findViewById(R.id.grTabs)

val Activity.ivService: ImageView
    get() = findViewById(R.id.ivService)

val Activity.llUnLogin: LinearLayout
    get() = findViewById(R.id.llUnLogin)

val Activity.rbTabInfo: BadgeRadioButton
    get() = findViewById(R.id.rbTabInfo)

val Activity.rbTabMine: BadgeRadioButton
    get() = findViewById(R.id.rbTabMine)

val Activity.rbTabPosition: BadgeRadioButton
    get() = findViewById(R.id.rbTabPosition)

val Activity.rbTabQuotation: BadgeRadioButton
    get() = findViewById(R.id.rbTabQuotation)

val Activity.vpContent: ViewPager
    get() = findViewById(R.id.vpContent)
