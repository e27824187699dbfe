/*
 * Draws a row of rounded bars as a page indicator, with the selected bar in its own colour and
 * width. Sizes and colours come from XML. onMeasure fixes the view to exactly the bars' total
 * width and one bar's height, and onDraw lays the bars out left to right with a fixed gap.
 * setIndex repaints on a new selection, and setNum posts a layout pass when the count changes.
 */
package com.zalnotix.module.trade.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zalnotix.module.trade.R;

public class RIndicatorView extends View {
    public Paint paint;
    public RectF rect = new RectF();

    public int number;

    public int itemHeight;
    public int itemWidth;
    public int itemSpace;
    public int selectItemWidth;
    public float radius;

    public int colorNormal;
    public int colorSelect;


    public RIndicatorView(Context context) {
        this(context, null);
    }

    public RIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.RIndicatorView, defStyleAttr, 0);
        number = typeArray.getInt(R.styleable.RIndicatorView_riv_number, 0);
        // These defaults are raw pixels, not dp; -1 marks an absent attribute and becomes 15 px
        // below.
        itemHeight = typeArray.getDimensionPixelSize(R.styleable.RIndicatorView_riv_itemHeight, 15);
        itemWidth = typeArray.getDimensionPixelSize(R.styleable.RIndicatorView_riv_itemWidth, -1);
        itemSpace = typeArray.getDimensionPixelSize(R.styleable.RIndicatorView_riv_itemSpace, -1);
        selectItemWidth = typeArray.getDimensionPixelSize(R.styleable.RIndicatorView_riv_selectItemWidth, -1);
        radius = typeArray.getDimension(R.styleable.RIndicatorView_riv_radius, -1);
        colorNormal = typeArray.getColor(R.styleable.RIndicatorView_riv_colorNormal, 0x88888888);
        colorSelect = typeArray.getColor(R.styleable.RIndicatorView_riv_colorSelect, 0xffffffff);

        if (itemWidth == -1) {
            itemWidth = 15;
        }

        if (itemSpace == -1) {
            itemSpace = 15;
        }

        if (selectItemWidth == -1) {
            selectItemWidth = 15;
        }

        // Half the height gives fully rounded ends, e.g. bars 15 px high get a 7.5 px radius.
        if (radius == -1) {
            radius = itemHeight * 0.5f;
        }

        typeArray.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(colorNormal);
    }

    public int selectedIndex;

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        if (number > 0) {
            // Example: 4 bars 15 px wide, a selected width of 15 px and a 15 px gap give 15*3 + 15
            // + 15*3 = 105 px; the parent's measure specs are ignored.
            width = itemWidth * (number - 1) + selectItemWidth + itemSpace * (number - 1);
        }

        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float left = 0;

        for (int index = 0; index < number; index++) {
            float ww = itemWidth;
            // An index outside 0 to number-1 highlights no bar.
            if (index == selectedIndex) {
                paint.setColor(colorSelect);
                ww = selectItemWidth;
            } else {
                paint.setColor(colorNormal);
            }

            float right = left + ww;
            rect.set(left, 0, right, itemHeight);
            canvas.drawRoundRect(rect, radius, radius, paint);

            // Moves past this bar and the gap.
            left = right + itemSpace;
        }
    }

    public void setIndex(int index) {
        if (this.selectedIndex != index) {
            // Setting the same index again does nothing; a new index triggers a redraw.
            selectedIndex = index;
            invalidate();
        }
    }

    public void setNum(int number) {
        if (this.number != number) {
            this.number = number;
            // requestLayout is posted, so the new width is measured on a later pass of the UI
            // thread, not within this call.
            post(new Runnable() {
                @Override
                public void run() {
                    requestLayout();
                }
            });
        }
    }
}
