/*
 * Lets the user pick one of three quotation display styles by swiping a ViewPager of icon pages.
 * currentPage is seeded from LanguageUtil before the adapter is built. The adapter reads it when
 * creating each page to choose the selected or normal icon, and the page listener updates it on
 * every swipe. Pages only choose their icon when they are created, so a refresh is posted after
 * each selection to rebuild them with the new choice.
 */
package com.zalnotix.module.user.quotationType

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.quotation.ui.RefreshAdapterRunnable
import app.trade.click.ViewClickDispatcher
import util.LanguageUtil
import com.zalnotix.module.base.ui.activity.BaseActivity
import com.zalnotix.module.base.widgets.TitleBar
import com.zalnotix.module.user.R

class QuotationTypeActivity : BaseActivity() {

    //当前选中第几页
    @JvmField var currentPage: Int = DEFAULT_PAGE

    companion object {
        const val DEFAULT_PAGE = 0
        private const val KEY_QUOTATION_TYPE = "quotationType"
    }

    override fun getLayout(): Int = R.layout.activity_quotation_type

    override fun initListener() {
        findViewById<TextView>(R.id.confirm).setOnClickListener(ViewClickDispatcher(this, 4))
    }

    override fun onClick(v: View?) {

    }

    override fun initData() {

    }

    // BaseActivity.onCreate runs initView first, after setContentView.

    override fun initView() {
        // Callers must pass showTitle as true to show the title bar; without the extra it stays
        // hidden.
        val showTitle = intent.getBooleanExtra("showTitle", false)
        findViewById<TitleBar>(R.id.titleBar).visibility =
            if (showTitle) View.VISIBLE else View.GONE


        currentPage = LanguageUtil.getInt(this, DEFAULT_PAGE, KEY_QUOTATION_TYPE)

        // Each style has its own view in both states, so both lists must keep the same length and
        // order, with position 0 to 2 meaning the same style in each.
        val normalIcons = listOf(
            R.drawable.type_normal_def,
            R.drawable.type_compact_def,
            R.drawable.type_transaction_def
        )
            .map {
                AppCompatImageView(this).apply {
                    setImageResource(it)
                }
            }

        val selectedIcons = listOf(
            R.drawable.type_normal_selected,
            R.drawable.type_compact_selected,
            R.drawable.type_transaction_selected
        )
            .map {
                AppCompatImageView(this).apply {
                    setImageResource(it)
                }
            }

        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val adapter = object :PagerAdapter(){

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                // Removing the view lets the same instance be added again on a rebuild, since an
                // Android view can have only one parent.
                container.removeView(obj as View)
            }

            override fun getCount(): Int = normalIcons.size

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Example: with currentPage 1, position 1 gets selectedIcons[1] while positions 0
                // and 2 get their normal icons.
                val icon = if (currentPage == position) selectedIcons[position] else normalIcons[position]
                container.addView(icon,params)
                return icon
            }

            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view == obj
            }

            /**
             * 返回POSITION_NONE，使notifyDataSetChanged时重新创建页面
             */
            override fun getItemPosition(obj: Any): Int {
                return POSITION_NONE
            }

        }

        findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object :ViewPager.OnPageChangeListener{

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // currentPage must change before the delayed refresh runs, because instantiateItem
                // reads it while rebuilding the pages.
                currentPage = position
                findViewById<ViewPager>(R.id.viewPager).postDelayed(RefreshAdapterRunnable(adapter),100)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // Set after the adapter and listener are attached, so the pager opens on the page read at
        // startup.
        findViewById<ViewPager>(R.id.viewPager).currentItem = currentPage


    }

}
