/*
 * Draws a badge to the right of the button's centre near its top, choosing the image if one is set
 * and otherwise the text: a dot for empty text, or a circle sized to fit the white text. Each
 * setter repaints the button.
 */
package badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

/**
 * Stands in for the third-party badge RadioButton library (not served here) that the main screen's
 * tabs use: a RadioButton drawing a badge at its top right corner. The badge is a number (shown
 * when >= 0), a text (null hides it, "" draws a dot) or an image resource (0 hides it).
 */
public class BadgeRadioButton extends AppCompatRadioButton {
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String badgeText;
    private Drawable badgeImage;
    private float offX;

    public BadgeRadioButton(Context context) {
        this(context, null);
    }

    public BadgeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        badgePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dp2px(8f));
    }

    public int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setBadgeColorBackground(int color) {
        badgePaint.setColor(color);
        invalidate();
    }

    public void setBadgeTextSize(int px) {
        textPaint.setTextSize(px);
        invalidate();
    }

    public void setBadgeOffX(int px) {
        offX = px;
        invalidate();
    }

    public void setBadgeNumber(int number) {
        setBadgeText(number >= 0 ? String.valueOf(number) : null);
    }

    public void setBadgeText(String text) {
        badgeText = text;
        invalidate();
    }

    public void setBadgeImage(int resId) {
        badgeImage = resId == 0 ? null : ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f + dp2px(12f) + offX;
        float cy = getPaddingTop() + dp2px(6f);
        if (badgeImage != null) {
            int r = dp2px(6f);
            badgeImage.setBounds((int) cx - r, (int) cy - r, (int) cx + r, (int) cy + r);
            badgeImage.draw(canvas);
        } else if (badgeText != null) {
            if (badgeText.isEmpty()) {
                canvas.drawCircle(cx, cy, dp2px(4f), badgePaint);
            } else {
                float radius = Math.max(textPaint.getTextSize() * 0.8f, textPaint.measureText(badgeText) / 2f + dp2px(3f));
                canvas.drawCircle(cx, cy, radius, badgePaint);
                canvas.drawText(badgeText, cx, cy - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
            }
        }
    }
}
