/*
 * A text view for profit and loss numbers, built on ColorTextView. Each setter writes formatted
 * text and then calls the inherited setNumberColor with either 0 or the value as a float. A null
 * value always shows "--" with 0 passed. The needBold attribute, read at construction, makes
 * onDraw draw glyphs filled and stroked.
 */
package com.zalnotix.module.core.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.zalnotix.module.base.widgets.ColorTextView;
import com.zalnotix.module.core.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import service.registry.ServiceRegistry;

/**
 * 盈亏 用这个Textview
 */
public class ColorPlTextView extends ColorTextView {

    /**
     * Stays false when the view is created without attributes, because the constructor returns
     * before reading them.
     */
    public boolean bold;


    public ColorPlTextView(Context context) {
        this(context, null);
    }

    public ColorPlTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ColorPlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (context == null || attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ColorPlTextView);
        bold = a.getBoolean(R.styleable.ColorPlTextView_needBold, false);
        a.recycle();

    }

    @Override
    public final void onDraw(Canvas canvas) {
        // getPaint returns the view's own paint, so this style persists across draws once set. A
        // 1-pixel FILL_AND_STROKE thickens each glyph.
        if (bold) {
            Paint paint = getPaint();
            paint.setStrokeWidth(1f);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        }
        super.onDraw(canvas);
    }

    /**
     * 设置带两位小数的数值
     *
     * @param value 值
     */
    @SuppressLint("SetTextI18n")
    public void setNumber(BigDecimal value) {
        if (value == null) {
            setText("--");
            setNumberColor(0);
            return;
        }
        // Always neutral colour. The value is formatted directly to two decimals. For example,
        // 1234.5 shows as "1,234.50".
        DecimalFormat df = new DecimalFormat("#,##0.00");

        setText(df.format(value));
        setNumberColor(0);
    }

    /**
     * 设置带两位小数的涨幅
     *
     * @param value 值
     */
    @SuppressLint("SetTextI18n")
    public void setNumberWithoutCurrencyCode(BigDecimal value) {
        if (value == null) {
            setText("--");
            setNumberColor(0);
            return;
        }
        // The sign comes from floatValue and is prepended separately. For example, -1234.567 gives
        // "-", then abs and ROUND_DOWN give 1234.56, so the text is "-1,234.56".
        String sign = value.floatValue() > 0 ? "+" : value.floatValue() < 0 ? "-" : "";
        DecimalFormat df = new DecimalFormat("#,##0.00");
        // abs keeps the formatter from adding its own minus sign. ROUND_DOWN truncates rather than
        // rounds, so 0.999 shows as "+0.99".
        setText(sign + df.format(value.abs().setScale(2, BigDecimal.ROUND_DOWN)));
        setNumberColor(value.floatValue());
    }

    public void setNumberWithoutCurrencyCodeAndSign(BigDecimal value) {
        if (value == null) {
            setText("--");
            setNumberColor(0);
            return;
        }
        // toPlainString avoids exponent notation and applies no rounding or grouping. For example,
        // 1E+3 shows as "1000".
        setText(value.toPlainString());
        setNumberColor(0);
    }

    @SuppressLint("SetTextI18n")
    public void setValue(BigDecimal value) {
        if (value == null) {
            setText("--");
            setNumberColor(0);
            return;
        }
        setText(value.toPlainString());
        setNumberColor(0);
    }

    /**
     * 设置带两位小数的金额
     *
     * @param currencyCode 货币code
     * @param value        盈亏金额
     */
    @SuppressLint("SetTextI18n")
    public final void setNumberWithCurrencyCode(String currencyCode, BigDecimal value) {
        // When a user is logged in, the passed code is replaced by getAccountMode, so the argument
        // only matters when logged out.
        if (ServiceRegistry.getInstance().userProvider.isLoggedIn()) {
            currencyCode = ServiceRegistry.getInstance().userProvider.getAccountMode();
        }
        if (value == null) {
            // The currency prefix is kept for null, for example "USD --".
            setText(currencyCode + " --");
            setNumberColor(0);
            return;
        }
        String sign = value.floatValue() > 0 ? "+" : value.floatValue() < 0 ? "-" : "";
        DecimalFormat df = new DecimalFormat("#,##0.00");
        // Example: "USD" with 12.345 gives "USD +12.34". The value passed for colouring is the raw
        // float, not the truncated one.
        setText(currencyCode + " " + sign + df.format(value.abs().setScale(2, BigDecimal.ROUND_DOWN)));
        setNumberColor(value.floatValue());
    }
}
