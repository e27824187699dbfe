package com.zalnotix.module.user.message

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnotix.module.base.utils.ext.addDividerDecoration
import com.zalnotix.module.base.widgets.LoadLayout
import com.zalnotix.module.user.R
import com.zalnotix.module.user.message.announcements.model.AnnouncementsInfo
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.home.ChartTabHandler
import app.paging.FragmentPaging
import app.message.read.AnnouncementClickListener
import app.quotation.state.applyRefreshState

class AnnouncementFragment : Fragment() {
    private val paging = FragmentPaging<AnnouncementsInfo>()
    private val adapter by lazy {
        AnnouncementAdapter().apply {
            setOnItemClickListener(AnnouncementClickListener(this, this@AnnouncementFragment))
        }
    }
    val viewModel: AnnouncementViewModel by viewModels()

    // Loads the announcements on the first resume only
    private var pendingLoad: Boolean = true
    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate( R.layout.fragment_notice_announcement, container, false )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (pendingLoad) {
            viewModel.loadAnnouncements(refresh = true)
            pendingLoad = false
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        paging.bind(this, viewModel) {
            setDataCallback { adapter.replaceData(it) }
            setPageCallback { requireView().findViewById<LoadLayout>(R.id.loadLayout).setState(it) }
            setStateCallback {
                applyRefreshState(requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout), it)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addDividerDecoration()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@AnnouncementFragment.adapter
        }
        requireView().findViewById<LoadLayout>(R.id.loadLayout).setErrorRetryListener {
            viewModel.loadAnnouncements(refresh = true)
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setOnRefreshListener { viewModel.loadAnnouncements(true) }
            setOnLoadMoreListener(ChartTabHandler(this@AnnouncementFragment))
        }
    }
}
