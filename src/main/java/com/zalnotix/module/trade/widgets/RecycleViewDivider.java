/*
 * Item decoration that reserves dividerHeight pixels (1 by default) below each RecyclerView item.
 * In that space it draws a filled line in the constructor's color across the list's padded width,
 * under each child currently laid out.
 */
package com.zalnotix.module.trade.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    /**
     * Created in the constructor, so it is non-null unless a caller sets it to null; onDraw skips
     * drawing in that case.
     */
    public Paint paint;
    //分割线高度
    public int dividerHeight = 1;


    /**
     * Anti-aliased fill paint; mColor is an ARGB color int, not a resource id.
     */
    public RecycleViewDivider(int mColor) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(mColor);
        paint.setStyle(Paint.Style.FILL);

    }


    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                     RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Reserves dividerHeight pixels below every item. The line drawn in onDraw sits
        // below the item, in this space.
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);

        // The line spans the parent's width minus its left and right padding, so it lines up with
        // padded content.
        int left = parent.getPaddingLeft();
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // The line starts under the child's bottom margin. For example, child bottom 200,
            // margin 4 and dividerHeight 1 give a rect from y 204 to 205.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerHeight;
            if (paint != null) {
                canvas.drawRect(left, top, right, bottom, paint);
            }

        }
    }
}
