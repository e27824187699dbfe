package listeners

import android.view.View
import com.google.android.gms.internal.firebase_perf.sWsswsWs_2
import com.zalnotix.module.core.model.HomeOperationConfigInfo
import com.zalnotix.module.core.web.WebActivity
import com.zalnotix.module.trade.widgets.RBannerView

/**
 * A tap on a banner page opens the banner's link in the app's web view; a banner without a link
 * does nothing.
 */
class BannerItemClickListener(private val adapter: RBannerView.BannerPagerAdapter, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val item = adapter.items?.getOrNull(index) as? HomeOperationConfigInfo.InnerInfo ?: return
        if (item.link.isNotEmpty()) {
            WebActivity.Launcher.start(view.context, sWsswsWs_2.sssWsssssWw(item.link), true)
        }
    }
}
