/*
 * A main-looper Handler hides a QuotationPortraitFragment's flTopTip view when it receives message
 * 123, and it holds the fragment only weakly.
 */
package app.quotation

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.FrameLayout
import com.zalnotix.module.trade.R
import com.zalnotix.module.trade.quotation.QuotationPortraitFragment
import java.lang.ref.WeakReference

class TopTipHandler(fragment: QuotationPortraitFragment) : Handler(Looper.getMainLooper()) {
    @JvmField
    var fragmentRef: WeakReference<QuotationPortraitFragment>? = WeakReference(fragment)

    override fun handleMessage(msg: Message) {
        // Message 123 hides the top tip bar
        if (msg.what == 123) {
            // Nothing happens if the fragment was collected, has no view, or the view has no
            // flTopTip.
            fragmentRef?.get()?.view?.findViewById<FrameLayout>(R.id.flTopTip)?.visibility = View.GONE
        }
    }
}
