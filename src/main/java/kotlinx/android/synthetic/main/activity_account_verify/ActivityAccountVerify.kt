// Stands in for the view accessors the kotlin-android-extensions plugin generated from
// res/layout/activity_account_verify.xml; the plugin can't be used in this build. Each property finds the
// view by its id, typed as the layout declares it.
package kotlinx.android.synthetic.main.activity_account_verify

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import com.zalnotix.app.R

val Activity.rootPhoneTop: LinearLayout
    get() = findViewById(R.id.rootPhoneTop)

val Activity.tvEmailAccountInfo: TextView
    get() = findViewById(R.id.tvEmailAccountInfo)

val Activity.tvEmailDesc: TextView
    get() = findViewById(R.id.tvEmailDesc)

val Activity.tvEmailVerify: TextView
    get() = findViewById(R.id.tvEmailVerify)

val Activity.tvPhoneAccountInfo: TextView
    get() = findViewById(R.id.tvPhoneAccountInfo)

val Activity.tvPhoneDesc: TextView
    get() = findViewById(R.id.tvPhoneDesc)

val Activity.tvPhoneVerify: TextView
    get() = findViewById(R.id.tvPhoneVerify)
