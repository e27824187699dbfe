/*
 * Shows a price range as min and max labels, a coloured bar and a description, along with a
 * current value. Each setter stores its value and calls updateDisplay, which rewrites both labels.
 * Once all three values differ from -1, updateDisplay also posts sssWsssssWw_2 with this view, to
 * run later on the UI thread. The bar colour and the description come from XML attributes.
 */
package com.zalnotix.module.trade.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jallelor.sdk.cameray.camera1.sssWsssssWw_2;
import com.zalnotix.module.trade.R;

public class PriceFluctuateView extends LinearLayout {
    /**
     * -1 means not set yet for all three values; a real value of -1 is treated the same way.
     */
    public double currentValue = -1;

    public TextView indicator;
    public TextView minText;
    public TextView maxText;
    public View barView;
    public TextView descText;

    public double minValue = -1;
    public double maxValue = -1;

    public PriceFluctuateView(Context context) {
        this(context, null);
    }

    public PriceFluctuateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceFluctuateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_price_fluctuate, this);
        indicator = findViewById(R.id.indicator);
        minText = findViewById(R.id.tvMinValue);
        maxText = findViewById(R.id.tvMaxValue);
        barView = findViewById(R.id.tvBar);
        descText = findViewById(R.id.tvDesc);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PriceFluctuateView);
            // Opaque default colour, used when the attribute is absent.
            int color = typedArray.getColor(R.styleable.PriceFluctuateView_color, 0xff3682ff);
            barView.setBackgroundColor(color);

            String desc = typedArray.getString(R.styleable.PriceFluctuateView_desc);
            descText.setText(desc);
            typedArray.recycle();
        }
    }

    public void setCurrentValue(double currentValue) {
        this.currentValue = currentValue;
        updateDisplay();
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
        updateDisplay();
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
        updateDisplay();
    }

    public final void updateDisplay() {
        // String.valueOf on a double prints 10 as "10.0", and an unset value as "-1.0".
        maxText.setText(String.valueOf(maxValue));
        minText.setText(String.valueOf(minValue));

        // Nothing is posted until the last of the three values arrives; after that, every setter
        // call posts again.
        if (minValue != -1 && maxValue != -1 && currentValue != -1) {
            post(new sssWsssssWw_2(this, 2));
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
