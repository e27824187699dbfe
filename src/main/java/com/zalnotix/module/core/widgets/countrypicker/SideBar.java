/*
 * Draws a column of letters, A to Z unless callers change the public list, and reports the letter
 * under a finger. Each letter gets an equal share of the view's height, both for drawing and for
 * hit testing, so touches match what is drawn. A touch reports only when it enters a new row;
 * lifting or cancelling clears the remembered row without a callback, so touching the same letter
 * again reports it anew.
 */
package com.zalnotix.module.core.widgets.countrypicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The letter index beside the country list: the letters are drawn top to bottom in equal rows, and
 * touching or dragging over a row reports its letter. Callers may add letters (e.g. "#") and then
 * invalidate.
 */
public class SideBar extends View {

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);
    }

    public final List<String> letters = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangeListener onLetterChangeListener;
    private int touchedIndex = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (char c = 'A'; c <= 'Z'; c++) {
            letters.add(String.valueOf(c));
        }
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        this.onLetterChangeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        float rowHeight = (float) getHeight() / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            // Centres the text in row i: ascent is negative, so subtracting half of ascent plus
            // descent moves the baseline below the row's middle.
            canvas.drawText(letters.get(i), getWidth() / 2f, rowHeight * i + rowHeight / 2f - (paint.ascent() + paint.descent()) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touchedIndex = -1;
            return true;
        }
        // Skips the division below when there is nothing to hit or the view has no height yet.
        if (letters.isEmpty() || getHeight() == 0) {
            return true;
        }
        // E.g. height 520 with 26 letters and y 130: 130/520 times 26 is 6.5, truncated to 6,
        // which is G; the clamp keeps drags past either edge on the first or last letter.
        int index = (int) (event.getY() / getHeight() * letters.size());
        index = Math.max(0, Math.min(letters.size() - 1, index));
        // A drag within one row reports its letter once.
        if (index != touchedIndex) {
            touchedIndex = index;
            if (onLetterChangeListener != null) {
                onLetterChangeListener.onLetterChange(letters.get(index));
            }
        }
        return true;
    }
}
