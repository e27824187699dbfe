/*
 * Adds two kinds of RecyclerView item decoration. One gives every item the same padding taken from
 * dimension resources. The other draws a divider from a project drawable between rows of a
 * vertical list. Pixel sizes and the drawable are resolved once, when the function runs.
 */
package com.zalnotix.module.base.utils.ext

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.zalnotix.module.base.R

fun RecyclerView.addSpacingDecoration(
    @DimenRes left: Int?,
    @DimenRes top: Int?,
    @DimenRes right: Int?,
    @DimenRes bottom: Int?
) {
    // A null resource means 0 px; getDimensionPixelSize rounds, so 8dp on a 2.0-density screen
    // gives 16 px.
    val leftPx = if (left == null) 0 else context.resources.getDimensionPixelSize(left)
    val topPx = if (top == null) 0 else context.resources.getDimensionPixelSize(top)
    val rightPx = if (right == null) 0 else context.resources.getDimensionPixelSize(right)
    val bottomPx = if (bottom == null) 0 else context.resources.getDimensionPixelSize(bottom)

    // Each call adds another decoration, so calling twice doubles the offsets.
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Adjacent items both get offsets, so bottom 16 px plus top 16 px leaves a 32 px gap.
            outRect.set(leftPx, topPx, rightPx, bottomPx)
        }
    })
}

fun RecyclerView.addDividerDecoration() {
    @DrawableRes val drawableRes = R.drawable.divider_h1
    val dividerItemDecoration =
        DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL)
    // The !! throws if the drawable cannot be loaded.
    val divider = ContextCompat.getDrawable(context, drawableRes)!!
    dividerItemDecoration.setDrawable(divider)
    addItemDecoration(dividerItemDecoration)
}
