/*
 * A text view that colors numbers by their sign. The three colors are read from resources when
 * each view is created, and the title color is applied at construction. setNumberColor then
 * switches between them.
 */
package com.zalnotix.module.base.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.zalnotix.module.base.R;

public class ColorTextView extends AppCompatTextView {


    /**
     * Field initializers run after the superclass constructor returns, so getContext() is already
     * set here and the constructor body can use titleColor.
     */
    public final int titleColor = ContextCompat.getColor(getContext(), R.color.textTitle);
    public final int greenColor = ContextCompat.getColor(getContext(), R.color.green);
    public final int redColor = ContextCompat.getColor(getContext(), R.color.red);

    public ColorTextView(Context context) {
        this(context, null);
    }

    public ColorTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ColorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTextColor(titleColor);
    }

    public void setNumberColor(float value) {
        if (value > 0) {
            this.setTextColor(greenColor);
        } else if (value < 0) {
            this.setTextColor(redColor);
        } else {
            this.setTextColor(titleColor);
        }
    }
}
