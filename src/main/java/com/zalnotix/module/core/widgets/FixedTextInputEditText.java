/*
 * A TextInputEditText that adds no behavior of its own: each of its three constructors passes its
 * arguments unchanged to the matching superclass constructor, so it can be built in code or
 * inflated from XML, with or without a style attribute.
 */
package com.zalnotix.module.core.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The text field of the app's TextInputLayouts (email, phone and code inputs).
 */
public class FixedTextInputEditText extends TextInputEditText {

    public FixedTextInputEditText(Context context) {
        super(context);
    }

    public FixedTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
