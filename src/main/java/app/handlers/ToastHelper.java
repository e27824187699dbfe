/*
 * Shows toasts through the com.hjq.toast ToastUtils library and supplies a strategy and a style
 * for it. showToast ignores empty or null messages and swallows any exception, so a failing toast
 * never reaches the caller.
 */
package app.handlers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;

import com.hjq.toast.ToastStrategy;
import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.BlackToastStyle;

final public class ToastHelper {
    public static void showToast(String message) {
        try {
            if (TextUtils.isEmpty(message)) {
                return;
            }
            ToastUtils.show(message);
        } catch (Exception e) {
        }
    }

    final public static class DefaultToastStrategy extends ToastStrategy {
        @Override
        public int getToastDuration(CharSequence charSequence) {
            // Reports a duration of 0 for every message, whatever its text.
            return 0;
        }
    }

    final public static class CustomToastStyle extends BlackToastStyle {

        @Override
        public int getTextColor(Context context) {
            return 0xfffdfdfd;
        }

        @Override
        public float getTextSize(Context context) {
            // 16 sp converted to pixels with the device display metrics, so the size follows the
            // user's font scale.
            return TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, (float) 16, context.getResources().getDisplayMetrics());
        }

        @Override
        public int getTextGravity(Context context) {
            return Gravity.START;
        }

        @Override
        public int getHorizontalPadding(Context context) {
            // Padding is given in dp and converted to pixels by ScreenUtils.dpToPx: 30 dp
            // horizontally, 12 dp vertically.
            return ScreenUtils.dpToPx(30.0f);
        }

        @Override
        public int getVerticalPadding(Context context) {
            return ScreenUtils.dpToPx(12.0f);
        }

        @Override
        public Drawable getBackgroundDrawable(Context context) {
            GradientDrawable drawable = new GradientDrawable();
            // ARGB value with 0x80 alpha, a half-transparent black behind the text; corners are
            // rounded by 5 dp.
            drawable.setColor(0x80000000);
            drawable.setCornerRadius(ScreenUtils.dpToPx(5.0f));
            return drawable;
        }
    }
}
