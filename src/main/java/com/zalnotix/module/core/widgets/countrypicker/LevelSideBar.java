/*
 * Draws a column of index letters and maps touches on it to letters. setIndex swaps the letters,
 * clears the highlight and asks for a new layout, because the measured height grows with the
 * letter count. onDraw splits the real height into equal rows, and indexAt uses the same row
 * height, so a touch lands on the letter drawn there. A touch bolds that letter and notifies on
 * each change of row; lifting or cancelling clears the bold and sends onLetterTouchUp.
 */
package com.zalnotix.module.core.widgets.countrypicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter index beside a picker list: draws the initials of the current level top to bottom and
 * tells its listener which letter a finger is on, then when the finger lifts.
 */
public class LevelSideBar extends View {

    public interface OnLetterChangeListener {
        void onLetterChanged(String letter);

        void onLetterTouchUp();
    }

    /**
     * Never null, because setIndex turns null into this empty array, so the length checks below
     * need no null test.
     */
    private String[] letters = new String[0];
    private OnLetterChangeListener onLetterChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Row drawn in bold while a finger is on it; -1 means none.
     */
    private int touchedIndex = -1;

    public LevelSideBar(Context context) {
        this(context, null);
    }

    public LevelSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        paint.setColor(0xff888888);
    }

    /** The initials to show; null shows none. */
    public void setIndex(String[] letters) {
        this.letters = letters == null ? new String[0] : letters;
        touchedIndex = -1;
        requestLayout();
        invalidate();
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        this.onLetterChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float row = paint.getFontSpacing();
        // Wants one font line per letter plus padding, e.g. 14px spacing times 20 letters is 280px
        // plus padding; resolveSize then caps or overrides this by the parent's spec.
        int wanted = (int) Math.ceil(row * letters.length) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.length == 0) {
            return;
        }
        float rowHeight = rowHeight();
        float x = getWidth() / 2f;
        for (int i = 0; i < letters.length; i++) {
            paint.setFakeBoldText(i == touchedIndex);
            // The baseline sits at the bottom of row i, lifted by the descent so descenders stay
            // inside the row.
            canvas.drawText(letters[i], x, getPaddingTop() + rowHeight * (i + 1) - paint.descent(), paint);
        }
    }

    private float rowHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) Math.max(letters.length, 1);
    }

    /** The letter index under height {@code y}, clamped to the list; -1 when there are no letters. */
    int indexAt(float y) {
        if (letters.length == 0) {
            return -1;
        }
        // Truncates, then clamps: with paddingTop 10 and 20px rows, y 55 gives 45/20 = 2, while a
        // y above the first row or below the last maps to the first or last letter.
        int index = (int) ((y - getPaddingTop()) / rowHeight());
        return Math.max(0, Math.min(letters.length - 1, index));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = indexAt(event.getY());
                // Only a change of row notifies, so dragging within one letter reports it once.
                if (index != -1 && index != touchedIndex) {
                    touchedIndex = index;
                    invalidate();
                    if (onLetterChangeListener != null) {
                        onLetterChangeListener.onLetterChanged(letters[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedIndex = -1;
                invalidate();
                if (onLetterChangeListener != null) {
                    onLetterChangeListener.onLetterTouchUp();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
