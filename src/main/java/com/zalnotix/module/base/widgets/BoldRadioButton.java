/*
 * Draws a radio button's label thicker only while it is checked, by stroking the glyph outlines on
 * top of the fill.
 */
package com.zalnotix.module.base.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

public class BoldRadioButton extends AppCompatRadioButton {
    public BoldRadioButton(Context context) {
        super(context );
    }

    public BoldRadioButton(Context context,@Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BoldRadioButton(Context context,@Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs,defStyle);
    }
    @Override
    public final void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        // Both branches set the width because the paint keeps its settings between draws. Without
        // the else branch, a button that had been checked would stay thick after it is unchecked.
        if (isChecked()){
            paint.setStrokeWidth(1);//实体宽度
        }else{
            paint.setStrokeWidth(0);//实体宽度

        }
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);

    }
}
