// Stands in for the view accessors the kotlin-android-extensions plugin generated from
// res/layout/activity_splash.xml; the plugin can't be used in this build. Each property finds the
// view by its id, typed as the layout declares it.
package kotlinx.android.synthetic.main.activity_splash

import android.app.Activity
import com.airbnb.lottie.LottieAnimationView
import com.zalnotix.app.R

val Activity.lavLoad: LottieAnimationView
    get() = findViewById(R.id.lavLoad)
