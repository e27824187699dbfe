// Stands in for the view accessors the kotlin-android-extensions plugin generated from
// res/layout/activity_news_details.xml; the plugin can't be used in this build. Each property finds the
// view by its id, typed as the layout declares it.
package kotlinx.android.synthetic.main.activity_news_details

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import com.zalnotix.app.R

val Activity.divider1: View
    get() = findViewById(R.id.divider1)

val Activity.divider2: View
    get() = findViewById(R.id.divider2)

val Activity.llNewsMark: LinearLayout
    get() = findViewById(R.id.llNewsMark)

val Activity.tvDisclaimer: TextView
    get() = findViewById(R.id.tvDisclaimer)

val Activity.tvNewsDate: TextView
    get() = findViewById(R.id.tvNewsDate)

val Activity.tvNewsTitle: TextView
    get() = findViewById(R.id.tvNewsTitle)

val Activity.webView: WebView
    get() = findViewById(R.id.webView)
