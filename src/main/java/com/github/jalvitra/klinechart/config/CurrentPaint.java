/*
 * Holds what is needed to draw the latest-price marker: a background paint whose color follows the
 * current KLineStatus, a text paint, the price itself and a cached text height. Setters return
 * this so calls can be chained. getLinePaint recolors one shared Paint on every call, so its color
 * always matches the most recent setType.
 */
package com.github.jalvitra.klinechart.config;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import java.math.BigDecimal;

/**
 * 说明：最新的价格画笔
 */
public class CurrentPaint {
    //最新价格的box背景
    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    //最新价格的box字体颜色
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BigDecimal currentPrice = null; //最新价格
    private int textHeight = 0;
    /**
     * The default status Other selects the fourth entry of the color array.
     */
    private KLineStatus type = KLineStatus.Other;
    private int[] color = new int[]{Color.RED, Color.GREEN, Color.BLUE, Color.MAGENTA};
    private Context context;

    public CurrentPaint(Context context) {
        this.context = context;
    }

    public BigDecimal getCurrentPrice() {
        return currentPrice;
    }

    /**
     * Buy, Sell, Order and Other map to color indexes 0 to 3. The same Paint object is changed and
     * returned each time, so any caller still holding it sees the new color.
     */
    public Paint getLinePaint() {
        switch (type) {
            case Buy:
                linePaint.setColor(color[0]);
                break;
            case Sell:
                linePaint.setColor(color[1]);
                break;
            case Order:
                linePaint.setColor(color[2]);
                break;
            case Other:
                linePaint.setColor(color[3]);
                break;
        }
        return linePaint;
    }

    public int getTextHeight() {
        // Zero means the height has not been computed yet. For example, an ascent of -28 and a
        // descent of 7 cache a height of 35; the int cast drops any fraction.
        if (textHeight == 0) {
            Paint.FontMetrics fontMetrics = getTextPaint().getFontMetrics();
            textHeight = (int) (fontMetrics.descent - fontMetrics.ascent);
        }
        return textHeight;
    }

    public Paint getTextPaint() {
        return textPaint;
    }

    public CurrentPaint setCurrentPrice(BigDecimal currentPrice) {
        this.currentPrice = currentPrice;
        return this;
    }

    /**
     * The array is stored as given and must have at least four entries, because the Other status
     * reads index 3.
     */
    public CurrentPaint setLineColor(int[] color) {
        this.color = color;
        return this;
    }

    public CurrentPaint setLineWidth(float lineWidth) {
        this.linePaint.setStrokeWidth(lineWidth);
        return this;
    }

    public CurrentPaint setTextColor(int textColor) {
        this.textPaint.setColor(textColor);
        return this;
    }

    public CurrentPaint setTextSize(float textSize) {
        this.textPaint.setTextSize(textSize);
        // Refills the height cache from the new size.
        this.textHeight = 0;
        this.getTextHeight();
        return this;
    }

    public CurrentPaint setType(KLineStatus type) {
        this.type = type;
        return this;
    }
}
