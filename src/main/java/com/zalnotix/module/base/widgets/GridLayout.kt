/*
 * Arranges visible children in a fixed number of equal-width columns, filling rows left to right
 * and starting a new row after every columnCount children. onMeasure forces each child to the
 * column width and sums each row's tallest child, with rowSpace between rows. onLayout recomputes
 * the same column width from measuredWidth and steps down by each row's tallest height. Both
 * passes skip GONE children, so hidden views take no cell.
 */
package com.zalnotix.module.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.zalnotix.module.base.R

class GridLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {
    /**
     * Read once from XML in init; the defaults are 2 columns and no spacing, in pixels.
     */
    private var columnCount: Int = 0
    private var columnSpace: Int = 0
    private var rowSpace: Int = 0

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.GridLayout, defStyleAttr, 0)
        columnCount = a.getInt(R.styleable.GridLayout_gridLayout_columnCount, 2)
        columnSpace = a.getDimensionPixelSize(R.styleable.GridLayout_gridLayout_columnSpace, 0)
        rowSpace = a.getDimensionPixelSize(R.styleable.GridLayout_gridLayout_rowSpace, 0)
        a.recycle()
    }

    override fun onLayout(p0: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Uses the same width formula as onMeasure, and integer division leaves any remainder
        // unused at the right. For example, width 320 with 3 columns and columnSpace 10 gives (320
        // - 20) / 3 = 100.
        val itemW = (measuredWidth - paddingLeft - paddingRight - (columnCount - 1) * columnSpace) / columnCount
        var y = paddingTop
        var rowMaxH = 0
        // Only children that are not GONE take a grid cell
        (0 until childCount).asSequence()
            .map { getChildAt(it) }
            .filter { it.visibility != View.GONE }
            .forEachIndexed { index, view ->
                val realIndex = index % columnCount
                val startX = paddingLeft + (itemW + columnSpace) * realIndex
                view.layout(startX, y, startX + view.measuredWidth, y + view.measuredHeight)
                if (rowMaxH < view.measuredHeight) {
                    rowMaxH = view.measuredHeight
                }
                if (realIndex == columnCount - 1) {
                    y += rowMaxH + rowSpace
                    rowMaxH = 0
                }

            }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val specWidth = MeasureSpec.getSize(widthMeasureSpec)
        val childWidthSpec = MeasureSpec.makeMeasureSpec(
            (specWidth - paddingLeft - paddingRight - (columnCount - 1) * columnSpace) / columnCount, MeasureSpec.EXACTLY)
        var height = paddingTop + paddingBottom
        var rowMaxH = 0
        // Zero for the first row so that spacing falls only between rows; it becomes rowSpace once
        // a row completes.
        var rowMaxSpace = 0
        (0 until childCount).asSequence()
            .map { getChildAt(it) }
            .filter { it.visibility != View.GONE }
            .forEachIndexed { index, view ->
                measureChild(view, childWidthSpec, heightMeasureSpec)
                if (rowMaxH < view.measuredHeight) {
                    rowMaxH = view.measuredHeight
                }
                if (index % columnCount == columnCount - 1) {
                    height += rowMaxH + rowMaxSpace
                    rowMaxSpace = rowSpace
                    rowMaxH = 0
                }
            }
        // Adds a trailing partial row. With 3 columns, 7 children 50 high and rowSpace 10, the
        // rows give 50 + 60 + 60 = 170, plus padding.
        if (rowMaxH != 0) {
            height += rowMaxH + rowMaxSpace
        }
        setMeasuredDimension(specWidth, View.resolveSize(height, heightMeasureSpec))
    }

}
