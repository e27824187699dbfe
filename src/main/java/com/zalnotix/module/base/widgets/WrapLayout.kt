/*
 * Flows visible children left to right and wraps to a new row when the next child would not fit
 * the width inside the padding. onMeasure measures each child against the parent's specs and adds
 * up the tallest child of each row, with rowSpace between rows. onLayout repeats the wrap test to
 * position children, putting columnSpace after each one. The measured width is always the full
 * spec width.
 */
package com.zalnotix.module.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.zalnotix.module.base.R

class WrapLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Pixel gaps read from XML in init, both defaulting to 0.
     */
    private var columnSpace: Int = 0
    private var rowSpace: Int = 0

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.WrapLayout, defStyleAttr, 0)
        columnSpace = a.getDimensionPixelSize(R.styleable.WrapLayout_wrapLayout_columnSpace, 0)
        rowSpace = a.getDimensionPixelSize(R.styleable.WrapLayout_wrapLayout_rowSpace, 0)
        a.recycle()
    }

    override fun onLayout(p0: Boolean, p1: Int, p2: Int, p3: Int, p4: Int) {
        var startX = paddingLeft
        var startY = paddingTop
        var rowHMax = 0
        // No column space is counted before the first child
        var spaceX = 0
        (0 until childCount).asSequence()
            .map { getChildAt(it) }
            .filter { it.visibility != View.GONE }
            .forEach {
                // Wraps when the child would pass the right edge. For example, with width 300,
                // no padding, columnSpace 10 and children 100 wide, the first two sit at 0 and 110,
                // and the third tests 220 + 100 = 320 and wraps.
                if (startX + it.measuredWidth > measuredWidth - paddingRight) {
                    startY += rowHMax + rowSpace
                    startX = paddingLeft
                    rowHMax = 0
                }
                it.layout(startX, startY, startX + it.measuredWidth, startY + it.measuredHeight)
                if (rowHMax < it.measuredHeight) {
                    rowHMax = it.measuredHeight
                }
                spaceX = columnSpace
                startX += spaceX + it.measuredWidth
            }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val specWidth = MeasureSpec.getSize(widthMeasureSpec)
        var widthTotal = 0
        var rowMaxH = 0
        var rowMaxSpace = 0
        var height = paddingTop + paddingBottom
        // Zero until the first child is counted, so no gap comes before it; each later child adds
        // columnSpace ahead of its width.
        var spaceX = 0
        var rowMaxW = 0
        (0 until childCount).asSequence()
            .map { getChildAt(it) }
            .filter { it.visibility != View.GONE }
            .forEach {
                measureChild(it, widthMeasureSpec, heightMeasureSpec)
                // With width 300, columnSpace 10 and children 100 wide, the totals run 100 then
                // 210. The third child tests 210 + 100 = 310 > 300 and starts a new row.
                if (widthTotal + it.measuredWidth > specWidth - paddingLeft - paddingRight) {
                    if (rowMaxW < it.measuredWidth + spaceX) {
                        rowMaxW = it.measuredWidth + spaceX
                    }
                    // 换行
                    height += rowMaxH + rowMaxSpace
                    rowMaxH = 0
                    widthTotal = 0
                    rowMaxSpace = rowSpace
                }
                if (rowMaxH < it.measuredHeight) {
                    rowMaxH = it.measuredHeight
                }
                spaceX = columnSpace
                widthTotal += spaceX + it.measuredWidth
            }
        // Adds the last row, which no wrap has closed yet.
        if (rowMaxH != 0) {
            height += rowMaxH + rowMaxSpace
        }

        // resolveSize makes the height honour an EXACTLY or AT_MOST limit from the parent.
        setMeasuredDimension(specWidth, View.resolveSize(height, heightMeasureSpec))
    }

}
