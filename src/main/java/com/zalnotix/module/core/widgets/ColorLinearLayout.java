/*
 * Shows a labelled number on a coloured box. The constructor reads two styled attributes, picks
 * one of two title strings with a matching background drawable, inflates its layout into itself
 * and shows the attribute value. Later calls to setValue replace the shown number. Click listeners
 * are swapped for a login listener when no user is logged in at the moment of registration.
 */
package com.zalnotix.module.core.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnotix.module.core.R;

import java.math.BigDecimal;

import service.registry.ServiceRegistry;

import app.flow.LoginClickListener;

public class ColorLinearLayout extends LinearLayout {

    public static final int DEFAULT_VALUE = 0;


    /**
     * Stays 0 when the view is built without attributes, and setBackgroundResource(0) then leaves
     * the root view with no background.
     */
    public int backgroundRes;

    /**
     * Set only by setValue. The constructor's local value shadows this field, so getValue returns
     * null until setValue is called.
     */
    public BigDecimal value;
    public TextView valueView;

    public ColorLinearLayout(Context context) {
        this(context, null);
    }

    public ColorLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);


        double value = 0;
        String title = null;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColorLinearLayout);
            value = typedArray.getFloat(R.styleable.ColorLinearLayout_colorViewValue, DEFAULT_VALUE);

            // A missing attribute reads as the default 100 and takes the second branch. For
            // example, 0 selects all_buy with green_solid_corner4, while a missing attribute or
            // 100 selects all_sell with red_solid_corner4.
            if (typedArray.getInteger(R.styleable.ColorLinearLayout_colorViewTitle, 100) != 100) {
                title = getContext().getString(R.string.all_buy);
                backgroundRes = R.drawable.green_solid_corner4;
            } else {
                title = getContext().getString(R.string.all_sell);
                backgroundRes = R.drawable.red_solid_corner4;

            }
            // Recycle only after both attributes are read, since the TypedArray must not be used
            // afterwards.
            typedArray.recycle();
        }
        // The layout must be inflated first, because the findViewById calls below return null
        // until it is.
        inflate(getContext(), R.layout.widget_color_linear_layout, this);

        RelativeLayout rootLayout = findViewById(R.id.root_view);
        rootLayout.setBackgroundResource(backgroundRes);

        TextView titleTv = findViewById(R.id.title);
        titleTv.setText(title);

        valueView = findViewById(R.id.value);

        // The value is a double here, so the default shows as "0.0" and 1.5 shows as "1.5".
        valueView.setText(String.valueOf(value));

    }

    public BigDecimal getValue() {
        return value;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Login state is checked once, at registration, so logging in later does not restore the
        // caller's listener.
        if (!ServiceRegistry.getInstance().userProvider.isLoggedIn()) {
            super.setOnClickListener(new LoginClickListener());
        } else {
            super.setOnClickListener(l);
        }

    }

    public final void setValue(BigDecimal value) {
        // A null value is ignored, and both the stored value and the text keep their previous
        // state.
        if (value != null) {
            this.value = value;
            valueView.setText(String.valueOf(value.toPlainString()));
        }
    }

}
