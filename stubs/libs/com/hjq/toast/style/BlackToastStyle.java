// Stands in for the Toaster library's BlackToastStyle: white text on a dark rounded background, built into the toast's view.
package com.hjq.toast.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class BlackToastStyle {

    /** The toast's view: a TextView dressed by the getters below. */
    public View createView(Context context) {
        TextView textView = new TextView(context);
        textView.setId(android.R.id.message);
        textView.setGravity(getTextGravity(context));
        textView.setTextColor(getTextColor(context));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(context));
        textView.setPadding(getHorizontalPadding(context), getVerticalPadding(context),
                getHorizontalPadding(context), getVerticalPadding(context));
        textView.setBackground(getBackgroundDrawable(context));
        return textView;
    }

    public int getTextGravity(Context context) {
        return Gravity.CENTER;
    }

    public int getTextColor(Context context) {
        return Color.WHITE;
    }

    /** In pixels. */
    public float getTextSize(Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
    }

    public int getHorizontalPadding(Context context) {
        return dp(context, 24);
    }

    public int getVerticalPadding(Context context) {
        return dp(context, 16);
    }

    public Drawable getBackgroundDrawable(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0xB3000000);
        drawable.setCornerRadius(dp(context, 10));
        return drawable;
    }

    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
