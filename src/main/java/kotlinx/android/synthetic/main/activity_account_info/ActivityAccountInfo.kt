// Stands in for the view accessors the kotlin-android-extensions plugin generated from
// res/layout/activity_account_info.xml; the plugin can't be used in this build. Each property finds the
// view by its id, typed as the layout declares it.
package kotlinx.android.synthetic.main.activity_account_info

import android.app.Activity
import android.widget.TextView
import com.zalnotix.app.R
import com.zalnotix.module.core.widgets.AccountSwitch

val Activity.accountSwitch: AccountSwitch
    get() = findViewById(R.id.accountSwitch)

val Activity.tvBalanceVal: TextView
    get() = findViewById(R.id.tvBalanceVal)

val Activity.tvBankcard: TextView
    get() = findViewById(R.id.tvBankcard)

val Activity.tvDeposit: TextView
    get() = findViewById(R.id.tvDeposit)

val Activity.tvDwRecord: TextView
    get() = findViewById(R.id.tvDwRecord)

val Activity.tvEquityVal: TextView
    get() = findViewById(R.id.tvEquityVal)

val Activity.tvFlow: TextView
    get() = findViewById(R.id.tvFlow)

val Activity.tvMaintenanceMarginVal: TextView
    get() = findViewById(R.id.tvMaintenanceMarginVal)

val Activity.tvMarginVal: TextView
    get() = findViewById(R.id.tvMarginVal)

val Activity.tvPl: TextView
    get() = findViewById(R.id.tvPl)

val Activity.tvWithdraw: TextView
    get() = findViewById(R.id.tvWithdraw)
