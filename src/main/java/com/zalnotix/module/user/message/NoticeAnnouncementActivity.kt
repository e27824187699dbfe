package com.zalnotix.module.user.message

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.viewModelScope
import app.message.read.ReadStateChangeListener
import app.message.read.announcementMarkAllRead
import app.message.read.noticeMarkAllRead
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnotix.module.base.ui.activity.BaseActivity
import com.zalnotix.module.user.R
import kotlinx.android.synthetic.main.activity_notice_announcement.*
import kotlinx.coroutines.launch

@Route(path = "/user/notificationsActivity")
class NoticeAnnouncementActivity : BaseActivity() {
    val noticeFragment = NoticeFragment()
    val announcementFragment = AnnouncementFragment()

    override fun getLayout(): Int = R.layout.activity_notice_announcement

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvReadAll -> {
                if (viewPager.currentItem == 0) {
                    val viewModel = noticeFragment.viewModel
                    if (viewModel.hasUnread) {
                        viewModel.viewModelScope.launch { noticeMarkAllRead(viewModel) }
                    }
                } else {
                    val viewModel = announcementFragment.viewModel
                    if (viewModel.hasUnread) {
                        viewModel.viewModelScope.launch { announcementMarkAllRead(viewModel) }
                    }
                }
            }
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        tvReadAll.setOnClickListener(this)
        rgMenu.setOnCheckedChangeListener(ReadStateChangeListener(this))
    }

    override fun initView() {
        viewPager.setAdapter(object : FragmentPagerAdapter(
            supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getItem(i: Int): Fragment = if (i == 0) noticeFragment else announcementFragment
            override fun getCount(): Int = 2
        })
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
