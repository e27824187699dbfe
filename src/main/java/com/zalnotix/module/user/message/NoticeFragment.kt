/*
 * Shows a paged list of notifications and lets the user confirm an action on a long-pressed row.
 * The view model loads data: the first page on the first resume, on pull-to-refresh and on error
 * retry, and the next page on load-more. The paging callbacks send the list to the adapter, the
 * page state to LoadLayout and the refresh state to SmartRefreshLayout. A long press stores the
 * row's item and position in shared fields. The confirm dialog reads those fields to launch
 * NoticeMarkReadCoroutine.
 */
package com.zalnotix.module.user.message

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import utils.getDoubleBtnDialog
import app.message.read.NoticeItemClickListener
import app.message.read.NoticeMarkReadCoroutine
import app.paging.FragmentPaging
import app.quotation.state.applyRefreshState
import com.zalnotix.module.base.utils.ext.addDividerDecoration
import com.zalnotix.module.base.widgets.LoadLayout
import com.zalnotix.module.user.R
import com.zalnotix.module.user.message.notifications.model.NotificationItemInfo
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.coroutines.launch

class NoticeFragment : Fragment() {

    val viewModel by viewModels<NoticeViewModel>()
    private val paging = FragmentPaging<NotificationItemInfo>()

    /* position of the long-pressed row */
    @JvmField var currentType: Int? = null

    /**
     * This is an instance field, so a new view on the same fragment instance does not load the
     * data again.
     */
    private var isFirstResume = true // 标志变量
    @JvmField var selectedItem: NotificationItemInfo? = null


    //创建对话框
    val confirmDialog by lazy {
        // The dialog is built lazily on the first long press and then reused. onConfirm reads
        // selectedItem and currentType only when confirm is tapped, so the latest long press wins.
        // If the item, its id or the position is null, nothing is launched.
        requireContext().getDoubleBtnDialog {
            messageRes = R.string.tip_notification_delete
            confirmTextRes = R.string.all_delete
            onConfirm = {
                selectedItem?.id?.let { msgId ->
                    currentType?.let { type ->
                        viewModel.viewModelScope.launch { NoticeMarkReadCoroutine(viewModel, msgId, type).run() }
                    }
                }
            }
        }
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_notice_announcement, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // 在此处执行想要在切换到该页面时执行的操作
        if (isFirstResume) {
            // 在此处执行一次性操作
            viewModel.loadData(true)
            // 更新标志变量
            isFirstResume = false
        }
    }

    /**
     * This is first touched in onViewCreated, when it is set on the RecyclerView, so the listeners
     * are attached before any row shows.
     */
    private val adapter: NoticeAdapter by lazy {
        NoticeAdapter().apply {
            // 公告
            setOnItemClickListener(NoticeItemClickListener(this, this@NoticeFragment))
            // 删除通知
            setOnItemLongClickListener { _, _, position ->
                /* 获取当前点击的消息对象 */
                selectedItem = getItem(position)

                /* the long-pressed row's position: the delete removes it from the list */
                currentType = position

                confirmDialog.show()
                // Returning true marks the long press as handled.
                return@setOnItemLongClickListener true
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each data callback replaces the whole adapter list rather than appending to it.
        paging.dealRefreshEvent(this, viewModel) {
            setDataCallback {
                adapter.replaceData(it)
            }
            setPageCallback {
                requireView().findViewById<LoadLayout>(R.id.loadLayout).setState(it)
            }
            setStateCallback {
                applyRefreshState(requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout), it)
            }
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            addDividerDecoration()
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@NoticeFragment.adapter
        }


        // Retry reloads from the first page, the same as pull-to-refresh.
        requireView().findViewById<LoadLayout>(R.id.loadLayout).setErrorRetryListener {
            viewModel.loadData(true)
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setOnRefreshListener {
                viewModel.loadData(true)
            }
            // Passing false asks for the next page, while true reloads from the start.
            setOnLoadMoreListener {
                viewModel.loadData(false)
            }
        }
    }
}
