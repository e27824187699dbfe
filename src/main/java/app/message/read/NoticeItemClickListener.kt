package app.message.read

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnotix.module.user.message.NoticeAdapter
import com.zalnotix.module.user.message.NoticeFragment
import com.zalnotix.module.user.message.notifications.view.NotificationDetailsActivity

/**
 * Opens the tapped notification in NotificationDetailsActivity (extra "EXTRA_ID"), which marks it
 * read on the server; the row loses its unread dot at once.
 */
class NoticeItemClickListener(
    private val adapter: NoticeAdapter,
    private val fragment: NoticeFragment
) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapter.getItem(position) ?: return
        fragment.startActivity(
            Intent(fragment.requireContext(), NotificationDetailsActivity::class.java).putExtra("EXTRA_ID", item.id)
        )
        if (!item.read) {
            item.read = true
            adapter.notifyItemChanged(position)
        }
    }
}
