package app.message.read

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnotix.module.core.web.WebActivity
import com.zalnotix.module.user.message.AnnouncementAdapter
import com.zalnotix.module.user.message.AnnouncementFragment
import com.zalnotix.module.user.message.AnnouncementViewModel
import kotlinx.coroutines.launch

/**
 * Marks the tapped announcement read (on the server and in the row) and opens its link, if it has
 * one.
 */
class AnnouncementClickListener(
    private val adapter: AnnouncementAdapter,
    private val fragment: AnnouncementFragment
) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapter.getItem(position) ?: return
        if (!item.read) {
            // The fragment's own view model (by viewModels() keeps it in the fragment's store).
            val viewModel = ViewModelProvider(fragment).get(AnnouncementViewModel::class.java)
            viewModel.viewModelScope.launch { AnnouncementMarkReadCoroutine(viewModel, item.id.toString()).run() }
            item.read = true
            adapter.notifyItemChanged(position)
        }
        if (!item.link.isNullOrEmpty()) {
            WebActivity.Launcher.start(fragment.requireContext(), item.link, true)
        }
    }
}
