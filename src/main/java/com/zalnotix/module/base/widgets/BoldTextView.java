/*
 * Makes ordinary text views look bold by filling each glyph and stroking it with a 1-pixel outline
 * on every draw.
 */
package com.zalnotix.module.base.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class BoldTextView extends AppCompatTextView {

    public BoldTextView(Context context) {
        super(context);
    }

    public BoldTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BoldTextView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        // Style and width are applied before super.onDraw because the text is painted inside that
        // call with this same paint.
        paint.setStrokeWidth(1);//实体宽度
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);

    }
}
