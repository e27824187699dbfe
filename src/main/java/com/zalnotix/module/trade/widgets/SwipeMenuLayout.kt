/*
 * Slides a FrameLayout row sideways by scrolling its own content. onLayout parks every child after
 * the first just past the right edge. Touch moves keep scrollX between 0 and the menus' total
 * width, and a release animates the row fully open or closed. lastX carries the previous touch x
 * between move events.
 */
package com.zalnotix.module.trade.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.max
import kotlin.math.min

/**
 * A row whose content can be dragged left to uncover the menu laid out past its right edge (the
 * children after the first). While swiping is disabled the row stays closed; smoothClose slides it
 * back.
 */
class SwipeMenuLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var isSwipeEnable = true
    private var lastX = 0f

    /**
     * Sum of the menu children's measured widths, so with a single child it is 0 and the row
     * cannot open.
     */
    private val menuWidth: Int
        get() = (1 until childCount).sumOf { getChildAt(it).measuredWidth }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        var x = right - left
        for (i in 1 until childCount) {
            val child = getChildAt(i)
            child.layout(x, 0, x + child.measuredWidth, child.measuredHeight)
            x += child.measuredWidth
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isSwipeEnable) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastX = event.x
            MotionEvent.ACTION_MOVE -> {
                // Dragging left raises scrollX, clamped: with a 200 px menu, a scroll of 250 stays
                // 200 and -10 stays 0.
                scrollTo(min(menuWidth, max(0, scrollX + (lastX - event.x).toInt())), 0)
                lastX = event.x
            }
            // Snaps open past half the menu: with 200 px, a release at 101 opens and one at 100
            // closes.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                if (scrollX > menuWidth / 2) smoothScroll(menuWidth) else smoothClose()
        }
        return true
    }

    fun smoothClose() = smoothScroll(0)

    private fun smoothScroll(to: Int) {
        ValueAnimator.ofInt(scrollX, to).apply {
            addUpdateListener { scrollTo(it.animatedValue as Int, 0) }
            start()
        }
    }
}
