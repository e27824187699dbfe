// Stands in for the view accessors the kotlin-android-extensions plugin generated from
// res/layout/fragment_quotation_list.xml; the plugin can't be used in this build. Each property finds the
// view by its id, typed as the layout declares it.
package kotlinx.android.synthetic.main.fragment_quotation_list

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zalnotix.app.R
import com.zalnotix.module.trade.widgets.RBannerView
import com.zalnotix.module.trade.widgets.RIndicatorView

val Fragment.bannerView: RBannerView
    get() = view?.findViewById<RBannerView>(R.id.bannerView)!!

val Fragment.refreshLayout: SmartRefreshLayout
    get() = view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!

val Fragment.topLay: FrameLayout
    get() = view?.findViewById<FrameLayout>(R.id.topLay)!!

val Fragment.indicatorView: RIndicatorView
    get() = view?.findViewById<RIndicatorView>(R.id.indicatorView)!!

val Fragment.recyclerView: RecyclerView
    get() = view?.findViewById<RecyclerView>(R.id.recyclerView)!!
