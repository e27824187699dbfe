/*
 * Shows an image banner that pages sideways and moves forward on its own timer. A ViewPager is the
 * frame's only child. An inner adapter reports a very large page count and maps each page onto the
 * real items by modulo, so the loop can keep going forward. LoopHandler posts delayed messages on
 * the main looper. Each message moves the pager one page and queues the next one, while touches,
 * attach and detach cancel or restart that chain. Height comes from width times whRatio unless the
 * parent fixes it exactly.
 */
package com.zalnotix.module.trade.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.internal.firebase_perf.sWsswsWs_2
import com.zalnotix.module.core.model.HomeOperationConfigInfo
import com.zalnotix.module.trade.R
import listeners.BannerItemClickListener
import app.quotation.QuotationBannerListener
import java.lang.ref.WeakReference

open class RBannerView : FrameLayout {

    var itemSource: BannerItemSource? = null
    var itemCount: Int = 0
    val viewPager = ViewPager(context)
    var pagerAdapter: BannerPagerAdapter? = null
    var indicator: RIndicatorView? = null
    val delayTime: Int
    val whRatio: Float
    var clickListener: BannerClickListener? = null
    val loopHandler = LoopHandler(this)
    val pageChangeListener = object : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        // Page positions run far past itemCount, so modulo gives the real index. For example, with
        // 3 items page 7 lights indicator 1. The zero check keeps the modulo from dividing by
        // zero.
        override fun onPageSelected(position: Int) {
            if (itemCount == 0) {
                return
            }
            indicator?.setIndex(position % itemCount)
        }
    }

    interface BannerItemSource {
    }

    interface BannerClickListener {
    }

    interface LoopTouchListener {
        fun onTouchUp()
        fun onCancel()
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        clipChildren = false
        val a = context.obtainStyledAttributes(attrs, R.styleable.RBannerView)
        // The pause in milliseconds between automatic page moves, 4000 by default. It is used by
        // startLoop, by touch release and by each handler step.
        delayTime = a.getInteger(R.styleable.RBannerView_bv_delayTime, 4000)
        val transformer = a.getInt(R.styleable.RBannerView_bv_transformer, 0)
        whRatio = a.getFloat(R.styleable.RBannerView_bv_whRatio, 0.37f)
        val scaleMargin = a.getDimensionPixelSize(R.styleable.RBannerView_bv_scaleMargin, 240)
        a.recycle()

        viewPager.clipChildren = false
        pagerAdapter = BannerPagerAdapter()
        viewPager.adapter = pagerAdapter
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Transformer value 1 narrows the pager by scaleMargin on each side and keeps three pages
        // on each side alive. Because clipping is off on both views, neighbouring pages can draw
        // into those margins.
        if (transformer == 1) {
            viewPager.offscreenPageLimit = 3
            layoutParams.leftMargin = scaleMargin
            layoutParams.rightMargin = scaleMargin
        }
        addView(viewPager, layoutParams)
    }

    fun setLoopTouchListener(loopTouchListener: LoopTouchListener?) = Unit

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startLoop()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing queued steps here stops the handler from moving a view that is off screen.
        // onAttachedToWindow restarts the loop through startLoop.
        loopHandler.removeMessages(LOOP_MSG)
        viewPager.removeOnPageChangeListener(pageChangeListener)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // A press stops auto-advance and asks the parent not to intercept, so horizontal
                // drags reach the pager.
                loopHandler.removeMessages(LOOP_MSG)
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                loopHandler.removeMessages(LOOP_MSG)
                // After release the loop restarts with a full delay, but only when there is more
                // than one item to cycle through.
                if (itemCount > 1) {
                    loopHandler.sendEmptyMessageDelayed(LOOP_MSG, delayTime.toLong())
                }
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // The event still goes to the children as usual, and their result is returned.
        return super.dispatchTouchEvent(ev)
    }

    inner class BannerPagerAdapter : PagerAdapter() {

        var items: List<Any?>? = null

        override fun getCount(): Int {
            // A null list gives no pages and a single item gives one fixed page. Any other size,
            // including zero, gives MAX_COUNT pages.
            return when (items?.size) {
                null -> 0
                1 -> 1
                else -> MAX_COUNT
            }
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Maps a page onto an item. For example, with 4 items position 10 becomes index 2.
            val index = position % itemCount
            val imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            // Images load only when an item source is set; otherwise the page stays an empty
            // ImageView.
            itemSource?.run {
                val item = items!![index]
                // Expects the source to be a QuotationBannerListener and each item an InnerInfo;
                // anything else throws ClassCastException.
                val bannerSource = this as QuotationBannerListener
                val fragment = bannerSource.fragment
                val defaultDrawable = bannerSource.background
                val image = (item as HomeOperationConfigInfo.InnerInfo).image
                val requestManager = com.bumptech.glide.Glide.with(fragment.requireContext())
                val url = sWsswsWs_2.sssWsssssWw(image)
                // The default picture shows while loading and when the image can't be had.
                requestManager.load(url).placeholder(defaultDrawable).error(defaultDrawable)
                    .into(imageView)
            }
            // The listener is checked when each page is built, so pages created before
            // clickListener was set get no click handler.
            if (clickListener != null) {
                imageView.setOnClickListener(BannerItemClickListener(this, index))
            }
            container.addView(imageView)
            // The page view itself is the key, which is why isViewFromObject compares by identity.
            return imageView
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes notifyDataSetChanged rebuild every page, so changed items
            // replace pages already on screen.
            return PagerAdapter.POSITION_NONE
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    /**
     * The banner is held weakly, so queued messages do not keep it from being collected. Once it
     * is gone, messages do nothing.
     */
    class LoopHandler(bannerView: RBannerView) : Handler(Looper.getMainLooper()) {
        private val bannerRef = WeakReference<RBannerView>(bannerView)

        override fun handleMessage(msg: Message) {
            val banner = bannerRef.get()
            if (banner == null) {
                return
            }
            if (msg.what == LOOP_MSG) {
                banner.viewPager.currentItem = banner.viewPager.currentItem + 1
                // Each step queues the next one, which keeps the loop running until the messages
                // are removed.
                this.sendEmptyMessageDelayed(LOOP_MSG, banner.delayTime.toLong())
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        val heightMode = MeasureSpec.getMode(heightSpec)
        // Only a height the parent leaves open is replaced. For example, width 1000 px with ratio
        // 0.37 gives an exact height of 370, while an EXACTLY height from the parent is kept.
        if(heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val height = (width * whRatio).toInt()
            heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    fun startLoop() {
        // Removing the listener before adding it keeps repeated calls from registering it twice.
        // Clearing messages ensures only one chain of steps runs.
        loopHandler.removeMessages(LOOP_MSG)
        viewPager.removeOnPageChangeListener(pageChangeListener)
        viewPager.addOnPageChangeListener(pageChangeListener)
        loopHandler.removeMessages(LOOP_MSG)
        // With zero or one item the pager stays still.
        if (itemCount <= 1) {
            return
        }
        loopHandler.sendEmptyMessageDelayed(LOOP_MSG, delayTime.toLong())
    }

    companion object {
        private const val LOOP_MSG = 0
        // Very large page count so the pager can keep looping forward
        private const val MAX_COUNT = 0x0FFFFFFF
    }
}
