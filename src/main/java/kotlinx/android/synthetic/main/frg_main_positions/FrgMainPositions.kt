// Stands in for the view accessors the kotlin-android-extensions plugin generated from
// res/layout/frg_main_positions.xml; the plugin can't be used in this build. Each property finds the
// view by its id, typed as the layout declares it.
package kotlinx.android.synthetic.main.frg_main_positions

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zalnotix.app.R
import net.lucode.hackware.magicindicator.MagicIndicator

val Fragment.magicTab: MagicIndicator
    get() = view?.findViewById<MagicIndicator>(R.id.magicTab)!!

val Fragment.vpPositions: ViewPager
    get() = view?.findViewById<ViewPager>(R.id.vpPositions)!!
