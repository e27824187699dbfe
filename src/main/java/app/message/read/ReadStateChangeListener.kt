package app.message.read

import android.widget.RadioGroup
import androidx.viewpager.widget.ViewPager
import com.zalnotix.module.user.R
import com.zalnotix.module.user.message.NoticeAnnouncementActivity

/**
 * The notifications / announcements tabs of the Messages page: the checked button's position in
 * the group is the pager page.
 */
class ReadStateChangeListener(private val activity: NoticeAnnouncementActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val index = group.indexOfChild(group.findViewById(checkedId))
        if (index >= 0) activity.findViewById<ViewPager>(R.id.viewPager).currentItem = index
    }
}
