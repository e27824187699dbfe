// Stands in for the view accessors the kotlin-android-extensions plugin generated from
// res/layout/frg_economic_news.xml; the plugin can't be used in this build. Each property finds the
// view by its id, typed as the layout declares it.
package kotlinx.android.synthetic.main.frg_economic_news

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zalnotix.app.R
import com.zalnotix.module.base.widgets.LoadLayout

val Fragment.loadLayout: LoadLayout
    get() = view?.findViewById<LoadLayout>(R.id.loadLayout)!!

val Fragment.recyclerView: RecyclerView
    get() = view?.findViewById<RecyclerView>(R.id.recyclerView)!!

val Fragment.refresh: SmartRefreshLayout
    get() = view?.findViewById<SmartRefreshLayout>(R.id.refresh)!!
